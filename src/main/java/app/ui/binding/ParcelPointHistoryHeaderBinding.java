/*
 * Inflates or binds the parcel point history header and exposes its two labels and its filter
 * button. inflate builds the view tree detached, adds it to the parent only on request, then hands
 * it to bind, which checks each child and constructs the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionButtonWithBadge;

/**
 * Holds references to the views of parcel_point_history_header.xml. bind requires every one of them.
 */
public final class ParcelPointHistoryHeaderBinding implements ViewBinding {
    /**
     * Public as well as returned by getRoot; both give the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView checkLabel;

    @NonNull
    public final TextView descriptionLabel;

    @NonNull
    public final LionButtonWithBadge filterButton;

    /**
     * Public, so code can build an instance directly without the lookups in bind; arguments are
     * stored as given.
     */
    public ParcelPointHistoryHeaderBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView checkLabel,
        @NonNull TextView descriptionLabel,
        @NonNull LionButtonWithBadge filterButton
    ) {
        this.rootView = rootView;
        this.checkLabel = checkLabel;
        this.descriptionLabel = descriptionLabel;
        this.filterButton = filterButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParcelPointHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root gets no parent layout params
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParcelPointHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is false so that inflate returns the header's own root rather than the
        // parent; addView then attaches it on request, which means attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.parcel_point_history_header, parent, false);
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
    public static ParcelPointHistoryHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Field names differ from ids here: checkLabel comes from
            // txtParcelPointHistoryCheckLabel, descriptionLabel from
            // txtParcelPointHistoryDesctiptionLabel and filterButton from lbbFilter, so a renamed
            // id is changed on these lookup lines, not in the fields.
            id = R.id.txtParcelPointHistoryCheckLabel;
            TextView checkLabel = ViewBindings.findChildViewById(rootView, id);
            if (checkLabel == null) {
                break missingId;
            }

            id = R.id.txtParcelPointHistoryDesctiptionLabel;
            TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLabel == null) {
                break missingId;
            }

            id = R.id.lbbFilter;
            LionButtonWithBadge filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }

            // The cast runs only after all three lookups pass; a root that is not a
            // ConstraintLayout then fails with ClassCastException.
            return new ParcelPointHistoryHeaderBinding((ConstraintLayout) rootView, checkLabel,
                descriptionLabel, filterButton);
        }
        // For example, if lbbFilter is absent, both labels are found, id still holds
        // R.id.lbbFilter, and the message ends in id/lbbFilter.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
