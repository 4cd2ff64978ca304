/*
 * Binds the how-to-pay section layout by finding, under an already built root view, its two
 * container layouts, a chevron, two lists, two titles and a divider, and returning them as typed
 * final fields. The class only binds, so the caller must supply a view whose layout already holds
 * these children. Lookups run in a fixed order and stop at the first missing view, which ends in
 * an exception naming that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class HowToPayBinding2 implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final ConstraintLayout defaultLayout;

	@NonNull
	public final ConstraintLayout vaLayout;

	@NonNull
	public final ImageView chevronImage;

	@NonNull
	public final RecyclerView descriptionList;

	@NonNull
	public final RecyclerView howToPayList;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView titleSectionText;

	@NonNull
	public final View divider;

	public HowToPayBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout defaultLayout,
			@NonNull ConstraintLayout vaLayout, @NonNull ImageView chevronImage,
			@NonNull RecyclerView descriptionList, @NonNull RecyclerView howToPayList, @NonNull TextView titleText,
			@NonNull TextView titleSectionText, @NonNull View divider) {
		this.rootView = rootView;
		this.defaultLayout = defaultLayout;
		this.vaLayout = vaLayout;
		this.chevronImage = chevronImage;
		this.descriptionList = descriptionList;
		this.howToPayList = howToPayList;
		this.titleText = titleText;
		this.titleSectionText = titleSectionText;
		this.divider = divider;
	}

	// Root view of the layout.
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static HowToPayBinding2 bind(@NonNull View rootView) {
		// On a missing view, id holds the id that was not found.
		int id;
		missingId: {
			// The order of lookups decides which id is reported. With both clDefault and clVA
			// absent, only clDefault appears in the message, since the first break ends the
			// search.
			id = R.id.clDefault;
			ConstraintLayout defaultLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (defaultLayout == null) {
				break missingId;
			}

			id = R.id.clVA;
			ConstraintLayout vaLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (vaLayout == null) {
				break missingId;
			}

			id = R.id.imgChevron;
			ImageView chevronImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (chevronImage == null) {
				break missingId;
			}

			id = R.id.rvDescription;
			RecyclerView descriptionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (descriptionList == null) {
				break missingId;
			}

			id = R.id.rvHowToPayItems;
			RecyclerView howToPayList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (howToPayList == null) {
				break missingId;
			}

			id = R.id.txtTitle;
			TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = R.id.txtTitleSection;
			TextView titleSectionText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (titleSectionText == null) {
				break missingId;
			}

			// vLine is kept as a plain View, so any view type under that id is accepted without a
			// cast.
			id = R.id.vLine;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			// The root is cast only now, after all eight lookups. A root that is not a
			// ConstraintLayout therefore fails with a ClassCastException here rather than before
			// the child checks.
			return new HowToPayBinding2((ConstraintLayout) rootView, defaultLayout, vaLayout, chevronImage,
					descriptionList, howToPayList, titleText, titleSectionText, divider);
		}
		// The thrown NullPointerException carries the resource name: the fixed prefix followed by
		// the package:type/entry name of the view that was not found.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
