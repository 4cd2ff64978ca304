// Stand-in for Firebase Dynamic Links (its runtime needs Google's servers): only the members this app calls.
package com.google.firebase.dynamiclinks;

public abstract class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks() {
    };

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }
}
