// Stand-in for the Midtrans payment SDK (not served here): only the members this app calls. It never reports a payment as made.
package com.midtrans.sdk.uikit;

/**
 * The UI flow a builder hands to the SDK; this stand-in opens no payment screen.
 */
public class UIKitFlow {
}
