package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for pin_number_layout. It holds the pin input and its FlexboxLayout, and both are
 * required.
 */
public final class PinNumberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText edtPinNumber;

    @NonNull
    public final FlexboxLayout flxPinNumber;

    public PinNumberBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtPinNumber,
            @NonNull FlexboxLayout flxPinNumber) {
        this.rootView = rootView;
        this.edtPinNumber = edtPinNumber;
        this.flxPinNumber = flxPinNumber;
    }

    /**
     * Inflates detached and attaches only when attachToParent is true, in which case parent must
     * be non-null.
     */
    @NonNull
    public static PinNumberBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pin_number_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * edtPinNumber is checked before flxPinNumber, so if both are missing only edtPinNumber is
     * reported. The root must be a ConstraintLayout for the final cast.
     */
    @NonNull
    public static PinNumberBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.edtPinNumber;
            EditText edtPinNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtPinNumber == null) {
                break missingId;
            }

            id = R.id.flxPinNumber;
            FlexboxLayout flxPinNumber = ViewBindings.findChildViewById(rootView, id);
            if (flxPinNumber == null) {
                break missingId;
            }

            return new PinNumberBinding((ConstraintLayout) rootView, edtPinNumber, flxPinNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
