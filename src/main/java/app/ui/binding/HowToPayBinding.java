/*
 * Holds typed references to the how-to-pay screen's views, including its QR section, payment
 * method card, instruction list, footer, and loading and error pages. inflate creates
 * R.layout.how_to_pay_fragment and hands the root to bind. bind looks up each required view, turns
 * the included error page into an ErrorPageBinding, and types the AppLoadingPage and
 * PaymentMethodView widgets directly before constructing the binding. A missing view stops bind
 * with an exception naming its id, so a returned instance never holds a null field. The root must
 * be a FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;
import com.quavivik.services.consumer.view.payment.detail.PaymentMethodView;

public final class HowToPayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Button btnActionPayment;

  @NonNull
  public final ConstraintLayout clQRIS;

  @NonNull
  public final FrameLayout flPaymentMethod;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final ImageView imgQris;

  /**
   * A plain View found by R.id.vLineRemainingPayQRIS. It is declared among the image fields but is
   * the last constructor parameter.
   */
  @NonNull
  public final View lineRemainingPayQRIS;

  /**
   * Filled from R.id.mcvFooter; the field name differs from the id.
   */
  @NonNull
  public final MaterialCardView footerCard;

  /**
   * Filled from R.id.mcvPaymentMethod.
   */
  @NonNull
  public final MaterialCardView paymentMethodCard;

  /**
   * Filled from R.id.nsvContent. It is a NestedScrollView rather than the platform ScrollView, so
   * code that scrolls it must use that class.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * A nested binding built from the view with id R.id.pageErrorView, not a view itself. The field
   * name differs from that id.
   */
  @NonNull
  public final ErrorPageBinding pageErrorBinding;

  /**
   * The local type in bind fixes the class expected for R.id.pageLoadingView. If the layout places
   * another class there, bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final PaymentMethodView paymentMethodView;

  @NonNull
  public final RecyclerView rvHowToPay;

  @NonNull
  public final TextView txtDownloadQR;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtRemainingPayQRIS;

  @NonNull
  public final TextView txtRemainingPayQRISLabel;

  /**
   * Parameters follow the order bind uses in its call, not field order. For example,
   * lineRemainingPayQRIS is last here but is the eighth field. Keep the two in step when adding a
   * view.
   */
  public HowToPayBinding(@NonNull FrameLayout root, @NonNull Button btnActionPayment,
      @NonNull ConstraintLayout clQRIS, @NonNull FrameLayout flPaymentMethod,
      @NonNull ImageView imgCopy, @NonNull ImageView imgQRCode, @NonNull ImageView imgQris,
      @NonNull MaterialCardView footerCard,
      @NonNull MaterialCardView paymentMethodCard, @NonNull NestedScrollView contentScrollView,
      @NonNull ConstraintLayout pageContentView, @NonNull ErrorPageBinding pageErrorBinding,
      @NonNull AppLoadingPage pageLoadingView, @NonNull PaymentMethodView paymentMethodView,
      @NonNull RecyclerView rvHowToPay, @NonNull TextView txtDownloadQR,
      @NonNull TextView txtOrderId, @NonNull TextView txtRemainingPayQRIS,
      @NonNull TextView txtRemainingPayQRISLabel, @NonNull View lineRemainingPayQRIS) {
    this.root = root;
    this.btnActionPayment = btnActionPayment;
    this.clQRIS = clQRIS;
    this.flPaymentMethod = flPaymentMethod;
    this.imgCopy = imgCopy;
    this.imgQRCode = imgQRCode;
    this.imgQris = imgQris;
    this.lineRemainingPayQRIS = lineRemainingPayQRIS;
    this.footerCard = footerCard;
    this.paymentMethodCard = paymentMethodCard;
    this.contentScrollView = contentScrollView;
    this.pageContentView = pageContentView;
    this.pageErrorBinding = pageErrorBinding;
    this.pageLoadingView = pageLoadingView;
    this.paymentMethodView = paymentMethodView;
    this.rvHowToPay = rvHowToPay;
    this.txtDownloadQR = txtDownloadQR;
    this.txtOrderId = txtOrderId;
    this.txtRemainingPayQRIS = txtRemainingPayQRIS;
    this.txtRemainingPayQRISLabel = txtRemainingPayQRISLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static HowToPayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root the parent's layout parameters
    // without adding it. parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.how_to_pay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowToPayBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below, with id set to that lookup's id. Because checks
    // run top to bottom, btnActionPayment is reported first if several views are missing.
    missingId: {
      id = R.id.btnActionPayment;
      Button btnActionPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPayment == null) {
        break missingId;
      }

      id = R.id.clQRIS;
      ConstraintLayout clQRIS = ViewBindings.findChildViewById(rootView, id);
      if (clQRIS == null) {
        break missingId;
      }

      id = R.id.flPaymentMethod;
      FrameLayout flPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (flPaymentMethod == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgQRCode;
      ImageView imgQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.imgQris;
      ImageView imgQris = ViewBindings.findChildViewById(rootView, id);
      if (imgQris == null) {
        break missingId;
      }

      id = R.id.mcvFooter;
      MaterialCardView footerCard = ViewBindings.findChildViewById(rootView, id);
      if (footerCard == null) {
        break missingId;
      }

      id = R.id.mcvPaymentMethod;
      MaterialCardView paymentMethodCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCard == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The included error page is found by its root id and then wrapped, so a missing include is
      // reported as pageErrorView. The raw root view is not kept.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.paymentMethodView;
      PaymentMethodView paymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }

      id = R.id.rvHowToPay;
      RecyclerView rvHowToPay = ViewBindings.findChildViewById(rootView, id);
      if (rvHowToPay == null) {
        break missingId;
      }

      id = R.id.txtDownloadQR;
      TextView txtDownloadQR = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadQR == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtRemainingPayQRIS;
      TextView txtRemainingPayQRIS = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingPayQRIS == null) {
        break missingId;
      }

      id = R.id.txtRemainingPayQRISLabel;
      TextView txtRemainingPayQRISLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingPayQRISLabel == null) {
        break missingId;
      }

      id = R.id.vLineRemainingPayQRIS;
      View lineRemainingPayQRIS = ViewBindings.findChildViewById(rootView, id);
      if (lineRemainingPayQRIS == null) {
        break missingId;
      }

      // The root element must be a FrameLayout; otherwise this cast throws ClassCastException
      // after every child lookup has succeeded.
      return new HowToPayBinding((FrameLayout) rootView, btnActionPayment, clQRIS, flPaymentMethod,
          imgCopy, imgQRCode, imgQris, footerCard, paymentMethodCard,
          contentScrollView, pageContentView, binding_pageErrorView, pageLoadingView,
          paymentMethodView, rvHowToPay, txtDownloadQR, txtOrderId, txtRemainingPayQRIS,
          txtRemainingPayQRISLabel, lineRemainingPayQRIS);
    }
    // getResourceName converts the failing int id into its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
