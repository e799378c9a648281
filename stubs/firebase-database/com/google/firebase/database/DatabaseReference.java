// Stand-in for the Firebase Realtime Database SDK (com.google.firebase:firebase-database, not served):
// a small replacement that keeps the values set, in memory, under their paths. Called members only,
// plus getValue() to read a value back.
package com.google.firebase.database;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    static String clean(String path) {
        return path.replaceAll("^/+|/+$", "");
    }

    public DatabaseReference child(String pathString) {
        String child = clean(pathString);
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    public String getKey() {
        int slash = path.lastIndexOf('/');
        return path.isEmpty() ? null : path.substring(slash + 1);
    }

    /** Keeps value under this path (null removes it). */
    public void setValue(Object value) {
        if (value == null) {
            database.values.remove(path);
        } else {
            database.values.put(path, value);
        }
    }

    /** The value last set at this path, or null. */
    public Object getValue() {
        return database.values.get(path);
    }
}
