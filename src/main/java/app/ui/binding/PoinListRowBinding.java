package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds references to the views of poin_list_row.xml. bind requires every one of them.
 */
public final class PoinListRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llPointPurpose;

    @NonNull
    public final RecyclerView rvPointPurpose;

    @NonNull
    public final TextView txtPointName;

    @NonNull
    public final TextView txtPointAmount;

    @NonNull
    public final TextView txtPointDate;

    @NonNull
    public final MaterialCardView mcvPointPurpose;

    @NonNull
    public final TextView txtPointPurposeLabel;

    @NonNull
    public final TextView txtAlertNoServiceAvailable;

    @NonNull
    public final TextView txtPointPurposeButton;

    public PoinListRowBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout llPointPurpose,
        @NonNull RecyclerView rvPointPurpose,
        @NonNull TextView txtPointName,
        @NonNull TextView txtPointAmount,
        @NonNull TextView txtPointDate,
        @NonNull MaterialCardView mcvPointPurpose,
        @NonNull TextView txtPointPurposeLabel,
        @NonNull TextView txtAlertNoServiceAvailable,
        @NonNull TextView txtPointPurposeButton
    ) {
        this.rootView = rootView;
        this.llPointPurpose = llPointPurpose;
        this.rvPointPurpose = rvPointPurpose;
        this.txtPointName = txtPointName;
        this.txtPointAmount = txtPointAmount;
        this.txtPointDate = txtPointDate;
        this.mcvPointPurpose = mcvPointPurpose;
        this.txtPointPurposeLabel = txtPointPurposeLabel;
        this.txtAlertNoServiceAvailable = txtAlertNoServiceAvailable;
        this.txtPointPurposeButton = txtPointPurposeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PoinListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PoinListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.poin_list_row, parent, false);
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
    public static PoinListRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.llPointPurpose;
            LinearLayout llPointPurpose = ViewBindings.findChildViewById(rootView, id);
            if (llPointPurpose == null) {
                break missingId;
            }

            id = R.id.rvPointPurpose;
            RecyclerView rvPointPurpose = ViewBindings.findChildViewById(rootView, id);
            if (rvPointPurpose == null) {
                break missingId;
            }

            id = R.id.txtPointName;
            TextView txtPointName = ViewBindings.findChildViewById(rootView, id);
            if (txtPointName == null) {
                break missingId;
            }

            id = R.id.txtPointAmount;
            TextView txtPointAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtPointAmount == null) {
                break missingId;
            }

            id = R.id.txtPointDate;
            TextView txtPointDate = ViewBindings.findChildViewById(rootView, id);
            if (txtPointDate == null) {
                break missingId;
            }

            id = R.id.mcvPointPurpose;
            MaterialCardView mcvPointPurpose = ViewBindings.findChildViewById(rootView, id);
            if (mcvPointPurpose == null) {
                break missingId;
            }

            id = R.id.txtPointPurposeLabel;
            TextView txtPointPurposeLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtPointPurposeLabel == null) {
                break missingId;
            }

            id = R.id.txtAlertNoServiceAvailable;
            TextView txtAlertNoServiceAvailable = ViewBindings.findChildViewById(rootView, id);
            if (txtAlertNoServiceAvailable == null) {
                break missingId;
            }

            id = R.id.txtPointPurposeButton;
            TextView txtPointPurposeButton = ViewBindings.findChildViewById(rootView, id);
            if (txtPointPurposeButton == null) {
                break missingId;
            }

            return new PoinListRowBinding((LinearLayout) rootView, llPointPurpose, rvPointPurpose, txtPointName, txtPointAmount, txtPointDate, mcvPointPurpose, txtPointPurposeLabel, txtAlertNoServiceAvailable, txtPointPurposeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
