/*
 * Wraps the cashback terms dialog layout so callers reach its header, close icon, illustration,
 * content list, title and swipe handle through typed final fields instead of repeated lookups.
 * inflate builds the layout from its resource and hands the new root to bind. bind looks up each
 * child by id in a fixed order and either returns a fully filled binding or throws an exception
 * naming the first id it could not find. Fields are set once in the constructor and never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class CashbackTncDialogBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	/**
	 * Same object as rootView, because bind fills both from the one root view, so changes through
	 * either reference affect the same layout.
	 */
	@NonNull
	public final ConstraintLayout rootContainer;

	@NonNull
	public final ConstraintLayout headerLayout;

	@NonNull
	public final ImageView closeIcon;

	@NonNull
	public final ImageView illustrationImage;

	@NonNull
	public final RecyclerView contentList;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final View swipeHandle;

	public CashbackTncDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootContainer,
			@NonNull ConstraintLayout headerLayout, @NonNull ImageView closeIcon,
			@NonNull ImageView illustrationImage, @NonNull RecyclerView contentList, @NonNull TextView titleText,
			@NonNull View swipeHandle) {
		this.rootView = rootView;
		this.rootContainer = rootContainer;
		this.headerLayout = headerLayout;
		this.closeIcon = closeIcon;
		this.illustrationImage = illustrationImage;
		this.contentList = contentList;
		this.titleText = titleText;
		this.swipeHandle = swipeHandle;
	}

	// Root view of the layout.
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CashbackTncDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// The parent is passed with attach set to false so the inflater can use it for the root's
		// layout params without adding the root. Attaching happens just below, and only when
		// asked. With attachToParent true, a null parent fails with a NullPointerException on
		// addView.
		View root = inflater.inflate(R.layout.link_form_cashback_tnc_dialog, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CashbackTncDialogBinding bind(@NonNull View rootView) {
		// On a missing view, id holds the id that was not found.
		int id;
		missingId: {
			// The root itself is cast, not looked up, so a root that is not a ConstraintLayout
			// fails here with a ClassCastException before any child check.
			ConstraintLayout rootContainer = (ConstraintLayout) rootView;
			id = R.id.clHeader;
			// Each lookup sets id first. For example, if clHeader is found but ivClose is not, the
			// break leaves id equal to R.id.ivClose and the message below names that resource.
			ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (headerLayout == null) {
				break missingId;
			}

			id = R.id.ivClose;
			ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (closeIcon == null) {
				break missingId;
			}

			id = R.id.ivIllustration;
			ImageView illustrationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (illustrationImage == null) {
				break missingId;
			}

			id = R.id.rvContent;
			RecyclerView contentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (contentList == null) {
				break missingId;
			}

			id = R.id.txtTitle;
			TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = R.id.vSwipe;
			View swipeHandle = ViewBindings.findChildViewById(rootView, id);
			if (swipeHandle == null) {
				break missingId;
			}

			// Reached only when all six lookups succeeded, so every view passed in is non-null as
			// the annotations require.
			return new CashbackTncDialogBinding((ConstraintLayout) rootView, rootContainer, headerLayout, closeIcon,
					illustrationImage, contentList, titleText, swipeHandle);
		}
		// getResourceName turns the numeric id into its package:type/entry name so the message is
		// readable.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
