/*
 * Gives typed, final references to the views of the dialog layout that inflate loads. inflate
 * passes the inflated root to bind, which looks up each required child by ID and wraps three
 * included sections in their own bindings. bind builds the object only when every lookup succeeds
 * and otherwise throws. The root itself fills both rootView and clContainer, so those two fields
 * hold the same object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class ShipmentPaymentMethodDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnPay;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBannerLogin;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final PaymentSummaryBinding2 paymentDetail;

  /**
   * pointSection and saldoSection share the PaymentMethodBinding3 type but are bound from two
   * different included views, so each exposes its own copy of that section's children.
   */
  @NonNull
  public final PaymentMethodBinding3 pointSection;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final PaymentMethodBinding3 saldoSection;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vSwipe;

  public ShipmentPaymentMethodDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnPay, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clFooter, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBannerLogin, @NonNull NestedScrollView nsvContent,
      @NonNull PaymentSummaryBinding2 paymentDetail, @NonNull PaymentMethodBinding3 pointSection,
      @NonNull RecyclerView rvPaymentMethods, @NonNull PaymentMethodBinding3 saldoSection,
      @NonNull TextView txtTitle, @NonNull View vSwipe) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clContainer = clContainer;
    this.clFooter = clFooter;
    this.ivClose = ivClose;
    this.llBannerLogin = llBannerLogin;
    this.nsvContent = nsvContent;
    this.paymentDetail = paymentDetail;
    this.pointSection = pointSection;
    this.rvPaymentMethods = rvPaymentMethods;
    this.saldoSection = saldoSection;
    this.txtTitle = txtTitle;
    this.vSwipe = vSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentPaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters only, while addView
    // below does any attaching. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.shipment_payment_method_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentPaymentMethodDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves the first missing ID in this order.
    // Example: with btnPay present but clFooter absent, the block exits holding R.id.clFooter.
    missingId: {
      id = R.id.btnPay;
      LPButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so this step never breaks and never
      // writes id. A root that is not a ConstraintLayout throws ClassCastException here, before
      // any later lookup.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.clFooter;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBannerLogin;
      LinearLayout llBannerLogin = ViewBindings.findChildViewById(rootView, id);
      if (llBannerLogin == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.paymentDetail;
      View paymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetail == null) {
        break missingId;
      }
      // Each included section is bound as soon as its view is found, so an exception from a nested
      // bind surfaces before later IDs are tried.
      PaymentSummaryBinding2 paymentDetailBinding = PaymentSummaryBinding2.bind(paymentDetail);

      id = R.id.pointSection;
      View pointSection = ViewBindings.findChildViewById(rootView, id);
      if (pointSection == null) {
        break missingId;
      }
      PaymentMethodBinding3 pointSectionBinding = PaymentMethodBinding3.bind(pointSection);

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.saldoSection;
      View saldoSection = ViewBindings.findChildViewById(rootView, id);
      if (saldoSection == null) {
        break missingId;
      }
      PaymentMethodBinding3 saldoSectionBinding = PaymentMethodBinding3.bind(saldoSection);

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      return new ShipmentPaymentMethodDialogBinding((ConstraintLayout) rootView, btnPay, clContainer,
          clFooter, ivClose, llBannerLogin, nsvContent, paymentDetailBinding, pointSectionBinding,
          rvPaymentMethods, saldoSectionBinding, txtTitle, vSwipe);
    }
    // Runs only after a break; getResourceName gives the full name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
