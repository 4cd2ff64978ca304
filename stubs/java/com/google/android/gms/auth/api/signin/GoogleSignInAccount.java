// Stand-in for Google Sign-In (a sign-in service, run by the Play services app, which is not here): only the members this app calls; sign-in always ends cancelled with no account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private String id;
    private String email;
    private String idToken;
    private String displayName;

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getDisplayName() {
        return displayName;
    }
}
