/*
 * A singleton event bus built on reflection. register records each public @Subscribe method with
 * exactly one parameter as a Sub, and unRegister drops every Sub of an object. post delivers an
 * event to each Sub whose parameter type accepts it. MAIN runs on the main thread, NEW_THREAD
 * starts a thread per delivery, and any other mode runs on the posting thread. Handler exceptions
 * go to RxJavaPlugins.onError instead of back to the poster.
 */
package com.quavifen.dingdanbao.util.rxbus;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Event bus: post() calls the registered {@link Subscribe} methods whose parameter accepts the event.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    /**
     * Copy-on-write lets post and unRegister iterate while handlers register or unregister, even
     * from inside a handler.
     */
    private final List<Sub> mSubs = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    /** Registers obj's public subscriber methods, once. */
    public void register(Object obj) {
        // A second register of the same object is ignored, so its handlers do not fire twice per
        // event.
        if (obj == null || isRegistered(obj)) {
            return;
        }
        // getMethods returns only public methods, including inherited ones.
        for (Method m : obj.getClass().getMethods()) {
            Subscribe s = m.getAnnotation(Subscribe.class);
            // Bridge and synthetic methods can carry the same annotation as the method they
            // forward to. Skipping them keeps one Sub per handler.
            if (s == null || m.isBridge() || m.isSynthetic() || m.getParameterTypes().length != 1) {
                continue;
            }
            // This allows calls to public methods declared in classes that are not public.
            m.setAccessible(true);
            mSubs.add(new Sub(obj, m, s.threadMode()));
        }
    }

    public void unRegister(Object obj) {
        for (Sub sub : mSubs) {
            if (sub.mTarget == obj) {
                // Removing items during this loop is allowed because the iterator works on a
                // snapshot of the list.
                mSubs.remove(sub);
            }
        }
    }

    public void post(final Object event) {
        if (event == null) {
            return;
        }
        for (final Sub sub : mSubs) {
            // Subtypes match too, so a handler that takes Object receives every event.
            if (!sub.mMethod.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            switch (sub.mMode) {
                case MAIN:
                    // On the main thread the call is synchronous; otherwise it runs later from the
                    // main queue.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        invoke(sub, event);
                    } else {
                        mMainHandler.post(() -> invoke(sub, event));
                    }
                    break;
                case NEW_THREAD:
                    new Thread(() -> invoke(sub, event)).start();
                    break;
                default:
                    // Any other mode calls the handler directly on the thread that posted.
                    invoke(sub, event);
            }
        }
    }

    private boolean isRegistered(Object obj) {
        for (Sub sub : mSubs) {
            if (sub.mTarget == obj) {
                return true;
            }
        }
        return false;
    }

    /** Delivers unless unregistered meanwhile; errors go to RxJavaPlugins. */
    private void invoke(Sub sub, Object event) {
        // contains compares Subs by identity, so delivery stops only for records that unRegister
        // removed. Queued MAIN and NEW_THREAD calls reach this check late.
        if (!mSubs.contains(sub)) {
            return;
        }
        try {
            sub.mMethod.invoke(sub.mTarget, event);
        } catch (InvocationTargetException e) {
            // The handler's own exception is unwrapped from InvocationTargetException before it is
            // reported.
            RxJavaPlugins.onError(e.getCause());
        } catch (IllegalAccessException e) {
            RxJavaPlugins.onError(e);
        }
    }

    /**
     * Holds one registered handler: its target object, its method and its delivery mode.
     */
    private static class Sub {
        final Object mTarget;
        final Method mMethod;
        final ThreadMode mMode;

        Sub(Object target, Method method, ThreadMode mode) {
            mTarget = target;
            mMethod = method;
            mMode = mode;
        }
    }
}
