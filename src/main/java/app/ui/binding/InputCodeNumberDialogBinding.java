/*
 * Wraps an inflated layout whose root is a MaterialCardView holding one included sub-layout, which
 * it exposes through an OtpDialogBinding. inflate builds the view tree and hands it to bind. bind
 * finds the included child and binds it, then either returns the wrapper or throws an exception
 * that names the absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class InputCodeNumberDialogBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final OtpDialogBinding inputCodeNumber;

    public InputCodeNumberDialogBinding(@NonNull MaterialCardView root,
            @NonNull OtpDialogBinding inputCodeNumber) {
        this.root = root;
        this.inputCodeNumber = inputCodeNumber;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static InputCodeNumberDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so that, if the child is absent, the throw below reports
            // exactly this resource.
            id = R.id.incInputCodeNumber;
            View inputCodeNumber = ViewBindings.findChildViewById(rootView, id);
            if (inputCodeNumber == null) {
                break missingId;
            }
            // The included view found here becomes the root that OtpDialogBinding.bind works from.
            OtpDialogBinding binding_inputCodeNumber = OtpDialogBinding.bind(inputCodeNumber);
            return new InputCodeNumberDialogBinding((MaterialCardView) rootView, binding_inputCodeNumber);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static InputCodeNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent supply layout parameters while bind still
        // receives the inflated root rather than the parent; attachToParent true needs a non-null
        // parent, or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.input_code_number_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
