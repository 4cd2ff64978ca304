/*
 * Binds a phone number entry layout whose LinearLayout root holds a content row, the text input,
 * clear, contact and provider images, a provider prefix group, an error message and a separator.
 * Callers either inflate the layout, which forwards to bind, or call bind on an existing view.
 * bind resolves all eight children once, and the resulting final fields stay fixed for the
 * binding's life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.quavivik.services.consumer.R;

public final class LayoutInputPhoneNumberPpobBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView contactImage;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final TextInputEditText phoneNumberInput;
    @NonNull
    public final ImageView providerImage;
    @NonNull
    public final LinearLayout providerPrefixLayout;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final View separator;

    /**
     * Arguments are positional, and three of them share the ImageView type. Reordering
     * clearButton, contactImage and providerImage at a call site compiles but binds the wrong
     * views.
     */
    public LayoutInputPhoneNumberPpobBinding(@NonNull LinearLayout root, @NonNull ConstraintLayout contentLayout, @NonNull TextInputEditText phoneNumberInput, @NonNull ImageView clearButton, @NonNull ImageView contactImage, @NonNull ImageView providerImage, @NonNull LinearLayout providerPrefixLayout, @NonNull TextView errorMessage, @NonNull View separator) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.phoneNumberInput = phoneNumberInput;
        this.clearButton = clearButton;
        this.contactImage = contactImage;
        this.providerImage = providerImage;
        this.providerPrefixLayout = providerPrefixLayout;
        this.errorMessage = errorMessage;
        this.separator = separator;
    }

    /**
     * Each step first sets missingId to the ID it is about to search. When a lookup returns null,
     * the nested ifs fall through to the throw carrying the first absent ID. For example, if
     * clContent and edtPhoneNumber resolve but imgClear does not, missingId holds imgClear and the
     * later IDs are never searched.
     */
    @NonNull
    public static LayoutInputPhoneNumberPpobBinding bind(@NonNull View view) {
        int missingId = R.id.clContent;
        ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.clContent);
        if (contentLayout != null) {
            missingId = R.id.edtPhoneNumber;
            TextInputEditText phoneNumberInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.edtPhoneNumber);
            if (phoneNumberInput != null) {
                missingId = R.id.imgClear;
                ImageView clearButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgClear);
                if (clearButton != null) {
                    missingId = R.id.imgContact;
                    ImageView contactImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgContact);
                    if (contactImage != null) {
                        missingId = R.id.imgProvider;
                        ImageView providerImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgProvider);
                        if (providerImage != null) {
                            missingId = R.id.llIconProviderPrefix;
                            LinearLayout providerPrefixLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.llIconProviderPrefix);
                            if (providerPrefixLayout != null) {
                                missingId = R.id.txtErrorMessage;
                                TextView errorMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtErrorMessage);
                                if (errorMessage != null) {
                                    missingId = R.id.vSeparator;
                                    // Typed as a plain View, so any widget carrying vSeparator
                                    // satisfies it without a cast.
                                    View separator = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vSeparator);
                                    if (separator != null) {
                                        // The root cast happens only after every child is found,
                                        // so a wrong root type surfaces as ClassCastException
                                        // rather than as a missing-view message.
                                        return new LayoutInputPhoneNumberPpobBinding((LinearLayout) view, contentLayout, phoneNumberInput, clearButton, contactImage, providerImage, providerPrefixLayout, errorMessage, separator);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static LayoutInputPhoneNumberPpobBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive layout params from parent
        // without adding the view. attachToParent then decides the add, and true with a null
        // parent throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.layout_input_phone_number_ppob, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
