/*
 * Binds the referral_condition layout: a LinearLayout root and two required LinearLayout children,
 * llTermsForYou and llTermsForYourFriend. Callers either inflate, which creates the views and then
 * binds them, or pass an existing view to bind. Both paths run the same lookups and the same root
 * cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds references to the views of referral_condition.xml. bind requires every one of them.
 */
public final class ReferralConditionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Both child fields are typed LinearLayout. The generic lookup in bind returns whatever view
     * has the id, so a view of another type fails with ClassCastException at the assignment there.
     */
    @NonNull
    public final LinearLayout llTermsForYou;

    @NonNull
    public final LinearLayout llTermsForYourFriend;

    public ReferralConditionBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout llTermsForYou,
        @NonNull LinearLayout llTermsForYourFriend
    ) {
        this.rootView = rootView;
        this.llTermsForYou = llTermsForYou;
        this.llTermsForYourFriend = llTermsForYourFriend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralConditionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attach false: the root gets no container layout
        // params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // addView below does the attaching, so a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.referral_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in declared order and stops at the first id with no match, throwing
     * NullPointerException with that resource name.
     */
    @NonNull
    public static ReferralConditionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if both children are absent only llTermsForYou is named in the
            // exception.
            id = R.id.llTermsForYou;
            LinearLayout llTermsForYou = ViewBindings.findChildViewById(rootView, id);
            if (llTermsForYou == null) {
                break missingId;
            }

            id = R.id.llTermsForYourFriend;
            LinearLayout llTermsForYourFriend = ViewBindings.findChildViewById(rootView, id);
            if (llTermsForYourFriend == null) {
                break missingId;
            }

            // The root cast comes last; a non-LinearLayout root fails with ClassCastException even
            // when both children are found.
            return new ReferralConditionBinding((LinearLayout) rootView, llTermsForYou, llTermsForYourFriend);
        }
        // Example: with llTermsForYou found and llTermsForYourFriend absent, id holds
        // R.id.llTermsForYourFriend and the message ends in id/llTermsForYourFriend.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
