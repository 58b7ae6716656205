// Stand-in for the Getui push SDK's GTIntentService; not the real library.
package com.igexin.sdk;

import android.content.Context;

/** Gets the push client id; PushManager creates the registered subclass (no manifest entry). */
public abstract class GTIntentService {

    /** Called on the main thread after PushManager.initialize, with this install's client id. */
    public abstract void onReceiveClientId(Context context, String clientid);
}
