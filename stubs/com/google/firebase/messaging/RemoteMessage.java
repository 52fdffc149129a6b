package com.google.firebase.messaging;

import java.util.Map;

/**
 * Stand-in for Firebase's push message (a push service, not rebuilt here): its data payload and
 * its notification part, which may be absent.
 */
public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    /**
     * The real Notification also carries a body and more; this one holds only a title.
     */
    public static class Notification {
        private final String title;

        public Notification(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
