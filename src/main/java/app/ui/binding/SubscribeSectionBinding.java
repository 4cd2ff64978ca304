/*
 * Holds the subscribe section's root and its two TextViews. Only bind is offered, with no inflate,
 * so callers must pass a view that has already been inflated. bind checks txtStartSubscribe and
 * then txtTitle, and throws with the id of the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Binding for the subscribe section view.
 */
public final class SubscribeSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, since bind passes the root for both arguments.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView startSubscribeText;

    @NonNull
    public final TextView titleText;

    public SubscribeSectionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout contentLayout,
        @NonNull TextView startSubscribeText,
        @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.startSubscribeText = startSubscribeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscribeSectionBinding bind(@NonNull View view) {
        // Cast before the lookups, so a root of another type fails with ClassCastException ahead
        // of any missing-id check.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        int id;

        missingId: {
            id = R.id.txtStartSubscribe;
            TextView startSubscribeText = (TextView) ViewBindings.findChildViewById(view, id);
            if (startSubscribeText == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            return new SubscribeSectionBinding(
                rootLayout,
                rootLayout,
                startSubscribeText,
                titleText
            );
        }

        // Reached only through a break; for a missing title the message ends in the form
        // package:id/txtTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
