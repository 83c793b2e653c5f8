/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.king.netease.eventdata;

public class UserRefuseProEventData {
}
