// Stand-in for the app's (unavailable) backend: HTTP and websocket on one port, answers from Backend.
package com.quavifen.dingdanbao.stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import fi.iki.elonen.NanoWSD;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

/** {@code mvn -f stubs/server/pom.xml compile exec:java [-Dport=N]} runs main; tests start it in-process (fresh data.json each). */
public class StubServer {
    private static final String JSON = "application/json; charset=utf-8";
    private static final String PRIVACY = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>隐私政策</title></head><body>"
            + "<h2>订单宝隐私政策</h2><p>我们仅在为您提供收款、订单与任务服务所必需的范围内收集您的手机号、"
            + "设备推送标识和交易信息，不会向第三方出售您的个人信息。</p>"
            + "<p>您可以在“我的—设置”中管理账户信息或注销账户。如有疑问，请拨打客服电话 400-820-6688。</p>"
            + "</body></html>";
    private final Backend mBackend = new Backend();
    private final Http mHttp;

    public StubServer(int port) {
        mHttp = new Http(port);
    }

    /** Starts listening (daemon threads, no read timeout so websockets stay open). */
    public void start() {
        try {
            mHttp.start(0, true);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        mHttp.stop();
    }

    /** The port bound (useful with port 0). */
    public int getPort() {
        return mHttp.getListeningPort();
    }

    /** As POST api/admin/remind: sends {"message": text} to the user's sockets; returns how many. */
    public int remind(String mobile, String text) {
        return mBackend.remind(mobile, text);
    }

    /** The push client id last bound with api/user/bindAlias, or null. */
    public String clientIdOf(String mobile) {
        return mBackend.clientIdOf(mobile);
    }

    /** As POST api/admin/version: the version_code served from now on. */
    public void setVersionCode(int code) {
        mBackend.setVersionCode(code);
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("port", 8086));
        server.start();
        System.out.println("stub server on port " + server.getPort());
        Thread.currentThread().join();
    }

    private final class Http extends NanoWSD {
        Http(int port) {
            super(port);
        }

        @Override
        public Response serve(IHTTPSession session) {
            if (isWebsocketRequested(session) && (!"/ws".equals(session.getUri()) || mBackend.userOf(token(session)) == null)) {
                return json(Response.Status.FORBIDDEN, Backend.answer(-1, "请先登录", null));
            }
            return super.serve(session);
        }

        /** A user's open websocket: answers "ping" with "pong"; Backend sends the reminders. */
        @Override
        protected WebSocket openWebSocket(IHTTPSession session) {
            Backend.User user = mBackend.userOf(token(session));
            WebSocket socket = new WebSocket(session) {
                @Override
                protected void onOpen() {
                }

                @Override
                protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
                    user.mSockets.remove(this);
                }

                @Override
                protected void onMessage(WebSocketFrame frame) {
                    try {
                        if ("ping".equals(frame.getTextPayload())) send("pong");
                    } catch (IOException e) {
                        onException(e);
                    }
                }

                @Override
                protected void onPong(WebSocketFrame frame) {
                }

                @Override
                protected void onException(IOException e) {
                    user.mSockets.remove(this);
                }
            };
            user.mSockets.add(socket);
            return socket;
        }

        @Override
        protected Response serveHttp(IHTTPSession session) {
            // NanoHTTPD reads a form body without a charset as ASCII; clients send UTF-8.
            Map<String, String> headers = session.getHeaders();
            String type = headers.get("content-type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded") && !type.contains("charset")) {
                headers.put("content-type", type + "; charset=UTF-8");
            }
            try {
                if (session.getMethod() == Method.POST || session.getMethod() == Method.PUT) session.parseBody(new HashMap<>());
            } catch (IOException | ResponseException e) {
                return json(Response.Status.BAD_REQUEST, Backend.answer(0, "参数错误", null));
            }
            Map<String, String> params = session.getParms();
            String path = session.getUri().replaceAll("^/+", "");
            if (path.equals("qrcode")) return qrCode(params.get("text"));
            if (path.equals("privacy")) return newFixedLengthResponse(Response.Status.OK, "text/html; charset=utf-8", PRIVACY);
            String answer = mBackend.call(path, params, headers.get("token"), headers.getOrDefault("host", "localhost:" + getListeningPort()));
            return answer == null ? json(Response.Status.NOT_FOUND, Backend.answer(0, "接口不存在", null)) : json(Response.Status.OK, answer);
        }

        private Response qrCode(String text) {
            if (text == null || text.isEmpty()) return json(Response.Status.BAD_REQUEST, Backend.answer(0, "参数错误", null));
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 360, 360,
                        Map.of(EncodeHintType.CHARACTER_SET, "UTF-8", EncodeHintType.MARGIN, 1)), "PNG", out);
                return newFixedLengthResponse(Response.Status.OK, "image/png", new ByteArrayInputStream(out.toByteArray()), out.size());
            } catch (WriterException | IOException e) {
                return json(Response.Status.INTERNAL_ERROR, Backend.answer(0, "生成失败", null));
            }
        }

        private Response json(Response.Status status, String body) {
            return newFixedLengthResponse(status, JSON, body);
        }

        private String token(IHTTPSession session) {
            String token = session.getParms().get("token");
            return token != null ? token : session.getHeaders().get("token");
        }
    }
}
