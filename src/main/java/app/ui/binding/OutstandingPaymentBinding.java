/*
 * Binds the outstanding payments screen, which holds an error page and a loading placeholder, each
 * wrapped in its own binding, together with a RecyclerView of payments. inflate builds the layout
 * from its resource and passes the root to bind. bind finds each child by id, wraps the two
 * included views by calling their binding classes' bind, and returns the complete set or throws
 * naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class OutstandingPaymentBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final ErrorPageBinding pageErrorView;

	@NonNull
	public final ShimmerFilterBinding pageLoadingView;

	@NonNull
	public final RecyclerView paymentList;

	public OutstandingPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorPageBinding pageErrorView,
			@NonNull ShimmerFilterBinding pageLoadingView, @NonNull RecyclerView paymentList) {
		this.rootView = rootView;
		this.pageErrorView = pageErrorView;
		this.pageLoadingView = pageLoadingView;
		this.paymentList = paymentList;
	}

	// Root view of the layout.
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static OutstandingPaymentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.outstanding_payment_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static OutstandingPaymentBinding bind(@NonNull View rootView) {
		// On a missing view, id holds the id that was not found.
		int id;
		missingId: {
			// The null check comes before ErrorPageBinding.bind, so a missing include is reported
			// with this screen's id instead of being handed to the nested binder as null.
			id = R.id.pageErrorView;
			View pageErrorView = ViewBindings.findChildViewById(rootView, id);
			if (pageErrorView == null) {
				break missingId;
			}
			// No try surrounds the nested bind, so whatever it throws propagates out of this
			// method unchanged.
			ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

			id = R.id.pageLoadingView;
			View pageLoadingView = ViewBindings.findChildViewById(rootView, id);
			if (pageLoadingView == null) {
				break missingId;
			}
			ShimmerFilterBinding binding_pageLoadingView = ShimmerFilterBinding.bind(pageLoadingView);

			id = R.id.rvPayments;
			RecyclerView paymentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (paymentList == null) {
				break missingId;
			}

			// Callers reach the included views through the pageErrorView and pageLoadingView
			// bindings, not as raw views.
			return new OutstandingPaymentBinding((ConstraintLayout) rootView, binding_pageErrorView,
					binding_pageLoadingView, paymentList);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
