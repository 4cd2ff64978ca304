/*
 * Binds the referral_bonus_detail_invitee layout: a LinearLayout root, a RecyclerView and a nested
 * ReferralBonusDetailHeaderBinding. inflate creates the views and passes the root to bind. bind
 * finds the RecyclerView, then the header's view, and only then wraps the header in its own
 * binding, so one call here also runs the header class's bind on that subtree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds references to the views of referral_bonus_detail_invitee.xml. bind requires every one of them.
 */
public final class ReferralBonusDetailInviteeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvReferralBonusDetail;

    /**
     * A binding object, not a View: the header's views are reached through its own fields, and its
     * root is the child found under R.id.headerReferralBonusDetail.
     */
    @NonNull
    public final ReferralBonusDetailHeaderBinding headerReferralBonusDetail;

    public ReferralBonusDetailInviteeBinding(
        @NonNull LinearLayout rootView,
        @NonNull RecyclerView rvReferralBonusDetail,
        @NonNull ReferralBonusDetailHeaderBinding headerReferralBonusDetail
    ) {
        this.rootView = rootView;
        this.rvReferralBonusDetail = rvReferralBonusDetail;
        this.headerReferralBonusDetail = headerReferralBonusDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralBonusDetailInviteeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralBonusDetailInviteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent supplies layout params while attach stays false; addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.referral_bonus_detail_invitee, parent, false);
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
    public static ReferralBonusDetailInviteeBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so the code after the block can name whichever lookup
        // failed.
        int id;
        missingId: {
            id = R.id.rvReferralBonusDetail;
            RecyclerView rvReferralBonusDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvReferralBonusDetail == null) {
                break missingId;
            }

            id = R.id.headerReferralBonusDetail;
            // Held as a plain View because only the nested binding's bind uses it; this class
            // keeps the wrapping binding, not this view.
            View headerReferralBonusDetail = ViewBindings.findChildViewById(rootView, id);
            if (headerReferralBonusDetail == null) {
                break missingId;
            }
            // Reached only after both lookups succeed. Nothing here catches exceptions, so
            // whatever the header's bind throws passes out of this bind unchanged.
            ReferralBonusDetailHeaderBinding binding_headerReferralBonusDetail = ReferralBonusDetailHeaderBinding.bind(headerReferralBonusDetail);

            return new ReferralBonusDetailInviteeBinding((LinearLayout) rootView, rvReferralBonusDetail, binding_headerReferralBonusDetail);
        }
        // Example: if rvReferralBonusDetail is found but the header is not, id holds
        // R.id.headerReferralBonusDetail and the message ends in id/headerReferralBonusDetail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
