/*
 * Holds the arguments for a help answer screen: a required non-null FaqItem and a required
 * loginStatus flag. fromBundle is the only place entries are added; it checks both keys and stores
 * them in an untyped map keyed by argument name. The getters cast entries back out, and equals,
 * hashCode and toString are built on those getters.
 */
package app.help.factory;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.shipment.entity.FaqItem;

import java.io.Serializable;
import java.util.HashMap;

public class HelpAnswerFragmentArgs {
    /**
     * Keyed by argument name. An instance made with the implicit constructor has no entries, and
     * getLoginStatus then throws NullPointerException when unboxing the absent value.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static HelpAnswerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HelpAnswerFragmentArgs __outArgs = new HelpAnswerFragmentArgs();
        // Bundle needs the app's class loader to recreate a custom Parcelable or Serializable such
        // as FaqItem.
        bundle.setClassLoader(HelpAnswerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("faqItem")) {
            // This tests the FaqItem class, not the stored value, so it gives the same answer on
            // every call; if FaqItem is neither type, parsing throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(FaqItem.class) || Serializable.class.isAssignableFrom(FaqItem.class)) {
                // bundle.get returns Object; a value of another type under this key throws
                // ClassCastException here.
                FaqItem faqItem = (FaqItem) bundle.get("faqItem");
                // A key that is present but holds null is rejected, just as a missing key is
                // below.
                if (faqItem == null) {
                    throw new IllegalArgumentException("Argument \"faqItem\" is marked as non-null but was passed a null value.");
                }
                __outArgs.arguments.put("faqItem", faqItem);
            } else {
                throw new UnsupportedOperationException(FaqItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"faqItem\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("loginStatus")) {
            // Reached only when the key exists; if it holds a non-boolean value, getBoolean yields
            // its default of false.
            boolean loginStatus = bundle.getBoolean("loginStatus");
            __outArgs.arguments.put("loginStatus", loginStatus);
        } else {
            throw new IllegalArgumentException("Required argument \"loginStatus\" is missing and does not have an android:defaultValue");
        }
        return __outArgs;
    }

    @NonNull
    public FaqItem getFaqItem() {
        // Non-null after fromBundle, because fromBundle rejects null.
        return (FaqItem) arguments.get("faqItem");
    }

    public boolean getLoginStatus() {
        // The cast-and-unbox requires the entry to exist and be non-null.
        return (Boolean) arguments.get("loginStatus");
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
        HelpAnswerFragmentArgs that = (HelpAnswerFragmentArgs) object;
        // Key presence is compared first, so an absent faqItem and a faqItem stored as null
        // compare as different even though both getters return null.
        if (arguments.containsKey("faqItem") != that.arguments.containsKey("faqItem")) {
            return false;
        }
        if (getFaqItem() != null ? !getFaqItem().equals(that.getFaqItem()) : that.getFaqItem() != null) {
            return false;
        }
        if (arguments.containsKey("loginStatus") != that.arguments.containsKey("loginStatus")) {
            return false;
        }
        // Unboxes on both sides, so both instances must hold a loginStatus entry.
        if (getLoginStatus() != that.getLoginStatus()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the usual 31-multiplier scheme. With a null FaqItem and loginStatus true, result =
        // 31*(31*1+0)+1 = 962. Equal instances give equal getter values and therefore equal
        // hashes.
        result = 31 * result + (getFaqItem() != null ? getFaqItem().hashCode() : 0);
        result = 31 * result + (getLoginStatus() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HelpAnswerFragmentArgs{"
                + "faqItem=" + getFaqItem()
                + ", loginStatus=" + getLoginStatus()
                + "}";
    }
}
