// Replacement for com.misc.objc, the notification centre of a camera SDK (not served by any registry).
package com.misc.objc;

import java.util.Map;

/**
 * A posted notification: its name, its sender and its user info.
 */
public class NSNotification {
    private final String name;
    private final Object object;
    private final Map userInfo;

    public NSNotification(String name, Object object, Map userInfo) {
        this.name = name;
        this.object = object;
        this.userInfo = userInfo;
    }

    public String name() {
        return name;
    }

    public Object object() {
        return object;
    }

    public Map userInfo() {
        return userInfo;
    }
}
