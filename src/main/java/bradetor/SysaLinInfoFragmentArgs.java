/*
 * Reads and writes the isLoggedIn navigation argument between a Bundle and a typed object.
 * fromBundle copies the value, or false, into a map; getIsLoggedIn reads it back; toBundle writes
 * it out again. equals and hashCode are built on that one value.
 */
package bradetor;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Arguments of the favorite POS info screen: whether the user is logged in, false by default.
 */
public class SysaLinInfoFragmentArgs {
    /**
     * Raw map from argument name to boxed value; isLoggedIn is its only key in the shown code.
     */
    private final HashMap arguments = new HashMap();

    private SysaLinInfoFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private SysaLinInfoFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SysaLinInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SysaLinInfoFragmentArgs __result = new SysaLinInfoFragmentArgs();
        // Sets the class loader before any read, as Bundle needs for unmarshalling values of app
        // classes.
        bundle.setClassLoader(SysaLinInfoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isLoggedIn")) {
            boolean isLoggedIn;
            isLoggedIn = bundle.getBoolean("isLoggedIn");
            __result.arguments.put("isLoggedIn", isLoggedIn);
        } else {
            // A missing key stores false, so an object from fromBundle always has the key.
            __result.arguments.put("isLoggedIn", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
        // Unboxes the stored Boolean; a map without the key would throw NullPointerException here.
        return (Boolean) arguments.get("isLoggedIn");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("isLoggedIn")) {
            __result.putBoolean("isLoggedIn", (Boolean) arguments.get("isLoggedIn"));
        } else {
            // Writes false when the key is absent, matching the default fromBundle applies.
            __result.putBoolean("isLoggedIn", false);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SysaLinInfoFragmentArgs that = (SysaLinInfoFragmentArgs) object;
        if (arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
            return false;
        }
        if (getIsLoggedIn() != that.getIsLoggedIn()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: true gives 31 * 1 + 1 = 32, false gives 31.
        result = 31 * result + (getIsLoggedIn() ? 1 : 0);
        return result;
    }
}
