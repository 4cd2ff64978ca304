/*
 * Binds the message_header layout: a ConstraintLayout root with a barrier, two image views, two
 * placeholders and three text views. All eight children are looked up by id. inflate builds the
 * tree from LayoutIds.message_header and passes its root to bind. bind searches the children in
 * field order and throws a NullPointerException naming the first one not found. The root is cast
 * to ConstraintLayout only after all eight are found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for LayoutIds.message_header. getRoot returns the rootView field.
 */
public final class MessageHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with id ViewIds.headerBarrier, not from an id named after this field.
     */
    @NonNull
    public final Barrier timeBarrier;

    @NonNull
    public final AppCompatImageView profileView;

    @NonNull
    public final AppCompatImageView eventImageView;

    /**
     * profileOnly and profileWithOperator are both required Placeholder views. A layout missing
     * either one cannot be bound.
     */
    @NonNull
    public final Placeholder profileOnly;

    @NonNull
    public final Placeholder profileWithOperator;

    @NonNull
    public final AppCompatTextView nicknameText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView operatorText;

    public MessageHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier timeBarrier, @NonNull AppCompatImageView profileView,
            @NonNull AppCompatImageView eventImageView, @NonNull Placeholder profileOnly,
            @NonNull Placeholder profileWithOperator, @NonNull AppCompatTextView nicknameText,
            @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView operatorText) {
        this.rootView = rootView;
        this.timeBarrier = timeBarrier;
        this.profileView = profileView;
        this.eventImageView = eventImageView;
        this.profileOnly = profileOnly;
        this.profileWithOperator = profileWithOperator;
        this.nicknameText = nicknameText;
        this.dateText = dateText;
        this.operatorText = operatorText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root rather than parent, while parent still
        // supplies the root's layout params. When attachToParent is true, parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.message_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The barrier is searched first. When it is absent, the error names
            // ViewIds.headerBarrier even if other views are missing too.
            id = ViewIds.headerBarrier;
            Barrier timeBarrier = ViewBindings.findChildViewById(rootView, id);
            if (timeBarrier == null) {
                break missingId;
            }

            id = ViewIds.profileView;
            AppCompatImageView profileView = ViewBindings.findChildViewById(rootView, id);
            if (profileView == null) {
                break missingId;
            }

            id = ViewIds.eventImageView;
            AppCompatImageView eventImageView = ViewBindings.findChildViewById(rootView, id);
            if (eventImageView == null) {
                break missingId;
            }

            id = ViewIds.profileOnly;
            Placeholder profileOnly = ViewBindings.findChildViewById(rootView, id);
            if (profileOnly == null) {
                break missingId;
            }

            id = ViewIds.profileWithOperator;
            Placeholder profileWithOperator = ViewBindings.findChildViewById(rootView, id);
            if (profileWithOperator == null) {
                break missingId;
            }

            id = ViewIds.nicknameText;
            AppCompatTextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = ViewIds.dateText;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = ViewIds.operatorText;
            AppCompatTextView operatorText = ViewBindings.findChildViewById(rootView, id);
            if (operatorText == null) {
                break missingId;
            }

            // The root cast happens last, so a root that is not a ConstraintLayout throws
            // ClassCastException only after all eight children were found.
            return new MessageHeaderBinding((ConstraintLayout) rootView, timeBarrier, profileView,
                    eventImageView, profileOnly, profileWithOperator, nicknameText, dateText,
                    operatorText);
        }
        // Turns id into its full resource name. For example, a missing dateText gives a message
        // ending in the resource name of ViewIds.dateText. If these resources do not know the id,
        // getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
