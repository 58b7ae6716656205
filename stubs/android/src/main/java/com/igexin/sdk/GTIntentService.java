// Stand-in for the Getui push SDK's GTIntentService; not the real library.
package com.igexin.sdk;

import android.content.Context;

/**
 * Receives the push client id. Register the subclass with PushManager.registerPushIntentService;
 * it is created with its no-argument constructor, so it needs no manifest entry.
 */
public abstract class GTIntentService {

    /** Called on the main thread after PushManager.initialize, with this install's client id. */
    public abstract void onReceiveClientId(Context context, String clientid);
}
