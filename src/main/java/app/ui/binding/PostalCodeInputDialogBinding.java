/*
 * Binds the postal code input dialog: a next button, an auto-complete text field inside a
 * TextInputLayout, four icons, and title and subtitle texts under a ConstraintLayout root. inflate
 * builds the layout from its resource, adds it to the parent only when asked, and passes the root
 * to bind. bind finds each of the nine children by id in a fixed order, casts each to its expected
 * type, and returns a binding with every field set, or throws naming the first id it could not
 * find. Fields are final, so a binding always points at one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PostalCodeInputDialogBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final LPButton nextButton;

	/**
	 * postalCodeInput and postalCodeLayout are separate references. The layout is looked up under
	 * its own id rather than reached from the input.
	 */
	@NonNull
	public final LionAppCompatAutoCompleteTextView postalCodeInput;

	@NonNull
	public final ImageView closeIcon;

	@NonNull
	public final ImageView infoIcon;

	@NonNull
	public final ImageView interpackIcon;

	@NonNull
	public final ImageView swipeIcon;

	@NonNull
	public final TextInputLayout postalCodeLayout;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView titleText;

	public PostalCodeInputDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LPButton nextButton,
			@NonNull LionAppCompatAutoCompleteTextView postalCodeInput, @NonNull ImageView closeIcon,
			@NonNull ImageView infoIcon, @NonNull ImageView interpackIcon, @NonNull ImageView swipeIcon,
			@NonNull TextInputLayout postalCodeLayout, @NonNull TextView subtitleText, @NonNull TextView titleText) {
		this.rootView = rootView;
		this.nextButton = nextButton;
		this.postalCodeInput = postalCodeInput;
		this.closeIcon = closeIcon;
		this.infoIcon = infoIcon;
		this.interpackIcon = interpackIcon;
		this.swipeIcon = swipeIcon;
		this.postalCodeLayout = postalCodeLayout;
		this.subtitleText = subtitleText;
		this.titleText = titleText;
	}

	// Root view of the layout.
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static PostalCodeInputDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.postal_code_input_dialog_fragment, parent, false);
		if (attachToParent) {
			// With attachToParent true, a null parent fails here with a NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PostalCodeInputDialogBinding bind(@NonNull View rootView) {
		// On a missing view, id holds the id that was not found.
		int id;
		missingId: {
			id = R.id.btnNext;
			// The cast requires the view under btnNext to be an LPButton. A different type throws
			// a ClassCastException instead of the missing-id error.
			LPButton nextButton = (LPButton) ViewBindings.findChildViewById(rootView, id);
			if (nextButton == null) {
				break missingId;
			}

			// The input field is found before its TextInputLayout, so if both are absent the
			// message names edtPostalCode, not tflPostalCode.
			id = R.id.edtPostalCode;
			LionAppCompatAutoCompleteTextView postalCodeInput = (LionAppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView,
					id);
			if (postalCodeInput == null) {
				break missingId;
			}

			// Example: if ivClose, ivInfo and ivInterpack exist but ivSwipe is removed from the
			// layout, id is R.id.ivSwipe at the break and the thrown message names that entry.
			id = R.id.ivClose;
			ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (closeIcon == null) {
				break missingId;
			}

			id = R.id.ivInfo;
			ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (infoIcon == null) {
				break missingId;
			}

			id = R.id.ivInterpack;
			ImageView interpackIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (interpackIcon == null) {
				break missingId;
			}

			id = R.id.ivSwipe;
			ImageView swipeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (swipeIcon == null) {
				break missingId;
			}

			id = R.id.tflPostalCode;
			TextInputLayout postalCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
			if (postalCodeLayout == null) {
				break missingId;
			}

			id = R.id.tvSubtitle;
			TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) {
				break missingId;
			}

			id = R.id.tvTitle;
			TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			// The root is cast to ConstraintLayout only here, after all nine lookups have already
			// run. The cast fails with a ClassCastException for any other root type.
			return new PostalCodeInputDialogBinding((ConstraintLayout) rootView, nextButton, postalCodeInput,
					closeIcon, infoIcon, interpackIcon, swipeIcon, postalCodeLayout, subtitleText, titleText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
