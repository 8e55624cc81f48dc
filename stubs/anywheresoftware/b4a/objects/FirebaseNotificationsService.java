// Stand-in for Firebase Cloud Messaging (B4A FirebaseNotifications): no messaging server, so no token and no messages.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class FirebaseNotificationsService {
    public static class FirebaseMessageWrapper {
        private BA ba;

        public void Initialize(BA ba, String EventName) {
            this.ba = ba;
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        /** The device's registration token: none without a messaging server. */
        public String getToken() {
            return "";
        }
    }
}
