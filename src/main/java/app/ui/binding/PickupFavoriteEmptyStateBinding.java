/*
 * Binds the empty-state view whose ConstraintLayout root holds an image, a title, a message and an
 * action button. It can inflate its own layout or bind a root already in a hierarchy, which is how
 * PickupFavoriteBinding reaches it through the emptyStateView include. The constructor is private,
 * so every instance comes out of bind after all four child lookups have passed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds references to the views of pickup_favorite_empty_state.xml, bound from its include.
 */
public final class PickupFavoriteEmptyStateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnEmptyStateAction;

    /**
     * The same object as rootView, not a child: bind assigns the cast root to this field and to
     * rootView.
     */
    @NonNull
    public final ConstraintLayout clEmptyState;

    @NonNull
    public final ImageView imgEmptyState;

    @NonNull
    public final TextView txtEmptyStateMessage;

    @NonNull
    public final TextView txtEmptyStateTitle;

    private PickupFavoriteEmptyStateBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button btnEmptyStateAction, @NonNull ConstraintLayout clEmptyState,
        @NonNull ImageView imgEmptyState, @NonNull TextView txtEmptyStateMessage,
        @NonNull TextView txtEmptyStateTitle) {
        this.rootView = rootView;
        this.btnEmptyStateAction = btnEmptyStateAction;
        this.clEmptyState = clEmptyState;
        this.imgEmptyState = imgEmptyState;
        this.txtEmptyStateMessage = txtEmptyStateMessage;
        this.txtEmptyStateTitle = txtEmptyStateTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickupFavoriteEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from its XML until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickupFavoriteEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create matching layout params; attaching is
        // handled by the next step.
        View root = inflater.inflate(R.layout.pickup_favorite_empty_state, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickupFavoriteEmptyStateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnEmptyStateAction;
            Button btnEmptyStateAction = ViewBindings.findChildViewById(rootView, id);
            if (btnEmptyStateAction == null) {
                break missingId;
            }

            // clEmptyState is not looked up but taken as the cast root itself; a root of another
            // type throws ClassCastException here, after the button lookup but before the others.
            ConstraintLayout clEmptyState = (ConstraintLayout) rootView;

            id = R.id.imgEmptyState;
            ImageView imgEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (imgEmptyState == null) {
                break missingId;
            }

            id = R.id.txtEmptyStateMessage;
            TextView txtEmptyStateMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtEmptyStateMessage == null) {
                break missingId;
            }

            id = R.id.txtEmptyStateTitle;
            TextView txtEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtEmptyStateTitle == null) {
                break missingId;
            }

            return new PickupFavoriteEmptyStateBinding((ConstraintLayout) rootView,
                btnEmptyStateAction, clEmptyState, imgEmptyState, txtEmptyStateMessage,
                txtEmptyStateTitle);
        }
        // Example: with the button and image present but txtEmptyStateMessage missing, the break
        // leaves id at R.id.txtEmptyStateMessage, and txtEmptyStateTitle is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
