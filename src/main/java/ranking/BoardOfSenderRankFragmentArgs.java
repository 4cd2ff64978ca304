/*
 * Reads and writes the rank rewards screen's one argument, userName, kept in a map keyed by
 * argument name. fromBundle demands the key but accepts a null value. toBundle writes the value
 * back only when the key is present, and equals and hashCode compare instances by that value.
 */
package ranking;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * Arguments of the rank rewards screen: the user name, null when no session is loaded.
 */
public class BoardOfSenderRankFragmentArgs {
    private final HashMap arguments = new HashMap();

    private BoardOfSenderRankFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private BoardOfSenderRankFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static BoardOfSenderRankFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BoardOfSenderRankFragmentArgs __result = new BoardOfSenderRankFragmentArgs();
        bundle.setClassLoader(BoardOfSenderRankFragmentArgs.class.getClassLoader());
        // A key that is present with a null value passes and is stored as null; only an absent key
        // throws.
        if (bundle.containsKey("userName")) {
            String userName;
            userName = bundle.getString("userName");
            __result.arguments.put("userName", userName);
        } else {
            throw new IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUserName() {
        return (String) arguments.get("userName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("userName")) {
            __result.putString("userName", (String) arguments.get("userName"));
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
        BoardOfSenderRankFragmentArgs that = (BoardOfSenderRankFragmentArgs) object;
        // Key presence is checked before the value, so an instance holding userName as null
        // differs from one with no entry at all.
        if (arguments.containsKey("userName") != that.arguments.containsKey("userName")) {
            return false;
        }
        if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null userName gives 31 * 1 + 0 = 31. Key presence is not checked here, so
        // both null cases above hash alike.
        result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
        return result;
    }
}
