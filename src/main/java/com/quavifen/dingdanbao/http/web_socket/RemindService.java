/*
 * Bound service that, once created, opens a websocket to WS_URL with the saved token and keeps it
 * alive with 30-second pings. Messages arrive on OkHttp's thread and go to the callback set
 * through setCallBack, which callers reach via MyBinder. Messages that arrive before any callback
 * is set are queued and replayed in order when one is set. When the socket closes or fails, a new
 * connection is scheduled on the main thread 5 seconds later, unless the service is being
 * destroyed or that socket is no longer the current one.
 */
package com.quavifen.dingdanbao.http.web_socket;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.quavifen.dingdanbao.constants.BaseUrl;
import com.quavifen.dingdanbao.util.LogUtils;
import com.quavifen.dingdanbao.util.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 收款提醒服务：保持到后台的 websocket，每条文本按到达顺序交给回调；断开后 5 秒重连。
 */
public class RemindService extends Service {
    private final MyBinder mBinder = new MyBinder();
    /**
     * Runs the delayed reconnects on the main thread; onDestroy clears them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** 回调设置前收到的消息 */
    private final List<String> mPending = new ArrayList<>();
    private OkHttpClient mClient;
    private WebSocket mWebSocket;
    private CallBack mCallBack;
    /**
     * volatile because it is read on OkHttp's threads in reconnect and written on the main thread
     * in onDestroy.
     */
    private volatile boolean mDestroyed;

    public class MyBinder extends Binder {
        public RemindService getMyService() {
            return RemindService.this;
        }
    }

    public interface CallBack {
        void requestMsg(String data);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mClient = new OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build();
        connect();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public String getAuthorName() {
        return "RemindService";
    }

    /**
     * Example: "a" and "b" arrive while no callback is set; setCallBack(cb) then delivers "a" and
     * "b" in that order, outside the lock. Setting null stops delivery, and later messages queue
     * again.
     */
    public void setCallBack(CallBack callBack) {
        List<String> pending;
        synchronized (this) {
            mCallBack = callBack;
            pending = new ArrayList<>(mPending);
            mPending.clear();
        }
        if (callBack != null) {
            for (String data : pending) {
                callBack.requestMsg(data);
            }
        }
    }

    private void connect() {
        if (mDestroyed) {
            return;
        }
        String token = (String) SpUtils.getParam("token", "");
        // The token is read on each connect, so a reconnect uses any token saved since the last
        // one.
        Request request = new Request.Builder().url(BaseUrl.WS_URL + "?token=" + token).build();
        mWebSocket = mClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                CallBack callBack;
                // The lock ties the null check and the queuing to setCallBack's swap-and-drain, so
                // a message cannot be queued after the drain and then sit unseen.
                synchronized (RemindService.this) {
                    callBack = mCallBack;
                    if (callBack == null) {
                        mPending.add(text);
                    }
                }
                if (callBack != null) {
                    callBack.requestMsg(text);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Answers the server's close with a normal close, after which onClosed follows.
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                reconnect(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                LogUtils.loge("remind socket failed: " + t);
                reconnect(webSocket);
            }
        });
    }

    private void reconnect(WebSocket socket) {
        // Only the current socket triggers a reconnect, so the socket that onDestroy closes and
        // clears does not start a new one.
        if (!mDestroyed && socket == mWebSocket) {
            mHandler.postDelayed(this::connect, 5000);
        }
    }

    @Override
    public void onDestroy() {
        // Set first so that socket callbacks racing with shutdown skip reconnecting; the next line
        // drops reconnects already posted.
        mDestroyed = true;
        mHandler.removeCallbacksAndMessages(null);
        if (mWebSocket != null) {
            mWebSocket.close(1000, "bye");
            mWebSocket = null;
        }
        super.onDestroy();
    }
}
