/*
 * Holds static values only: fixed ids and refresh choices, one mutable flag shared across screens,
 * and a switch method.
 */
package com.zendetor.job.common;

/**
 * Constants and process-wide flags shared by the chat, call and position screens.
 */
public class Common {

    /**
     * IM user ids of the two assistant accounts listed among the conversations; the app does not
     * open their chats.
     */
    public static final String AttendanceManagement = "attendance_management";
    public static final String ProjectCollaboration = "project_collaboration";

    /**
     * The auto-refresh periods a company can choose for a position, in hours; 0 turns auto refresh
     * off. AUTO_REFRESH_TIME_CONTENT holds the label of each, at the same index (index 5, 5 hours,
     * is the release screen's default).
     */
    public static final int[] AUTO_REFRESH_TIME = {0, 1, 2, 3, 4, 5, 6, 8, 12, 24};
    /**
     * Both arrays must keep the same length and order, since an index chosen in one picks the
     * entry of the other: index 8 gives 12 hours and the ninth label.
     */
    public static final String[] AUTO_REFRESH_TIME_CONTENT = {"关闭自动刷新", "每1小时刷新", "每2小时刷新",
            "每3小时刷新", "每4小时刷新", "每5小时刷新", "每6小时刷新", "每8小时刷新", "每12小时刷新", "每24小时刷新"};

    /**
     * Set when a message arrives while the chat screen is not in front; the chat screen reloads
     * its messages on its next resume and clears it.
     */
    public static boolean isNewMessage;

    /**
     * Whether an incoming call may be announced in a window floating over other apps; when false
     * the call notice window neither opens nor closes.
     */
    public static boolean enableFloatWindow() {
        // As written it always returns true, so this check never stops the call window.
        return true;
    }
}
