/*
 * Each lookup asks Resources.getIdentifier for the name under the app's package name and a fixed
 * resource type.
 */
package com.netease.nusdk.heartbeat;

import android.content.Context;

/**
 * Finds resources by name in the app's own package, so the SDK code needs no R class of its own.
 * A name that does not exist gives id 0.
 */
public class ResourceUtils {

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getResourceId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static String getString(Context context, String name) {
        // A missing name gives id 0, and getString(0) throws Resources.NotFoundException.
        return context.getResources().getString(getIdentifier(context, name, "string"));
    }

    private static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
