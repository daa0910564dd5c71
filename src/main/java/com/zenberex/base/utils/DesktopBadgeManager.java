/*
 * Keeps one process-wide badge count in a singleton that the nested holder class creates lazily;
 * setBadgeCount only stores the number.
 */
package com.zenberex.base.utils;

public class DesktopBadgeManager {
    public int badgeCount;

    private DesktopBadgeManager() {
    }

    public static class Holder {
        public static final DesktopBadgeManager instance = new DesktopBadgeManager();
    }

    public static DesktopBadgeManager getInstance() {
        return DesktopBadgeManager.Holder.instance;
    }

    public void setBadgeCount(int count) {
        badgeCount = count;
    }
}
