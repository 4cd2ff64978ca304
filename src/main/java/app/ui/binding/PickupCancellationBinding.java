/*
 * Binds the pickup cancellation screen, whose CoordinatorLayout root holds one included toolbar
 * section wrapped by its own AppBarBinding. inflate builds the layout from its resource and passes
 * the root to bind, which finds the toolbar by id and returns the binding or throws naming that
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class PickupCancellationBinding implements ViewBinding {
	@NonNull
	public final CoordinatorLayout rootView;

	@NonNull
	public final AppBarBinding toolbarSection;

	public PickupCancellationBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarBinding toolbarSection) {
		this.rootView = rootView;
		this.toolbarSection = toolbarSection;
	}

	// Root view of the layout.
	@NonNull
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static PickupCancellationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// The parent serves only for layout params at inflation. The root joins it through addView
		// when attachToParent is true, which then needs a non-null parent.
		View root = inflater.inflate(R.layout.pickup_cancellation_activity, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PickupCancellationBinding bind(@NonNull View rootView) {
		// On a missing view, id holds the id that was not found.
		int id;
		missingId: {
			id = R.id.toolbarSection;
			// The toolbar is the only required child, so the error path can only ever report
			// toolbarSection.
			View toolbarSection = ViewBindings.findChildViewById(rootView, id);
			if (toolbarSection == null) {
				break missingId;
			}
			AppBarBinding binding_toolbarSection = AppBarBinding.bind(toolbarSection);

			return new PickupCancellationBinding((CoordinatorLayout) rootView, binding_toolbarSection);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
