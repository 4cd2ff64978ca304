/*
 * Carries three screen arguments in a string-keyed map that moves to and from an Android Bundle: a
 * keyboard flag, a search keyword and a login flag. fromBundle and toBundle each fill every key,
 * using false, null and false when one is absent. The Builder sets only the keyword and the login
 * flag, then hands its map to the constructor, which copies it. The getters read the map directly,
 * so equals, hashCode and toString reflect whatever keys the instance holds.
 */
package app.shipment4;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class SearchByKeywordShipmentActivityArgs {
    public final HashMap values;

    public SearchByKeywordShipmentActivityArgs() {
        values = new HashMap();
    }

    /**
     * Copies the entries with putAll, so later Builder puts don't change an instance that is
     * already built.
     */
    public SearchByKeywordShipmentActivityArgs(HashMap argumentsMap) {
        values = new HashMap();
        values.putAll(argumentsMap);
    }

    @NonNull
    public static SearchByKeywordShipmentActivityArgs fromBundle(@NonNull Bundle bundle) {
        SearchByKeywordShipmentActivityArgs __result =
                new SearchByKeywordShipmentActivityArgs();
        bundle.setClassLoader(SearchByKeywordShipmentActivityArgs.class.getClassLoader());
        if (bundle.containsKey("isKeyboardActive")) {
            boolean isKeyboardActive;
            isKeyboardActive = bundle.getBoolean("isKeyboardActive");
            __result.values.put("isKeyboardActive", isKeyboardActive);
        } else {
            __result.values.put("isKeyboardActive", false);
        }
        if (bundle.containsKey("keyword")) {
            String keyword;
            keyword = bundle.getString("keyword");
            __result.values.put("keyword", keyword);
        } else {
            __result.values.put("keyword", null);
        }
        if (bundle.containsKey("loginStatus")) {
            boolean loginStatus;
            loginStatus = bundle.getBoolean("loginStatus");
            __result.values.put("loginStatus", loginStatus);
        } else {
            __result.values.put("loginStatus", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean isKeyboardActive() {
        // Boolean.TRUE.equals turns a missing or null entry into false instead of throwing. As a
        // result, Builder-built instances, which lack this key, read as not active.
        return Boolean.TRUE.equals(values.get("isKeyboardActive"));
    }

    @SuppressWarnings("unchecked")
    public String getKeyword() {
        // Returns null when the key is absent or was stored as null.
        return (String) values.get("keyword");
    }

    @SuppressWarnings("unchecked")
    public boolean isLoginStatus() {
        return Boolean.TRUE.equals(values.get("loginStatus"));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (values.containsKey("isKeyboardActive")) {
            // This is an unboxing cast, so a key present with a null value would throw
            // NullPointerException; neither fromBundle nor the Builder stores null here.
            boolean isKeyboardActive = (boolean) values.get("isKeyboardActive");
            __result.putBoolean("isKeyboardActive", isKeyboardActive);
        } else {
            __result.putBoolean("isKeyboardActive", false);
        }
        if (values.containsKey("keyword")) {
            String keyword = (String) values.get("keyword");
            __result.putString("keyword", keyword);
        } else {
            // Writes the keyword key even when it is absent, so the Bundle always carries all
            // three keys.
            __result.putString("keyword", null);
        }
        if (values.containsKey("loginStatus")) {
            boolean loginStatus = (boolean) values.get("loginStatus");
            __result.putBoolean("loginStatus", loginStatus);
        } else {
            __result.putBoolean("loginStatus", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SearchByKeywordShipmentActivityArgs that = (SearchByKeywordShipmentActivityArgs) object;
        // Key presence counts here. A Builder instance without isKeyboardActive is unequal to a
        // fromBundle instance holding false, even though both getters return false and the hash
        // codes match.
        if (values.containsKey("isKeyboardActive") != that.values
                .containsKey("isKeyboardActive")) {
            return false;
        }
        if (isKeyboardActive() != that.isKeyboardActive()) {
            return false;
        }
        if (values.containsKey("keyword") != that.values.containsKey("keyword")) {
            return false;
        }
        if (getKeyword() != null ? !getKeyword().equals(that.getKeyword())
                : that.getKeyword() != null) {
            return false;
        }
        if (values.containsKey("loginStatus") != that.values.containsKey("loginStatus")) {
            return false;
        }
        if (isLoginStatus() != that.isLoginStatus()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: keyboard false, keyword null and login true give 31, then 961, then 31*961+1 =
        // 29792.
        result = 31 * result + (isKeyboardActive() ? 1 : 0);
        result = 31 * result + (getKeyword() != null ? getKeyword().hashCode() : 0);
        result = 31 * result + (isLoginStatus() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchByKeywordShipmentActivityArgs{"
                + "isKeyboardActive=" + isKeyboardActive()
                + ", keyword=" + getKeyword()
                + ", loginStatus=" + isLoginStatus()
                + "}";
    }

    /**
     * Collects values in its own map. It has no setter for isKeyboardActive, so built args leave
     * that key out and read it as false.
     */
    public static class Builder {
        public final HashMap values = new HashMap();

        public Builder() {
        }

        @NonNull
        public SearchByKeywordShipmentActivityArgs build() {
            SearchByKeywordShipmentActivityArgs result = new SearchByKeywordShipmentActivityArgs(values);
            return result;
        }

        @NonNull
        public Builder setKeyword(String keyword) {
            this.values.put("keyword", keyword);
            return this;
        }

        @NonNull
        public Builder setLoginStatus(boolean loginStatus) {
            this.values.put("loginStatus", loginStatus);
            return this;
        }
    }
}
