// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId, written for this project (no Firebase library is served here).
package com.google.firebase.iid;

import java.util.UUID;

/** The token is a random id made once per process. */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
