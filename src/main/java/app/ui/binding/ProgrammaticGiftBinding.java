/*
 * Collects the views of a ConstraintLayout item: a FrameLayout, two images, three text views and a
 * nested StatusBinding built from an included status view. bind walks the ids in the alphabetical
 * order of their names and builds the nested binding in the middle of the chain. It returns the
 * holder only when every lookup succeeded. The first absent id stops the walk and is reported by
 * resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ProgrammaticGiftBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flImgGift;

    @NonNull
    public final ImageView imgBgEngagePoint;

    @NonNull
    public final ImageView imgGift;

    /**
     * Holds a binding object made from the view under R.id.incProgrammaticStatusType, not a view.
     * Its contents come from StatusBinding.bind.
     */
    @NonNull
    public final StatusBinding incProgrammaticStatusType;

    @NonNull
    public final TextView txtDateProgrammatic;

    @NonNull
    public final TextView txtDeltaProgrammatic;

    @NonNull
    public final TextView txtTitleProgrammatic;

    public ProgrammaticGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flImgGift,
            @NonNull ImageView imgBgEngagePoint,
            @NonNull ImageView imgGift,
            @NonNull StatusBinding incProgrammaticStatusType,
            @NonNull TextView txtDateProgrammatic,
            @NonNull TextView txtDeltaProgrammatic,
            @NonNull TextView txtTitleProgrammatic) {
        this.rootView = rootView;
        this.flImgGift = flImgGift;
        this.imgBgEngagePoint = imgBgEngagePoint;
        this.imgGift = imgGift;
        this.incProgrammaticStatusType = incProgrammaticStatusType;
        this.txtDateProgrammatic = txtDateProgrammatic;
        this.txtDeltaProgrammatic = txtDeltaProgrammatic;
        this.txtTitleProgrammatic = txtTitleProgrammatic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProgrammaticGiftBinding bind(@NonNull View rootView) {
        // Holds the raw status container only long enough to pass it to StatusBinding.bind; the
        // field keeps the binding made from it.
        View statusView;
        int id;
        id = R.id.flImgGift;
        FrameLayout flImgGift = ViewBindings.findChildViewById(rootView, id);
        if (flImgGift != null) {
            id = R.id.imgBgEngagePoint;
            ImageView imgBgEngagePoint = ViewBindings.findChildViewById(rootView, id);
            if (imgBgEngagePoint != null) {
                id = R.id.imgGift;
                ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
                if (imgGift != null) {
                    id = R.id.incProgrammaticStatusType;
                    statusView = ViewBindings.findChildViewById(rootView, id);
                    if (statusView != null) {
                        // Created as soon as its container is found, before the three text views
                        // are checked. Anything StatusBinding.bind throws therefore surfaces ahead
                        // of a missing text view.
                        StatusBinding incProgrammaticStatusType = StatusBinding.bind(statusView);
                        id = R.id.txtDateProgrammatic;
                        TextView txtDateProgrammatic = ViewBindings.findChildViewById(rootView, id);
                        if (txtDateProgrammatic != null) {
                            id = R.id.txtDeltaProgrammatic;
                            TextView txtDeltaProgrammatic = ViewBindings.findChildViewById(rootView, id);
                            if (txtDeltaProgrammatic != null) {
                                // Last lookup. If it fails, id stays R.id.txtTitleProgrammatic and
                                // the fall-through message names it, while the status binding
                                // already built is discarded.
                                id = R.id.txtTitleProgrammatic;
                                TextView txtTitleProgrammatic = ViewBindings.findChildViewById(rootView, id);
                                if (txtTitleProgrammatic != null) {
                                    // rootView must be a ConstraintLayout. The cast runs only
                                    // after every lookup has succeeded, and it throws
                                    // ClassCastException for any other class.
                                    return new ProgrammaticGiftBinding((ConstraintLayout) rootView, flImgGift, imgBgEngagePoint,
                                            imgGift,
                                            incProgrammaticStatusType,
                                            txtDateProgrammatic,
                                            txtDeltaProgrammatic,
                                            txtTitleProgrammatic);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. id holds the value most recently assigned, which is the
        // one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
