/*
 * Keeps a handle to the running application and a list of live activities, which lifecycle
 * callbacks registered in onCreate add to and remove from, so screens can finish each other by
 * class. The three finish methods all go through finishIf, which walks a copy of that list.
 * onCreate also registers PushIntentService with the push SDK. outLogin clears the saved token and
 * the shared user info.
 */
package com.quavifen.dingdanbao;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.igexin.sdk.PushManager;
import com.quavifen.dingdanbao.constants.UserComm;
import com.quavifen.dingdanbao.push.PushIntentService;
import com.quavifen.dingdanbao.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the list of open activities and registers the push service.
 */
public class App extends Application {
    /**
     * Set in onCreate; null until the application has been created.
     */
    private static App sInstance;
    /**
     * Live activities in creation order; a finished activity stays here until its
     * onActivityDestroyed callback runs.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        PushManager.getInstance().registerPushIntentService(this, PushIntentService.class);
    }

    /** Finishes every open activity that is not of class cls. */
    public void finishOther(Class<?> cls) {
        finishIf(cls, false);
    }

    /** Finishes the open activities of class cls. */
    public void finishActivity(Class<?> cls) {
        finishIf(cls, true);
    }

    public void finishAll() {
        // No activity's class equals null, so with same false every activity matches and is
        // finished.
        finishIf(null, false);
    }

    private void finishIf(Class<?> cls, boolean same) {
        // Iterates a copy so that removals from mActivities during the loop cannot break the
        // iteration.
        for (Activity a : new ArrayList<>(mActivities)) {
            // Finishes an activity when class equality matches same: with cls = MainActivity and
            // same = true, only activities whose exact class is MainActivity finish; subclasses do
            // not count because classes are compared with ==.
            if ((a.getClass() == cls) == same) {
                a.finish();
            }
        }
    }

    /** Ends the session: forgets the saved token and the user info. */
    public void outLogin() {
        // ApiRetrofit reads the token only when it builds its instance, so an existing instance
        // keeps sending the old header.
        SpUtils.remove("token");
        UserComm.userInfo = null;
    }
}
