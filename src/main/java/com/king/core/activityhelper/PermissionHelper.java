package com.king.core.activityhelper;

/**
 * Permission request helper. The game activity only declares a field of this type and never
 * assigns it, so the class has no members.
 */
public class PermissionHelper {
}
