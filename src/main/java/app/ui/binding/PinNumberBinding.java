/*
 * inflate builds the pin_number_layout tree and defers to bind. bind turns the tree into a fixed
 * set of typed references or throws a NullPointerException. Callers then reach the views through
 * the fields and getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for pin_number_layout. It holds the pin input, its FlexboxLayout and the edit button,
 * and all are required.
 */
public final class PinNumberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnEditPin;

    @NonNull
    public final EditText edtPinNumber;

    @NonNull
    public final FlexboxLayout flxPinNumber;

    public PinNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnEditPin,
            @NonNull EditText edtPinNumber, @NonNull FlexboxLayout flxPinNumber) {
        this.rootView = rootView;
        this.btnEditPin = btnEditPin;
        this.edtPinNumber = edtPinNumber;
        this.flxPinNumber = flxPinNumber;
    }

    @NonNull
    public static PinNumberBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the inflater from adding the view itself, so bind always receives the
        // new root. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.pin_number_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The views are checked in the order btnEditPin, edtPinNumber, flxPinNumber, and only the
     * first missing one is reported. The root must be a ConstraintLayout for the final cast.
     */
    @NonNull
    public static PinNumberBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, the break skips the constructor and lands on the error path with id
        // still set.
        missingId: {
            id = R.id.btnEditPin;
            ImageView btnEditPin = ViewBindings.findChildViewById(rootView, id);
            if (btnEditPin == null) {
                break missingId;
            }

            id = R.id.edtPinNumber;
            // A view found under edtPinNumber that is not an EditText throws ClassCastException at
            // this assignment instead of reaching the missing-view message.
            EditText edtPinNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtPinNumber == null) {
                break missingId;
            }

            id = R.id.flxPinNumber;
            FlexboxLayout flxPinNumber = ViewBindings.findChildViewById(rootView, id);
            if (flxPinNumber == null) {
                break missingId;
            }

            return new PinNumberBinding((ConstraintLayout) rootView, btnEditPin, edtPinNumber,
                    flxPinNumber);
        }
        // getResourceName turns the numeric id into its full resource name; for example, a missing
        // flxPinNumber gives a message ending in ':id/flxPinNumber'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
