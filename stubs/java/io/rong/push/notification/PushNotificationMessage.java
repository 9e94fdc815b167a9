// Stand-in for RongCloud IM (io.rong): a push notification.
package io.rong.push.notification;

public class PushNotificationMessage {
    private String pushData;

    public String getPushData() { return pushData; }

    public void setPushData(String pushData) { this.pushData = pushData; }
}
