package com.king.core;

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
        mapping.put(111, 1); //Escape
        mapping.put(20, 208); //Down Arrow
        mapping.put(21, 203); //Left Arrow
        mapping.put(22, 205); //Right Arrow
        mapping.put(19, 200); //Up Arrow
        // Center and Enter both map to 28, so an engine code cannot be mapped back to a single
        // Android key.
        mapping.put(23, 28);  //Center -> Enter
        mapping.put(61, 15);  //Tab
        mapping.put(113, 29); //CTRL left-> Left Control
        mapping.put(114, 157); //CTRL right-> Right Control
        mapping.put(66, 28); //Enter
        mapping.put(160, 156); //Enter on numerical keypad
        //Android-specific key codes
        mapping.put(4, 65281); //back key
        mapping.put(82, 65282); //menu key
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
