// Stand-in for the Firebase Realtime Database SDK (com.google.firebase:firebase-database, not served):
// a small replacement that keeps the values set, in memory, under their paths. Called members only,
// plus getValue() to read a value back.
package com.google.firebase.database;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final Map<String, Object> values = new ConcurrentHashMap<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.clean(path));
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
