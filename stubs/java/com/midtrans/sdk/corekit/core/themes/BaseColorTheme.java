// Stand-in for the Midtrans payment SDK (not served here): only the members this app calls. It never reports a payment as made.
package com.midtrans.sdk.corekit.core.themes;

public interface BaseColorTheme {
    int getPrimaryColor();

    int getPrimaryDarkColor();

    int getSecondaryColor();
}
