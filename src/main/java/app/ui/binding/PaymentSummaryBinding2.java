/*
 * Binds the payment summary layout: four LinearLayout rows for parcel point, saldo, subtotal and
 * total payment, plus the four TextViews that hold their values. bind receives an already built
 * root, which must be a LinearLayout, looks up the eight children by id in a fixed order, and
 * returns them as final typed fields. The first id that cannot be found stops the search and is
 * named in the thrown exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class PaymentSummaryBinding2 implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final LinearLayout parcelPointLayout;

	@NonNull
	public final LinearLayout saldoLayout;

	@NonNull
	public final LinearLayout subtotalLayout;

	@NonNull
	public final LinearLayout totalPaymentLayout;

	@NonNull
	public final TextView parcelPointText;

	@NonNull
	public final TextView saldoText;

	@NonNull
	public final TextView subtotalText;

	@NonNull
	public final TextView totalPaymentText;

	public PaymentSummaryBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout parcelPointLayout,
			@NonNull LinearLayout saldoLayout, @NonNull LinearLayout subtotalLayout,
			@NonNull LinearLayout totalPaymentLayout, @NonNull TextView parcelPointText, @NonNull TextView saldoText,
			@NonNull TextView subtotalText, @NonNull TextView totalPaymentText) {
		this.rootView = rootView;
		this.parcelPointLayout = parcelPointLayout;
		this.saldoLayout = saldoLayout;
		this.subtotalLayout = subtotalLayout;
		this.totalPaymentLayout = totalPaymentLayout;
		this.parcelPointText = parcelPointText;
		this.saldoText = saldoText;
		this.subtotalText = subtotalText;
		this.totalPaymentText = totalPaymentText;
	}

	// Root view of the layout.
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static PaymentSummaryBinding2 bind(@NonNull View rootView) {
		// On a missing view, id holds the id that was not found.
		int id;
		missingId: {
			// Rows are looked up before their texts, so if both llParcelPoint and txtParcelPoint
			// are absent, the message names llParcelPoint, the first one tried.
			id = R.id.llParcelPoint;
			LinearLayout parcelPointLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (parcelPointLayout == null) {
				break missingId;
			}

			id = R.id.llSaldo;
			LinearLayout saldoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (saldoLayout == null) {
				break missingId;
			}

			id = R.id.llSubtotal;
			LinearLayout subtotalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (subtotalLayout == null) {
				break missingId;
			}

			id = R.id.llTotalPayment;
			LinearLayout totalPaymentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (totalPaymentLayout == null) {
				break missingId;
			}

			// Each text view is found from the root, not from its row, so the lookup succeeds
			// wherever the view sits under the root.
			id = R.id.txtParcelPoint;
			TextView parcelPointText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (parcelPointText == null) {
				break missingId;
			}

			id = R.id.txtSaldo;
			TextView saldoText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (saldoText == null) {
				break missingId;
			}

			id = R.id.txtSubtotal;
			TextView subtotalText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (subtotalText == null) {
				break missingId;
			}

			id = R.id.txtTotalPayment;
			TextView totalPaymentText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (totalPaymentText == null) {
				break missingId;
			}

			// All eight checks have passed by this point, and the constructor stores the
			// references without further checks.
			return new PaymentSummaryBinding2((LinearLayout) rootView, parcelPointLayout, saldoLayout, subtotalLayout,
					totalPaymentLayout, parcelPointText, saldoText, subtotalText, totalPaymentText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
