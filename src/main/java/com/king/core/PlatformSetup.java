package com.king.core;

/**
 * Platform settings handed to the game view together with the native application
 * (GameActivity.setPlatformSetup). Nothing reads a member of it.
 */
public class PlatformSetup {
}
