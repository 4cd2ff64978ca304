/*
 * Wraps the button-row layout in an object whose final fields hold its views. inflate builds the
 * view tree from LayoutIds.buttonRow, adds it to a parent if asked, then hands it to bind. bind
 * looks up each required child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. The fields are assigned once in the constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Binds LayoutIds.buttonRow. RootView and container refer to the same LinearLayout, and the other
 * four fields are its descendants.
 */
public final class ButtonRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageButton button;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Stores the views exactly as passed and checks nothing itself; bind is the path that first
     * confirms each view was found.
     */
    public ButtonRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull View divider,
            @NonNull AppCompatImageButton button,
            @NonNull AppCompatTextView titleText,
            @NonNull LinearLayout container,
            @NonNull AppCompatTextView valueText
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.button = button;
        this.titleText = titleText;
        this.container = container;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent with attach set to false, so the parent can supply layout
        // parameters, then attaches by hand only when asked; attachToParent true therefore needs a
        // non-null parent.
        View root = inflater.inflate(LayoutIds.buttonRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonRowBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the absent view. The
        // compiler only checks that id was set before each break, not that it matches the view
        // just searched.
        int id;
        // A missing child leaves the block with its id set for the error below.
        missingId: {
            View divider;
            id = ViewIds.buttonRowDivider;
            divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            AppCompatImageButton button;
            id = ViewIds.buttonRowButton;
            button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            AppCompatTextView titleText;
            id = ViewIds.buttonRowTitle;
            titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root doubles as container; a root that is not a LinearLayout fails this cast
            // with ClassCastException after the first three lookups have succeeded.
            LinearLayout container = (LinearLayout)rootView;

            AppCompatTextView valueText;
            id = ViewIds.buttonRowValue;
            valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            return new ButtonRowBinding(
                    (LinearLayout) rootView,
                    divider,
                    button,
                    titleText,
                    container,
                    valueText
            );
        }
        // Example: with divider, button and title found but valueText null, id still holds
        // ViewIds.buttonRowValue, so the message ends with that id's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
