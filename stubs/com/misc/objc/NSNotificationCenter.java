// Replacement for com.misc.objc, the notification centre of a camera SDK (not served by any registry).
package com.misc.objc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Delivers each posted notification, on the posting thread, to every observer registered for its
 * name (or for any name, with null) and its sender (or for any sender, with null).
 */
public class NSNotificationCenter {
    private static final NSNotificationCenter sDefault = new NSNotificationCenter();

    private final List<Entry> mEntries = new ArrayList<Entry>();

    private static class Entry {
        final Object observer;
        final NSSelector selector;
        final String name;
        final Object sender;

        Entry(Object observer, NSSelector selector, String name, Object sender) {
            this.observer = observer;
            this.selector = selector;
            this.name = name;
            this.sender = sender;
        }

        boolean matches(String n, Object s) {
            return (name == null || name.equals(n)) && (sender == null || sender == s);
        }
    }

    public static NSNotificationCenter defaultCenter() {
        return sDefault;
    }

    public synchronized void addObserver(Object observer, NSSelector selector, String name, Object sender) {
        mEntries.add(new Entry(observer, selector, name, sender));
    }

    public synchronized void removeObserver(Object observer) {
        removeObserver(observer, null, null);
    }

    public synchronized void removeObserver(Object observer, String name, Object sender) {
        for (int i = mEntries.size() - 1; i >= 0; i--) {
            Entry e = mEntries.get(i);
            if (e.observer == observer && (name == null || name.equals(e.name))
                    && (sender == null || sender == e.sender)) {
                mEntries.remove(i);
            }
        }
    }

    public void postNotification(String name, Object sender, Map userInfo) {
        NSNotification note = new NSNotification(name, sender, userInfo);
        List<Entry> targets = new ArrayList<Entry>();
        synchronized (this) {
            for (Entry e : mEntries) {
                if (e.matches(name, sender)) {
                    targets.add(e);
                }
            }
        }
        for (Entry e : targets) {
            e.selector.invoke(e.observer, note);
        }
    }
}
