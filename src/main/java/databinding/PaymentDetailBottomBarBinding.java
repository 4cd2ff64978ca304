/*
 * Binds the payment detail bottom bar, resolving the pay button, the total text and the estimate
 * row from the inflated view and exposing them as public fields. inflate feeds bind, and bind
 * either builds the binding or throws with the first missing ID. getRoot returns the bound root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.payment_detail_bottom_bar, the total and pay
 * button bar of the payment detail screen.
 */
public final class PaymentDetailBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID beneath the root rather than taken from it, so it is a separate view from
   * rootView, and its absence is an error like any other child's.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView txtTotalPayment;

  @NonNull
  public final LinearLayout llEstimatePoint;

  @NonNull
  public final TextView txtEstimateParcelPoint;

  private PaymentDetailBottomBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull Button btnPay, @NonNull TextView txtTotalPayment, @NonNull LinearLayout llEstimatePoint, @NonNull TextView txtEstimateParcelPoint) {
    this.rootView = rootView;
    this.container = container;
    this.btnPay = btnPay;
    this.txtTotalPayment = txtTotalPayment;
    this.llEstimatePoint = llEstimatePoint;
    this.txtEstimateParcelPoint = txtEstimateParcelPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; with attachToParent true the root is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_detail_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailBottomBarBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      // container is checked first, so a bar missing both container and btnPay reports container.
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.txtTotalPayment;
      TextView txtTotalPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPayment == null) {
        break missingId;
      }

      id = R.id.llEstimatePoint;
      LinearLayout llEstimatePoint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEstimatePoint == null) {
        break missingId;
      }

      id = R.id.txtEstimateParcelPoint;
      TextView txtEstimateParcelPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEstimateParcelPoint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup succeeded; a root of
      // another type fails with ClassCastException at this point.
      return new PaymentDetailBottomBarBinding((LinearLayout) rootView, container, btnPay, txtTotalPayment, llEstimatePoint, txtEstimateParcelPoint);
    }
    // id is the ID whose lookup returned null; getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
