package com.quavifen.dingdanbao.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the presenters: holds the view it reports to.
 */
public class BasePresenter<V> {
    protected V mView;

    public void setView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    /** Makes the presenter owner's class names as base's type argument; null when none. */
    @SuppressWarnings("unchecked")
    static <P> P create(Object owner, Class<?> base) {
        for (Class<?> c = owner.getClass(); c != null && c != base; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == base) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (!(arg instanceof Class)) {
                    return null;
                }
                try {
                    return (P) ((Class<?>) arg).getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                    throw new RuntimeException("Cannot create presenter " + arg, e);
                }
            }
        }
        return null;
    }
}
