/*
 * Binds the pending-payment layout, rooted at a ConstraintLayout, to typed references. These cover
 * five payment-related buttons, inner sections, a COD badge and payment logo, bill amount, label
 * and method-name texts, and two separators. They also include an included product header wrapped
 * in its own ProductItemBinding. bind walks twenty IDs in a fixed order. For the header it finds
 * the included view and hands it to ProductItemBinding.bind. Any lookup that returns null stops
 * the walk and produces a NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class PendingPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button chooseButton;

  @NonNull
  public final Button payButton;

  @NonNull
  public final ConstraintLayout pendingInitLayout;

  @NonNull
  public final ConstraintLayout pendingCommonDescLayout;

  /**
   * Looked up by the constraintLayout ID among the root's children, so it is an inner layout
   * distinct from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView codBadge;

  @NonNull
  public final ImageView paymentLogo;

  @NonNull
  public final LinearLayout pendingPaymentLayout;

  /**
   * A nested binding built from the view found under the pendingPaymentHeader ID, rather than a
   * plain view.
   */
  @NonNull
  public final ProductItemBinding pendingPaymentHeader;

  @NonNull
  public final TextView basePendingBillAmount;

  @NonNull
  public final TextView howToPayEWalletText;

  @NonNull
  public final TextView paymentOtherVaText;

  @NonNull
  public final TextView pendingBillAmount;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final View separator;

  @NonNull
  public final View eWalletSeparator;

  @NonNull
  public final Button btnSeeDetail;

  @NonNull
  public final Button btnHowToPay;

  @NonNull
  public final Button btnPayWithMidtrans;

  @NonNull
  public final TextView txtPaymentMethodName;

  /**
   * Stores the root and twenty references as given. Callers other than bind must keep the argument
   * order: several neighbouring parameters share a type, so a swap would still compile.
   */
  public PendingPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull Button chooseButton,
      @NonNull Button payButton, @NonNull ConstraintLayout pendingInitLayout,
      @NonNull ConstraintLayout pendingCommonDescLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView codBadge, @NonNull ImageView paymentLogo,
      @NonNull LinearLayout pendingPaymentLayout, @NonNull ProductItemBinding pendingPaymentHeader,
      @NonNull TextView basePendingBillAmount, @NonNull TextView howToPayEWalletText,
      @NonNull TextView paymentOtherVaText, @NonNull TextView pendingBillAmount,
      @NonNull TextView priceLabel, @NonNull View separator, @NonNull View eWalletSeparator,
      @NonNull Button btnSeeDetail, @NonNull Button btnHowToPay, @NonNull Button btnPayWithMidtrans, @NonNull TextView txtPaymentMethodName) {
    this.rootView = rootView;
    this.chooseButton = chooseButton;
    this.payButton = payButton;
    this.pendingInitLayout = pendingInitLayout;
    this.pendingCommonDescLayout = pendingCommonDescLayout;
    this.contentLayout = contentLayout;
    this.codBadge = codBadge;
    this.paymentLogo = paymentLogo;
    this.pendingPaymentLayout = pendingPaymentLayout;
    this.pendingPaymentHeader = pendingPaymentHeader;
    this.basePendingBillAmount = basePendingBillAmount;
    this.howToPayEWalletText = howToPayEWalletText;
    this.paymentOtherVaText = paymentOtherVaText;
    this.pendingBillAmount = pendingBillAmount;
    this.priceLabel = priceLabel;
    this.separator = separator;
    this.eWalletSeparator = eWalletSeparator;
    this.btnSeeDetail = btnSeeDetail;
    this.btnHowToPay = btnHowToPay;
    this.btnPayWithMidtrans = btnPayWithMidtrans;
    this.txtPaymentMethodName = txtPaymentMethodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingPaymentBinding bind(@NonNull View rootView) {
    // Names the lookup in progress. Because each assignment comes before its lookup, the error
    // path reports the ID that just failed.
    int id;
    missingId: {
      id = R.id.btnChoose;
      Button chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.clPendingInitPayment;
      ConstraintLayout pendingInitLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingInitLayout == null) {
        break missingId;
      }

      id = R.id.clPendingPaymentCommonDescription;
      ConstraintLayout pendingCommonDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingCommonDescLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imgCodBadge;
      ImageView codBadge = ViewBindings.findChildViewById(rootView, id);
      if (codBadge == null) {
        break missingId;
      }

      id = R.id.ivPaymentLogo;
      ImageView paymentLogo = ViewBindings.findChildViewById(rootView, id);
      if (paymentLogo == null) {
        break missingId;
      }

      id = R.id.llPendingPayment;
      LinearLayout pendingPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingPaymentLayout == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, so a missing include is reported by ID
      // like any other child.
      id = R.id.pendingPaymentHeader;
      View pendingPaymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (pendingPaymentHeader == null) {
        break missingId;
      }
      // The header's children are looked up within the included view, not across the whole root.
      // ProductItemBinding.bind runs before the later IDs are checked, so whatever it does on a
      // malformed header happens before any of them is reached.
      ProductItemBinding binding_pendingPaymentHeader = ProductItemBinding.bind(pendingPaymentHeader);

      id = R.id.txtBasePendingPaymentBillAmount;
      TextView basePendingBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (basePendingBillAmount == null) {
        break missingId;
      }

      id = R.id.txtHowToPayEWallet;
      TextView howToPayEWalletText = ViewBindings.findChildViewById(rootView, id);
      if (howToPayEWalletText == null) {
        break missingId;
      }

      id = R.id.txtPaymentOtherVa;
      TextView paymentOtherVaText = ViewBindings.findChildViewById(rootView, id);
      if (paymentOtherVaText == null) {
        break missingId;
      }

      id = R.id.txtPendingPaymentBillAmount;
      TextView pendingBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (pendingBillAmount == null) {
        break missingId;
      }

      id = R.id.txtPriceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.vSeparatorEWallet;
      View eWalletSeparator = ViewBindings.findChildViewById(rootView, id);
      if (eWalletSeparator == null) {
        break missingId;
      }

      // These last four lookups follow the same rule as the earlier ones: each is required. A
      // layout variant without, for example, btnPayWithMidtrans cannot be bound and throws naming
      // that ID.
      id = R.id.btnSeeDetail;
      Button btnSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeDetail == null) {
        break missingId;
      }

      id = R.id.btnHowToPay;
      Button btnHowToPay = ViewBindings.findChildViewById(rootView, id);
      if (btnHowToPay == null) {
        break missingId;
      }

      id = R.id.btnPayWithMidtrans;
      Button btnPayWithMidtrans = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWithMidtrans == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethodName;
      TextView txtPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethodName == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The header field receives the nested
      // binding rather than the raw view.
      return new PendingPaymentBinding((ConstraintLayout) rootView, chooseButton, payButton,
          pendingInitLayout, pendingCommonDescLayout, contentLayout, codBadge, paymentLogo,
          pendingPaymentLayout, binding_pendingPaymentHeader, basePendingBillAmount,
          howToPayEWalletText, paymentOtherVaText, pendingBillAmount, priceLabel, separator,
          eWalletSeparator, btnSeeDetail, btnHowToPay, btnPayWithMidtrans, txtPaymentMethodName);
    }
    // For example, if both btnPay and txtPriceLabel are absent, only btnPay is reported, because
    // its lookup runs second and breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
