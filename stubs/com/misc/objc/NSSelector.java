// Replacement for com.misc.objc, the notification centre of a camera SDK (not served by any registry).
package com.misc.objc;

import java.lang.reflect.Method;

/**
 * Names the public method of an observer that takes one NSNotification.
 */
public class NSSelector {
    private final String name;

    public NSSelector(String name) {
        this.name = name;
    }

    void invoke(Object target, NSNotification note) {
        try {
            Method method = target.getClass().getMethod(name, NSNotification.class);
            method.invoke(target, note);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot call " + name + " on " + target, e);
        }
    }
}
