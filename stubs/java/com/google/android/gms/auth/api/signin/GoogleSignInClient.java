// Stand-in for Google Sign-In (a sign-in service, run by the Play services app, which is not here): only the members this app calls; sign-in always ends cancelled with no account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInStandInActivity.class);
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
