/*
 * Binds the date label layout: a ConstraintLayout root holding one required AppCompatTextView.
 * inflate creates the tree without attaching it, optionally adds it to parent, then calls bind,
 * which looks up dateText and fails fast if it is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DateLabelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView dateText;

    public DateLabelBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView dateText) {
        this.root = rootView;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DateLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.date_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateLabelBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to the error path with id still holding the
        // ID that was not found.
        missingId: {
            id = ViewIds.dateText;
            // The search covers rootView's children, not rootView itself.
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            return new DateLabelBinding((ConstraintLayout) rootView, dateText);
        }
        // getResourceName turns the numeric ID into its resource name for the message. The error
        // is a NullPointerException, not a custom type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
