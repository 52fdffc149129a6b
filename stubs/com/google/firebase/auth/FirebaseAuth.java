package com.google.firebase.auth;

/**
 * Stand-in for Firebase's sign-in service (not rebuilt here). b() has no known readable name and
 * does nothing.
 */
public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    /**
     * Unlike the real getInstance, no FirebaseApp has to be set up before this call.
     */
    public static FirebaseAuth getInstance() {
        return instance;
    }

    public void b() {
    }
}
