// Stand-in for the JPush SDK (no registry serves it): one notification, as the receiver callbacks get it.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    /** The notification's custom data (JSON text). */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationId=" + notificationId + ", notificationTitle='"
                + notificationTitle + "', notificationContent='" + notificationContent + "', notificationExtras='"
                + notificationExtras + "'}";
    }
}
