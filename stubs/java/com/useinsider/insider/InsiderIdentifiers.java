// Stand-in for the Insider marketing SDK (not served here): only the members this app calls; it records nothing.
package com.useinsider.insider;

public class InsiderIdentifiers {
    public InsiderIdentifiers addEmail(String email) {
        return this;
    }

    public InsiderIdentifiers addPhoneNumber(String phoneNumber) {
        return this;
    }

    public InsiderIdentifiers addUserID(String userId) {
        return this;
    }
}
