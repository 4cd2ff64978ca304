/*
 * Binds the illustration content layout, whose root is a LinearLayout, by finding two nested
 * ConstraintLayouts, an image, subtitle and title texts, and a separator under the given root.
 * bind is the only factory; it fills every field or throws, so a returned binding never holds a
 * null view. All fields are final and set once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class IllustrationContentBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final ConstraintLayout userContentLayout;

	@NonNull
	public final ImageView illustrationImage;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final View separator;

	public IllustrationContentBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout contentLayout,
			@NonNull ConstraintLayout userContentLayout, @NonNull ImageView illustrationImage,
			@NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull View separator) {
		this.rootView = rootView;
		this.contentLayout = contentLayout;
		this.userContentLayout = userContentLayout;
		this.illustrationImage = illustrationImage;
		this.subtitleText = subtitleText;
		this.titleText = titleText;
		this.separator = separator;
	}

	// Root view of the layout.
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static IllustrationContentBinding bind(@NonNull View rootView) {
		// On a missing view, id holds the id that was not found.
		int id;
		missingId: {
			// The search uses the id only, so the view found must also be a ConstraintLayout or
			// the cast throws a ClassCastException. A null result is the only case that leads to
			// the named-id error.
			id = R.id.clContent;
			ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			id = R.id.clUserContent;
			ConstraintLayout userContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (userContentLayout == null) {
				break missingId;
			}

			id = R.id.imgIllus;
			ImageView illustrationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (illustrationImage == null) {
				break missingId;
			}

			id = R.id.txtSubtitle;
			TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) {
				break missingId;
			}

			id = R.id.txtTitle;
			TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			// The separator is kept as a plain View, so its lookup has no cast and accepts any
			// view type.
			id = R.id.vSeparator;
			View separator = ViewBindings.findChildViewById(rootView, id);
			if (separator == null) {
				break missingId;
			}

			// The root is cast to LinearLayout only after all children are found, so a wrong root
			// type shows up only when the layout is otherwise complete.
			return new IllustrationContentBinding((LinearLayout) rootView, contentLayout, userContentLayout,
					illustrationImage, subtitleText, titleText, separator);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
