package com.king.core.openurlsystem;

/**
 * The game's open-URL system. GameActivity creates one at start; nothing calls into it.
 */
public class OpenUrlSystem {
}
