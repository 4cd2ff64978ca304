/*
 * Builds the NavDirections used by the help screens. There is a question action with an optional
 * category, a search action with a required category array and a login flag, an answer action
 * built by HelpAnswerDirections, and a delete-account action with no arguments. Each action class
 * keeps its values in a raw HashMap keyed by argument name. getArguments copies that map into a
 * Bundle for the navigation library, and equals and hashCode compare the same values plus the
 * action id.
 */
package app.help;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.shipment.entity.FaqCategory;
import com.quavivik.services.consumer.domain.shipment.entity.FaqItem;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import app.navigation.HelpAnswerDirections;

public class HelpDirections {
    public static class HelpQuestionFragmentAction implements NavDirections {
        /**
         * Holds the optional selectedFaqCategory; the key stays absent until the setter runs.
         */
        public final HashMap arguments = new HashMap();

        @Override
        public int getActionId() {
            return R.id.action_to_helpQuestionFragment;
        }

        public FaqCategory getSelectedFaqCategory() {
            return (FaqCategory) this.arguments.get("selectedFaqCategory");
        }

        @NonNull
        public HelpQuestionFragmentAction setSelectedFaqCategory(FaqCategory faqCategory) {
            this.arguments.put("selectedFaqCategory", faqCategory);
            return this;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            HelpQuestionFragmentAction actionToHelpQuestionFragment = (HelpQuestionFragmentAction) obj;
            // Key presence is compared first, so a fresh action and one given an explicit null
            // category are unequal.
            if (this.arguments.containsKey("selectedFaqCategory") != actionToHelpQuestionFragment.arguments.containsKey("selectedFaqCategory")) {
                return false;
            }
            // A null-safe category comparison followed by the action id; when both categories are
            // null this reduces to the id check.
            return !((getSelectedFaqCategory() != null) ? !getSelectedFaqCategory().equals(actionToHelpQuestionFragment.getSelectedFaqCategory()) : actionToHelpQuestionFragment.getSelectedFaqCategory() != null) && getActionId() == actionToHelpQuestionFragment.getActionId();
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("selectedFaqCategory")) {
                FaqCategory faqCategory = (FaqCategory) this.arguments.get("selectedFaqCategory");
                // Parcelable is tried first, and a null category also takes this branch because
                // Class.cast accepts null, so null is written as a null Parcelable.
                if (Parcelable.class.isAssignableFrom(FaqCategory.class) || faqCategory == null) {
                    bundle.putParcelable("selectedFaqCategory", (Parcelable) Parcelable.class.cast(faqCategory));
                } else if (Serializable.class.isAssignableFrom(FaqCategory.class)) {
                    bundle.putSerializable("selectedFaqCategory", (Serializable) Serializable.class.cast(faqCategory));
                } else {
                    throw new UnsupportedOperationException(FaqCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // With no category set, the key is still written holding null, so the receiving
                // screen finds selectedFaqCategory in the bundle either way.
                bundle.putSerializable("selectedFaqCategory", null);
            }
            return bundle;
        }

        @Override
        public int hashCode() {
            // Example: with no category, (31 + 0) * 31 + actionId = 961 + actionId.
            return ((31 + (getSelectedFaqCategory() != null ? getSelectedFaqCategory().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionToHelpQuestionFragment(actionId=" + getActionId() + "){selectedFaqCategory=" + getSelectedFaqCategory() + "}";
        }
    }

    public static class HelpSearchFragmentAction implements NavDirections {
        /**
         * The constructor fills both keys and there are no setters; getLoginStatus unboxes the
         * stored Boolean, so it relies on that key being present.
         */
        public final HashMap arguments;

        public HelpSearchFragmentAction(@NonNull FaqCategory[] faqCategoryArr, boolean loginStatus) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // The null check runs before anything is stored, so a null array fails construction
            // with IllegalArgumentException.
            if (faqCategoryArr == null) {
                throw new IllegalArgumentException("Argument \"faqCategoryList\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("faqCategoryList", faqCategoryArr);
            hashMap.put("loginStatus", Boolean.valueOf(loginStatus));
        }

        @Override
        public int getActionId() {
            return R.id.action_to_helpSearchFragment;
        }

        @NonNull
        public FaqCategory[] getFaqCategoryList() {
            return (FaqCategory[]) this.arguments.get("faqCategoryList");
        }

        public boolean getLoginStatus() {
            return ((Boolean) this.arguments.get("loginStatus")).booleanValue();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            HelpSearchFragmentAction actionToHelpSearchFragment = (HelpSearchFragmentAction) obj;
            if (this.arguments.containsKey("faqCategoryList") != actionToHelpSearchFragment.arguments.containsKey("faqCategoryList")) {
                return false;
            }
            // Arrays are compared by content with Arrays.equals, then loginStatus presence and value;
            // any mismatch ends the check early.
            if (!Arrays.equals(getFaqCategoryList(), actionToHelpSearchFragment.getFaqCategoryList()) || this.arguments.containsKey("loginStatus") != actionToHelpSearchFragment.arguments.containsKey("loginStatus") || getLoginStatus() != actionToHelpSearchFragment.getLoginStatus()) {
                return false;
            }
            return getActionId() == actionToHelpSearchFragment.getActionId();
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("faqCategoryList")) {
                // The array is written with putParcelableArray, so FaqCategory must be Parcelable
                // for this call to compile.
                bundle.putParcelableArray("faqCategoryList", (FaqCategory[]) this.arguments.get("faqCategoryList"));
            }
            if (this.arguments.containsKey("loginStatus")) {
                // Unboxed here and written as a primitive boolean.
                bundle.putBoolean("loginStatus", ((Boolean) this.arguments.get("loginStatus")).booleanValue());
            }
            return bundle;
        }

        @Override
        public int hashCode() {
            // Example: an empty array has Arrays.hashCode 1, so with loginStatus true the result
            // is ((1 + 31) * 31 + 1) * 31 + actionId = 30783 + actionId.
            return ((((Arrays.hashCode(getFaqCategoryList()) + 31) * 31) + (getLoginStatus() ? 1 : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionToHelpSearchFragment(actionId=" + getActionId() + "){faqCategoryList=" + getFaqCategoryList() + ", loginStatus=" + getLoginStatus() + "}";
        }
    }

    @NonNull
    public static HelpAnswerDirections.HelpAnswerAction toHelpAnswerFragment(@NonNull FaqItem faqItem, boolean loginStatus) {
        // Forwards to HelpAnswerDirections, which owns the returned type and its argument
        // handling.
        return HelpAnswerDirections.actionToHelpAnswerFragment(faqItem, loginStatus);
    }

    @NonNull
    public static HelpQuestionFragmentAction toHelpQuestionFragment() {
        // Starts with no category key; call setSelectedFaqCategory to add one.
        return new HelpQuestionFragmentAction();
    }

    @NonNull
    public static HelpSearchFragmentAction toHelpSearchFragment(@NonNull FaqCategory[] faqCategoryArr, boolean loginStatus) {
        return new HelpSearchFragmentAction(faqCategoryArr, loginStatus);
    }

    @NonNull
    public static NavDirections toDeleteAccountReasonsActivity() {
        // ActionOnlyNavDirections carries only the action id and an empty argument bundle.
        return new ActionOnlyNavDirections(R.id.action_to_deleteAccountReasonsActivity);
    }
}
