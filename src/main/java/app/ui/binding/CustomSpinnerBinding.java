/*
 * Wraps the layout_custom_spinner view, which holds an auto-complete text view, a Spinner and a
 * TextInputLayout under a ConstraintLayout root. inflate creates the tree and passes it to bind.
 * bind fetches the three children by id in declaration order and fails fast with a
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomSpinnerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LionAppCompatAutoCompleteTextView actContent;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextInputLayout textInputLayout;

    public CustomSpinnerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LionAppCompatAutoCompleteTextView actContent, @NonNull Spinner spinner,
            @NonNull TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.actContent = actContent;
        this.spinner = spinner;
        this.textInputLayout = textInputLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params for that parent.
        // addView then attaches it only when requested, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.layout_custom_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomSpinnerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.actContent;
            // The generic lookup returns whatever type the assignment expects. If the view under
            // actContent is not a LionAppCompatAutoCompleteTextView, the assignment throws
            // ClassCastException rather than taking the missing-view path.
            LionAppCompatAutoCompleteTextView actContent = ViewBindings.findChildViewById(rootView, id);
            if (actContent == null) {
                break missingId;
            }

            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            return new CustomSpinnerBinding((ConstraintLayout) rootView, actContent, spinner,
                    textInputLayout);
        }
        // id holds the last id tried; for example, a layout lacking spinner yields a message
        // ending in ':id/spinner'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
