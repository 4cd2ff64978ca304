/*
 * Reads the optional selectedFaqCategory argument from a Bundle into a map keyed by argument name,
 * and exposes it through a typed getter and value-based equals, hashCode and toString. fromBundle
 * is the only path here that fills the map; the no-arg constructor leaves it empty.
 */
package app.args.helpquestion;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.shipment.entity.FaqCategory;

import java.io.Serializable;
import java.util.HashMap;

public class HelpQuestionFragmentArgs {
    public final HashMap values = new HashMap();

    public HelpQuestionFragmentArgs() {
    }

    @NonNull
    public static HelpQuestionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HelpQuestionFragmentArgs helpQuestionFragmentArgs = new HelpQuestionFragmentArgs();
        bundle.setClassLoader(HelpQuestionFragmentArgs.class.getClassLoader());
        // An absent key still gets a null entry, so every instance made by fromBundle holds the
        // key. A no-arg instance has no entry, so equals treats the two as different even though
        // both getters return null.
        if (bundle.containsKey("selectedFaqCategory")) {
            if (Parcelable.class.isAssignableFrom(FaqCategory.class) || Serializable.class.isAssignableFrom(FaqCategory.class)) {
                // The cast throws ClassCastException if the bundle holds a value of another type
                // under this key.
                helpQuestionFragmentArgs.values.put("selectedFaqCategory", (FaqCategory) bundle.get("selectedFaqCategory"));
            } else {
                throw new UnsupportedOperationException(FaqCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            helpQuestionFragmentArgs.values.put("selectedFaqCategory", null);
        }
        return helpQuestionFragmentArgs;
    }
    public FaqCategory getSelectedFaqCategory() {
        return (FaqCategory) this.values.get("selectedFaqCategory");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HelpQuestionFragmentArgs helpQuestionFragmentArgs = (HelpQuestionFragmentArgs) obj;
        if (this.values.containsKey("selectedFaqCategory") != helpQuestionFragmentArgs.values.containsKey("selectedFaqCategory")) {
            return false;
        }
        if (getSelectedFaqCategory() != null ? !getSelectedFaqCategory().equals(helpQuestionFragmentArgs.getSelectedFaqCategory()) : helpQuestionFragmentArgs.getSelectedFaqCategory() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // This computes 31 * 1 plus the category's hash, so a null category gives 31.
        return 31 + (getSelectedFaqCategory() != null ? getSelectedFaqCategory().hashCode() : 0);
    }

    public String toString() {
        return "HelpQuestionFragmentArgs{selectedFaqCategory=" + getSelectedFaqCategory() + "}";
    }
}
