/*
 * Holds typed references to the views of the nearby_pcu_list_dialog layout so callers can reach
 * them without repeated lookups. Callers either let inflate build the view tree from that layout
 * or pass an already inflated tree to bind. Either way bind does the work: it checks five required
 * descendants by ID, throws a NullPointerException naming the first one absent, and casts the root
 * to ConstraintLayout. Every field is final and set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class NearbyPcuListDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind fills this field from the cast root instead of looking it up,
     * so it can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSwipe;

    @NonNull
    public final RecyclerView rvNearbyPcuList;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    public NearbyPcuListDialogBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout cl,
        @NonNull ImageView ivClose,
        @NonNull ImageView ivSwipe,
        @NonNull RecyclerView rvNearbyPcuList,
        @NonNull TextView tvSubtitle,
        @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.cl = cl;
        this.ivClose = ivClose;
        this.ivSwipe = ivSwipe;
        this.rvNearbyPcuList = rvNearbyPcuList;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NearbyPcuListDialogBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // attachToRoot is always false, so the parent only supplies layout parameters and the
        // returned view is the layout root rather than the parent; attaching, when asked, happens
        // separately below.
        View root = inflater.inflate(R.layout.nearby_pcu_list_dialog, parent, false);
        // Passing true here requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NearbyPcuListDialogBinding bind(@NonNull final View rootView) {
        // Looks up each required child in turn; breaks out at the first one missing.
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before a missing child could be reported.
            ConstraintLayout cl = (ConstraintLayout) rootView;
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivSwipe;
            ImageView ivSwipe = ViewBindings.findChildViewById(rootView, id);
            if (ivSwipe == null) {
                break missingId;
            }

            id = R.id.rvNearbyPcuList;
            RecyclerView rvNearbyPcuList = ViewBindings.findChildViewById(rootView, id);
            if (rvNearbyPcuList == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new NearbyPcuListDialogBinding((ConstraintLayout) rootView, cl, ivClose, ivSwipe,
                    rvNearbyPcuList, tvSubtitle, tvTitle);
        }
        // id still holds the ID of the lookup that failed, because each step assigns it before
        // searching; with both ivSwipe and tvTitle absent, the message names ivSwipe because it is
        // checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
