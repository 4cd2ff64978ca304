/*
 * Holds the views of the MelneLor checkout screen, which shows voucher details, parcel point
 * amounts, a toolbar and loading and error states. inflate builds the tree from the
 * fragment_ultra_voucher_checkout layout and passes its root to bind, which can also be called
 * alone on a root inflated elsewhere. bind looks up each required child by id in a fixed order,
 * wraps the included error page in its own binding and passes everything to the constructor. If
 * any id is missing, it throws instead, naming the first one it could not find. After construction
 * the final fields keep the views found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class MelneLorCheckoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id clPriceDetail; most fields here drop or change the id's prefix, so the R.id
   * names in bind are what tie each field to the layout.
   */
  @NonNull
  public final ConstraintLayout priceDetail;

  @NonNull
  public final ImageView voucherImage;

  @NonNull
  public final MaterialCardView footerCard;

  @NonNull
  public final MaterialCardView headerCard;

  /**
   * Bound from id pageContentView as a ConstraintLayout, while DetailTransactionBinding reads the
   * same id as a ScrollView; the cast must match this layout's element.
   */
  @NonNull
  public final ConstraintLayout pageContent;

  /**
   * Binding of the included error layout, not a raw view; its inner views are reached through this
   * object.
   */
  @NonNull
  public final ErrorPageBinding errorPage;

  @NonNull
  public final AppLoadingPage loadingPage;

  /**
   * Typed as the androidx appcompat Toolbar, so the element under id toolbar must be that class;
   * the framework's android.widget.Toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final TextView parcelPointAvailable;

  @NonNull
  public final TextView parcelPointAvailableLabel;

  @NonNull
  public final TextView parcelPointExchange;

  @NonNull
  public final TextView parcelPointExchangeLabel;

  @NonNull
  public final TextView parcelPointExchanged;

  @NonNull
  public final TextView parcelPointExchangedLabel;

  /**
   * Bound from id txtMelneLorRemainsLabel.
   */
  @NonNull
  public final TextView melneLorRemainsLabel;

  @NonNull
  public final TextView voucherPrice;

  @NonNull
  public final TextView voucherRemain;

  @NonNull
  public final TextView voucherValues;

  @NonNull
  public final View line;

  /**
   * Stores the references as given, with no lookup or null check of its own; bind is the path that
   * makes sure each one was found.
   */
  public MelneLorCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout priceDetail, @NonNull ImageView voucherImage,
      @NonNull MaterialCardView footerCard, @NonNull MaterialCardView headerCard,
      @NonNull ConstraintLayout pageContent, @NonNull ErrorPageBinding errorPage,
      @NonNull AppLoadingPage loadingPage, @NonNull Toolbar toolbar, @NonNull TextView exchange,
      @NonNull TextView parcelPointAvailable, @NonNull TextView parcelPointAvailableLabel,
      @NonNull TextView parcelPointExchange, @NonNull TextView parcelPointExchangeLabel,
      @NonNull TextView parcelPointExchanged, @NonNull TextView parcelPointExchangedLabel,
      @NonNull TextView melneLorRemainsLabel, @NonNull TextView voucherPrice,
      @NonNull TextView voucherRemain, @NonNull TextView voucherValues, @NonNull View line) {
    this.rootView = rootView;
    this.priceDetail = priceDetail;
    this.voucherImage = voucherImage;
    this.footerCard = footerCard;
    this.headerCard = headerCard;
    this.pageContent = pageContent;
    this.errorPage = errorPage;
    this.loadingPage = loadingPage;
    this.toolbar = toolbar;
    this.exchange = exchange;
    this.parcelPointAvailable = parcelPointAvailable;
    this.parcelPointAvailableLabel = parcelPointAvailableLabel;
    this.parcelPointExchange = parcelPointExchange;
    this.parcelPointExchangeLabel = parcelPointExchangeLabel;
    this.parcelPointExchanged = parcelPointExchanged;
    this.parcelPointExchangedLabel = parcelPointExchangedLabel;
    this.melneLorRemainsLabel = melneLorRemainsLabel;
    this.voucherPrice = voucherPrice;
    this.voucherRemain = voucherRemain;
    this.voucherValues = voucherValues;
    this.line = line;
  }

  /**
   * Returns the concrete ConstraintLayout through a covariant override of ViewBinding's View-typed
   * getRoot, so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout name differs from the class name; the binding depends only on the ids and element
   * classes inside fragment_ultra_voucher_checkout.
   */
  @NonNull
  public static MelneLorCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, while parent still
    // supplies its layout params; attaching is done below with addView.
    View root = inflater.inflate(R.layout.fragment_ultra_voucher_checkout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups below decides which id is reported when several views are absent; a view
   * that is found but has another class fails at its cast with ClassCastException.
   */
  @NonNull
  public static MelneLorCheckoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.clPriceDetail;
      ConstraintLayout priceDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceDetail == null) {
        break missingId;
      }

      id = R.id.imgVoucher;
      ImageView voucherImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (voucherImage == null) {
        break missingId;
      }

      id = R.id.mcvFooter;
      MaterialCardView footerCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (footerCard == null) {
        break missingId;
      }

      id = R.id.mcvHeader;
      MaterialCardView headerCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Fetched as a plain View because the field holds the included layout's binding; it is bound
      // just below, right after the null check.
      View errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }
      ErrorPageBinding binding_errorPage = ErrorPageBinding.bind(errorPage);

      id = R.id.pageLoadingView;
      AppLoadingPage loadingPage = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Lookup of the toolbar is done before the text views, so a layout missing both reports
      // toolbar.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtExchange;
      TextView exchange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.txtParcelPointAvailable;
      TextView parcelPointAvailable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parcelPointAvailable == null) {
        break missingId;
      }

      id = R.id.txtParcelPointAvailableLabel;
      TextView parcelPointAvailableLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parcelPointAvailableLabel == null) {
        break missingId;
      }

      id = R.id.txtParcelPointExchange;
      TextView parcelPointExchange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parcelPointExchange == null) {
        break missingId;
      }

      id = R.id.txtParcelPointExchangeLabel;
      TextView parcelPointExchangeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parcelPointExchangeLabel == null) {
        break missingId;
      }

      id = R.id.txtParcelPointExchanged;
      TextView parcelPointExchanged = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parcelPointExchanged == null) {
        break missingId;
      }

      id = R.id.txtParcelPointExchangedLabel;
      TextView parcelPointExchangedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parcelPointExchangedLabel == null) {
        break missingId;
      }

      id = R.id.txtMelneLorRemainsLabel;
      TextView melneLorRemainsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (melneLorRemainsLabel == null) {
        break missingId;
      }

      id = R.id.txtVoucherPrice;
      TextView voucherPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voucherPrice == null) {
        break missingId;
      }

      id = R.id.txtVoucherRemain;
      TextView voucherRemain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voucherRemain == null) {
        break missingId;
      }

      id = R.id.txtVoucherValues;
      TextView voucherValues = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voucherValues == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Plain View with no cast, so any view class placed under vLine is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to ConstraintLayout here, so a
      // root of another class fails at this point.
      return new MelneLorCheckoutBinding((ConstraintLayout) rootView, priceDetail, voucherImage,
          footerCard, headerCard, pageContent, binding_errorPage, loadingPage, toolbar, exchange,
          parcelPointAvailable, parcelPointAvailableLabel, parcelPointExchange,
          parcelPointExchangeLabel, parcelPointExchanged, parcelPointExchangedLabel,
          melneLorRemainsLabel, voucherPrice, voucherRemain, voucherValues, line);
    }
    // getResourceName gives the full package:type/entry name for the id the block stopped at, so
    // the message points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout missing any of these ids fails at bind time
    // instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
