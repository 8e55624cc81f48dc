// Stand-in for Firebase Authentication with Google sign-in: a plain local sign-in of the account named by the settings "bbs.signin.name" and "bbs.signin.email".
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuthWrapper {
    /** The signed-in account, shared by every auth object of the process (null: no one). */
    private static Account signedIn;
    private BA ba;
    private String eventName;

    public static class Account {
        public final String name;
        public final String email;
        public final String uid;

        Account(String name, String email) {
            this.name = name;
            this.email = email;
            // Firebase assigns its own uid; here it is a name-based UUID of the lower-cased email,
            // dashes removed.
            this.uid = UUID.nameUUIDFromBytes(email.toLowerCase(BA.cul).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        }
    }

    public void Initialize(BA ba, String EventName) {
        this.ba = ba;
        this.eventName = EventName.toLowerCase(BA.cul);
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    public FirebaseUserWrapper getCurrentUser() {
        FirebaseUserWrapper u = new FirebaseUserWrapper();
        u.setObject(signedIn);
        return u;
    }

    /**
     * Signs in the account the settings name and raises SignedIn; with no account set, no one is signed in and
     * nothing is raised, as when the account picker is closed with no account chosen.
     */
    public void SignInWithGoogle(BA ba) {
        String email = System.getProperty("bbs.signin.email", "");
        BA target = this.ba == null ? ba : this.ba;
        String event = eventName == null ? "firebaseauth" : eventName;
        if (email.isEmpty())
            return;
        signedIn = new Account(System.getProperty("bbs.signin.name", email), email);
        target.raiseEventFromUI(this, event + "_signedin", getCurrentUser());
    }

    public void SignOutFromGoogle() {
        signedIn = null;
    }

    public static class FirebaseUserWrapper extends AbsObjectWrapper<Account> {
        public String getDisplayName() {
            return getObject().name;
        }

        public String getEmail() {
            return getObject().email;
        }

        public String getUid() {
            return getObject().uid;
        }
    }
}
