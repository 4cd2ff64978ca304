// Stand-in for Google Sign-In (a sign-in service, run by the Play services app, which is not here): only the members this app calls; sign-in always ends cancelled with no account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

// Answers the sign-in intent: it closes at once, cancelled. The app's manifest declares it.
public class SignInStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
