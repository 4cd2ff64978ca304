// Stand-in for the Insider marketing SDK (not served here): only the members this app calls; it records nothing.
package com.useinsider.insider;

import java.util.Date;

public class InsiderUser {
    InsiderUser() {
    }

    /**
     * The identifiers are dropped here, unlike the Insider SDK, where login ties the current user
     * to them.
     */
    public InsiderUser login(InsiderIdentifiers identifiers) {
        return this;
    }

    public void logout() {
    }

    public InsiderUser setName(String name) {
        return this;
    }

    public InsiderUser setGender(InsiderGender gender) {
        return this;
    }

    public InsiderUser setAge(int age) {
        return this;
    }

    public InsiderUser setBirthday(Date birthday) {
        return this;
    }

    public InsiderUser setLocale(String locale) {
        return this;
    }

    public InsiderUser setCustomAttributeWithString(String key, String value) {
        return this;
    }

    public InsiderUser setEmailOptin(boolean optin) {
        return this;
    }

    public InsiderUser setSMSOptin(boolean optin) {
        return this;
    }

    public InsiderUser setPushOptin(boolean optin) {
        return this;
    }

    public InsiderUser setWhatsappOptin(boolean optin) {
        return this;
    }

    public InsiderUser setLocationOptin(boolean optin) {
        return this;
    }
}
