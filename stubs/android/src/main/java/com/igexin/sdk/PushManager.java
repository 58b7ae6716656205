// Stand-in for the Getui push SDK's PushManager; not the real library.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

/**
 * Gives this install a client id, made at the first initialize and kept in SharedPreferences,
 * and hands it to the registered GTIntentService subclass.
 */
public class PushManager {
    private static final String PREFS = "igexin_push";
    private static final String KEY_CLIENT_ID = "clientid";
    private static final PushManager INSTANCE = new PushManager();
    private Context mContext;
    private Class<? extends GTIntentService> mServiceClass;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Makes the client id if this install has none, then delivers it (on the main thread). */
    public void initialize(Context context) {
        mContext = context.getApplicationContext();
        SharedPreferences prefs = prefs(mContext);
        if (prefs.getString(KEY_CLIENT_ID, "").isEmpty()) {
            prefs.edit().putString(KEY_CLIENT_ID, UUID.randomUUID().toString().replace("-", "")).apply();
        }
        deliver();
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        mServiceClass = serviceClass;
        if (mContext != null) {
            deliver();
        }
    }

    /** This install's client id, or "" before the first initialize. */
    public String getClientid(Context context) {
        return prefs(context).getString(KEY_CLIENT_ID, "");
    }

    private void deliver() {
        final Class<? extends GTIntentService> serviceClass = mServiceClass;
        final Context context = mContext;
        if (serviceClass == null) {
            return;
        }
        final String clientId = getClientid(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                serviceClass.newInstance().onReceiveClientId(context, clientId);
            } catch (ReflectiveOperationException e) {
                Log.e("PushManager", "cannot create " + serviceClass, e);
            }
        });
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
