/*
 * Wraps one SDK callback result for the game. Each create overload stores its data object in the
 * matching field and sets type to the matching EventType id, leaving every other data field null.
 * Readers check type to know which field holds data. Because type is a plain int rather than the
 * enum, code such as NeteaseSdkWrapper compares it through GetEventTypeId.
 */
package com.king.netease;

import com.king.netease.eventdata.CloseEventData;
import com.king.netease.eventdata.InitEventData;
import com.king.netease.eventdata.LoginFailedEventData;
import com.king.netease.eventdata.LoginSuccessEventData;
import com.king.netease.eventdata.LogoutEventData;
import com.king.netease.eventdata.NoExitEventData;
import com.king.netease.eventdata.SDKExitEventData;
import com.king.netease.eventdata.SignErrorEventData;
import com.king.netease.eventdata.UserRefuseProEventData;

public class SdkEvent {
    public InitEventData initEventData;
    public LoginSuccessEventData loginSuccessEventData;
    public LoginFailedEventData loginFailedEventData;
    public LogoutEventData logoutEventData;
    public CloseEventData closeEventData;
    public UserRefuseProEventData userRPEventData;
    public NoExitEventData noexitEventData;
    public SDKExitEventData sdkexitEventData;
    public SignErrorEventData signErrorEventData;
    /**
     * Int id from EventType and the only field set in every event; exactly one data field matches
     * it.
     */
    public int type;

    public static SdkEvent create(InitEventData data) {
        SdkEvent event = new SdkEvent(EventType.INIT_EVENT);
        event.initEventData = data;
        return event;
    }

    public static SdkEvent create(LoginSuccessEventData data) {
        SdkEvent event = new SdkEvent(EventType.LOGIN_EVENT_SUCCESS);
        event.loginSuccessEventData = data;
        return event;
    }

    public static SdkEvent create(LoginFailedEventData data) {
        SdkEvent event = new SdkEvent(EventType.LOGIN_EVENT_FAILED);
        event.loginFailedEventData = data;
        return event;
    }

    public static SdkEvent create(LogoutEventData data) {
        SdkEvent event = new SdkEvent(EventType.LOGOUT_EVENT);
        event.logoutEventData = data;
        return event;
    }

    public static SdkEvent create(CloseEventData data) {
        SdkEvent event = new SdkEvent(EventType.CLOSE_EVENT);
        event.closeEventData = data;
        return event;
    }

    public static SdkEvent create(UserRefuseProEventData data) {
        SdkEvent event = new SdkEvent(EventType.USER_REFUSE_PRO_EVENT);
        event.userRPEventData = data;
        return event;
    }

    public static SdkEvent create(NoExitEventData data) {
        SdkEvent event = new SdkEvent(EventType.NO_EXIT_EVENT);
        event.noexitEventData = data;
        return event;
    }

    public static SdkEvent create(SDKExitEventData data) {
        SdkEvent event = new SdkEvent(EventType.SDK_EXIT_EVENT);
        event.sdkexitEventData = data;
        return event;
    }

    public static SdkEvent create(SignErrorEventData data) {
        SdkEvent event = new SdkEvent(EventType.SIGN_ERROR_EVENT);
        event.signErrorEventData = data;
        return event;
    }

    /**
     * Private, so events are built only through the create overloads, which keep type and the
     * filled field in step.
     */
    private SdkEvent(EventType eventType) {
        type = eventType.GetEventTypeId();
    }

    /**
     * Ids come from the constructor arguments, not from ordinals, so reordering the constants
     * keeps each id, but changing a number changes what readers of type see.
     */
    public enum EventType {
        INIT_EVENT(1),
        LOGIN_EVENT_SUCCESS(2),
        LOGIN_EVENT_FAILED(3),
        LOGOUT_EVENT(4),
        CLOSE_EVENT(5),
        SDK_EXIT_EVENT(6),
        NO_EXIT_EVENT(7),
        USER_REFUSE_PRO_EVENT(8),
        SIGN_ERROR_EVENT(9);

        private final int EVENT_TYPE_ID;

        private EventType(int eventTypeId) {
            this.EVENT_TYPE_ID = eventTypeId;
        }

        /**
         * Package-private, so only classes in this package can map a constant to its int id.
         */
        int GetEventTypeId() {
            return this.EVENT_TYPE_ID;
        }
    }
}
