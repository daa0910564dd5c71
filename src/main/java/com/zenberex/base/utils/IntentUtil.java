package com.zenberex.base.utils;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/**
 * Intents to screens that a module names by class name only (it does not depend on the module
 * that holds them).
 */
public final class IntentUtil {

    private IntentUtil() {
    }

    public static Intent createIntent(String className) {
        return new Intent().setClassName(Utils.getApp(), className);
    }
}
