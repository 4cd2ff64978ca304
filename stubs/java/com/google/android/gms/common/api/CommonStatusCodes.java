// Stand-in for Google Play services common API types (not run here): only the members this app calls.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int TIMEOUT = 15;
}
