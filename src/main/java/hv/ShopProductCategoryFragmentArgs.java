/*
 * Reads and writes the three long arguments of the product category screen. fromBundle requires
 * categoryId and throws IllegalArgumentException when it is absent; it stores -1 for a missing
 * level2 or level3. toBundle writes the values back with the same keys and defaults, so a round
 * trip keeps them, and equals and hashCode compare all three.
 */
package hv;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Arguments of the product category screen: the first category level and the two levels below it,
 * -1 while not chosen.
 */
public class ShopProductCategoryFragmentArgs {
    /**
     * Raw map from argument name to boxed Long. fromBundle puts all three keys, so the getters do
     * not unbox null for the instances it builds.
     */
    private final HashMap arguments = new HashMap();

    private ShopProductCategoryFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ShopProductCategoryFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ShopProductCategoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ShopProductCategoryFragmentArgs __result = new ShopProductCategoryFragmentArgs();
        // Lets the bundle unparcel its values with this class's loader before any key is read.
        bundle.setClassLoader(ShopProductCategoryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("categoryId")) {
            long categoryId;
            // containsKey only tests for the key; getLong returns 0 if the key holds something
            // other than a long.
            categoryId = bundle.getLong("categoryId");
            __result.arguments.put("categoryId", categoryId);
        } else {
            throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("level2")) {
            long level2;
            level2 = bundle.getLong("level2");
            __result.arguments.put("level2", level2);
        } else {
            // A missing level becomes -1. For example, a bundle with only categoryId 7 gives
            // getLevel2() == -1 and getLevel3() == -1.
            __result.arguments.put("level2", -1L);
        }
        if (bundle.containsKey("level3")) {
            long level3;
            level3 = bundle.getLong("level3");
            __result.arguments.put("level3", level3);
        } else {
            __result.arguments.put("level3", -1L);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getCategoryId() {
        return (Long) arguments.get("categoryId");
    }

    @SuppressWarnings("unchecked")
    public long getLevel2() {
        return (Long) arguments.get("level2");
    }

    @SuppressWarnings("unchecked")
    public long getLevel3() {
        return (Long) arguments.get("level3");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // categoryId is written only when the map holds it. The levels fall back to -1, just as in
        // fromBundle.
        if (arguments.containsKey("categoryId")) {
            __result.putLong("categoryId", (Long) arguments.get("categoryId"));
        }
        if (arguments.containsKey("level2")) {
            __result.putLong("level2", (Long) arguments.get("level2"));
        } else {
            __result.putLong("level2", -1L);
        }
        if (arguments.containsKey("level3")) {
            __result.putLong("level3", (Long) arguments.get("level3"));
        } else {
            __result.putLong("level3", -1L);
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
        ShopProductCategoryFragmentArgs that = (ShopProductCategoryFragmentArgs) object;
        // Two args are equal when they agree first on which keys are present, then on each value.
        if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
            return false;
        }
        if (getCategoryId() != that.getCategoryId()) {
            return false;
        }
        if (arguments.containsKey("level2") != that.arguments.containsKey("level2")) {
            return false;
        }
        if (getLevel2() != that.getLevel2()) {
            return false;
        }
        if (arguments.containsKey("level3") != that.arguments.containsKey("level3")) {
            return false;
        }
        if (getLevel3() != that.getLevel3()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and multiplies by 31 before each field, so swapping values between fields
        // changes the hash.
        int result = 1;
        // Folds each long to an int as Long.hashCode does, high 32 bits XOR low 32 bits. For
        // example, -1 gives 0xFFFFFFFF00000000, whose int is 0, and 5 gives 5.
        result = 31 * result + (int)(getCategoryId() ^ (getCategoryId() >>> 32));
        result = 31 * result + (int)(getLevel2() ^ (getLevel2() >>> 32));
        result = 31 * result + (int)(getLevel3() ^ (getLevel3() >>> 32));
        return result;
    }
}
