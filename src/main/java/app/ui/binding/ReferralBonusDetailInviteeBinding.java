package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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

    @NonNull
    public final LinearLayout headerReferralBonusDetail;

    @NonNull
    public final TextView totalBonusLabel;

    @NonNull
    public final ImageView imgTotalPotentialBonusLabelInfo;

    public ReferralBonusDetailInviteeBinding(
        @NonNull LinearLayout rootView,
        @NonNull RecyclerView rvReferralBonusDetail,
        @NonNull LinearLayout headerReferralBonusDetail,
        @NonNull TextView totalBonusLabel,
        @NonNull ImageView imgTotalPotentialBonusLabelInfo
    ) {
        this.rootView = rootView;
        this.rvReferralBonusDetail = rvReferralBonusDetail;
        this.headerReferralBonusDetail = headerReferralBonusDetail;
        this.totalBonusLabel = totalBonusLabel;
        this.imgTotalPotentialBonusLabelInfo = imgTotalPotentialBonusLabelInfo;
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
        int id;
        missingId: {
            id = R.id.rvReferralBonusDetail;
            RecyclerView rvReferralBonusDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvReferralBonusDetail == null) {
                break missingId;
            }

            id = R.id.headerReferralBonusDetail;
            LinearLayout headerReferralBonusDetail = ViewBindings.findChildViewById(rootView, id);
            if (headerReferralBonusDetail == null) {
                break missingId;
            }

            id = R.id.totalBonusLabel;
            TextView totalBonusLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalBonusLabel == null) {
                break missingId;
            }

            id = R.id.imgTotalPotentialBonusLabelInfo;
            ImageView imgTotalPotentialBonusLabelInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgTotalPotentialBonusLabelInfo == null) {
                break missingId;
            }

            return new ReferralBonusDetailInviteeBinding((LinearLayout) rootView, rvReferralBonusDetail, headerReferralBonusDetail, totalBonusLabel, imgTotalPotentialBonusLabelInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
