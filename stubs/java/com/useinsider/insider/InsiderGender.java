// Stand-in for the Insider marketing SDK (not served here): only the members this app calls; it records nothing.
package com.useinsider.insider;

public enum InsiderGender {
    MALE,
    FEMALE,
    OTHER
}
