package com.king.core;

import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * The mapping between Android keyboard keys and engine key codes
 */
@SuppressWarnings("UnusedDeclaration")
public class KeyboardMapping {

    private static final Map<Integer, Integer> mapping = new HashMap<Integer, Integer>();

    static {
        //Mapping between android and engine key codes
        mapping.put(KeyEvent.KEYCODE_ESCAPE, 1); //Escape
        mapping.put(KeyEvent.KEYCODE_DPAD_DOWN, 208); //Down Arrow
        mapping.put(KeyEvent.KEYCODE_DPAD_LEFT, 203); //Left Arrow
        mapping.put(KeyEvent.KEYCODE_DPAD_RIGHT, 205); //Right Arrow
        mapping.put(KeyEvent.KEYCODE_DPAD_UP, 200); //Up Arrow
        // Center and Enter both map to 28, so an engine code cannot be mapped back to a single
        // Android key.
        mapping.put(KeyEvent.KEYCODE_DPAD_CENTER, 28);  //Center -> Enter
        mapping.put(KeyEvent.KEYCODE_TAB, 15);  //Tab
        mapping.put(KeyEvent.KEYCODE_CTRL_LEFT, 29); //CTRL left-> Left Control
        mapping.put(KeyEvent.KEYCODE_CTRL_RIGHT, 157); //CTRL right-> Right Control
        mapping.put(KeyEvent.KEYCODE_ENTER, 28); //Enter
        mapping.put(KeyEvent.KEYCODE_NUMPAD_ENTER, 156); //Enter on numerical keypad
        //Android-specific key codes
        mapping.put(KeyEvent.KEYCODE_BACK, 65281); //back key
        mapping.put(KeyEvent.KEYCODE_MENU, 65282); //menu key
    }

    private KeyboardMapping() {
        throw new IllegalStateException("Utility class");
    }

    public static boolean hasMapping(int key) {
        return mapping.containsKey(key);
    }

    /**
     * An unmapped key unboxes null and throws NullPointerException; check hasMapping first.
     */
    public static int getFictionKeyCode(int key) {
        return mapping.get(key);
    }


}
