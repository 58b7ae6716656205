// Stand-in for the Getui push SDK's PushManager; not the real library.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

/** Gives this install a client id (kept in SharedPreferences) and hands it to the registered GTIntentService. */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Context mContext;
    private Class<? extends GTIntentService> mServiceClass;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Makes the client id if this install has none, then delivers it (on the main thread). */
    public void initialize(Context context) {
        mContext = context.getApplicationContext();
        if (getClientid(mContext).isEmpty()) {
            prefs(mContext).edit().putString("clientid", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        deliver();
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        mServiceClass = serviceClass;
        deliver();
    }

    /** This install's client id, or "" before the first initialize. */
    public String getClientid(Context context) {
        return prefs(context).getString("clientid", "");
    }

    private void deliver() {
        Class<? extends GTIntentService> serviceClass = mServiceClass;
        Context context = mContext;
        if (serviceClass == null || context == null) {
            return;
        }
        String clientId = getClientid(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                serviceClass.newInstance().onReceiveClientId(context, clientId);
            } catch (ReflectiveOperationException e) {
                Log.e("PushManager", "cannot create " + serviceClass, e);
            }
        });
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("igexin_push", Context.MODE_PRIVATE);
    }
}
