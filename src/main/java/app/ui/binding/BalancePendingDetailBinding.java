/*
 * Holds typed references to the views of the fragment_balance_pending_detail layout, so screen
 * code reads fields instead of repeating id lookups. A caller either uses inflate, which builds
 * the layout and passes the new root to bind, or calls bind on a root it already has. bind looks
 * up each required id in a fixed order and wraps the three included sub-layouts in their own
 * binding classes. It then passes everything to the constructor. The result never changes: every
 * field is final and set once, so a new view tree needs a new binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and marked non-null. bind is the only place here that backs this up,
 * because it refuses to build an instance while any required view is absent.
 */
public final class BalancePendingDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgCodBadge;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgTooltip;

  /**
   * This is a binding for an included sub-layout, not a raw view; its own fields reach the views
   * inside that include.
   */
  @NonNull
  public final StatusBinding incStatus;

  @NonNull
  public final LinearLayout llTotalIncome;

  @NonNull
  public final LinearLayout llTotalIncome2;

  @NonNull
  public final MaterialCardView mcvHeader;

  /**
   * The content scroll view, the error sub-layout binding and the loading widget are stored side
   * by side, and this class never changes their visibility.
   */
  @NonNull
  public final NestedScrollView pageContentView;

  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final AppBarBinding toolbarLayout;

  @NonNull
  public final TextView tvCtaToFaq;

  @NonNull
  public final TextView txtBalancePendingInfo;

  @NonNull
  public final TextView txtCodFee;

  @NonNull
  public final TextView txtCodFeeLabel;

  @NonNull
  public final TextView txtCreatedAt;

  @NonNull
  public final TextView txtDestinationAddress;

  @NonNull
  public final TextView txtGoodValue;

  @NonNull
  public final TextView txtGoodValueLabel;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtQuantityLabel;

  @NonNull
  public final TextView txtRecipientName;

  @NonNull
  public final TextView txtRecipientNameLabel;

  @NonNull
  public final TextView txtShipmentType;

  @NonNull
  public final TextView txtShippingFee;

  @NonNull
  public final TextView txtShippingFeeLabel;

  @NonNull
  public final TextView txtStt;

  @NonNull
  public final TextView txtTotalIncome;

  @NonNull
  public final TextView txtTotalIncome2;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Stores references only and neither checks for nulls nor touches the views. Code that calls it
   * directly must supply the same views bind would have found.
   */
  public BalancePendingDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgCodBadge, @NonNull ImageView imgIcon, @NonNull ImageView imgTooltip,
      @NonNull StatusBinding incStatus, @NonNull LinearLayout llTotalIncome,
      @NonNull LinearLayout llTotalIncome2, @NonNull MaterialCardView mcvHeader,
      @NonNull NestedScrollView pageContentView, @NonNull PageErrorBinding pageErrorView,
      @NonNull AppLoadingPage pageLoadingView, @NonNull AppBarBinding toolbarLayout,
      @NonNull TextView tvCtaToFaq, @NonNull TextView txtBalancePendingInfo,
      @NonNull TextView txtCodFee, @NonNull TextView txtCodFeeLabel, @NonNull TextView txtCreatedAt,
      @NonNull TextView txtDestinationAddress, @NonNull TextView txtGoodValue,
      @NonNull TextView txtGoodValueLabel, @NonNull TextView txtQuantity,
      @NonNull TextView txtQuantityLabel, @NonNull TextView txtRecipientName,
      @NonNull TextView txtRecipientNameLabel, @NonNull TextView txtShipmentType,
      @NonNull TextView txtShippingFee, @NonNull TextView txtShippingFeeLabel,
      @NonNull TextView txtStt, @NonNull TextView txtTotalIncome,
      @NonNull TextView txtTotalIncome2, @NonNull View vLine, @NonNull View vLine2,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.imgCodBadge = imgCodBadge;
    this.imgIcon = imgIcon;
    this.imgTooltip = imgTooltip;
    this.incStatus = incStatus;
    this.llTotalIncome = llTotalIncome;
    this.llTotalIncome2 = llTotalIncome2;
    this.mcvHeader = mcvHeader;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.toolbarLayout = toolbarLayout;
    this.tvCtaToFaq = tvCtaToFaq;
    this.txtBalancePendingInfo = txtBalancePendingInfo;
    this.txtCodFee = txtCodFee;
    this.txtCodFeeLabel = txtCodFeeLabel;
    this.txtCreatedAt = txtCreatedAt;
    this.txtDestinationAddress = txtDestinationAddress;
    this.txtGoodValue = txtGoodValue;
    this.txtGoodValueLabel = txtGoodValueLabel;
    this.txtQuantity = txtQuantity;
    this.txtQuantityLabel = txtQuantityLabel;
    this.txtRecipientName = txtRecipientName;
    this.txtRecipientNameLabel = txtRecipientNameLabel;
    this.txtShipmentType = txtShipmentType;
    this.txtShippingFee = txtShippingFee;
    this.txtShippingFeeLabel = txtShippingFeeLabel;
    this.txtStt = txtStt;
    this.txtTotalIncome = txtTotalIncome;
    this.txtTotalIncome2 = txtTotalIncome2;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  /**
   * Returns the root passed to the constructor, typed as CoordinatorLayout; ViewBinding allows
   * this narrower return type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalancePendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, so parent only
    // supplies layout parameters, and the view is added by hand afterwards. parent may be null
    // only when attachToParent is false, because addView on a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_balance_pending_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is absent, the exception comes
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree. Each required view must be present below
   * rootView, or a NullPointerException naming the first absent id is thrown. Each found view is
   * cast to its field type, so a view of the wrong class under a correct id fails with
   * ClassCastException instead. rootView itself must be a CoordinatorLayout, or the final cast
   * throws.
   */
  @NonNull
  public static BalancePendingDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block gives every null check one shared error path below through a single break.
    // Control leaves the block only by break, since the block ends in a return.
    missingId: {
      // id is assigned inside the call argument, so after a failed lookup it still holds the id
      // that was searched. Example: if imgCodBadge is found but imgIcon is not, id equals
      // R.id.imgIcon at the break and the message names imgIcon.
      ImageView imgCodBadge = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.imgCodBadge);
      if (imgCodBadge == null) {
        break missingId;
      }

      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.imgIcon);
      if (imgIcon == null) {
        break missingId;
      }

      ImageView imgTooltip = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.imgTooltip);
      if (imgTooltip == null) {
        break missingId;
      }

      // Included layouts are first found as a plain View and wrapped only afterwards. The null
      // check must come first because the include's bind needs a non-null root.
      View incStatus = ViewBindings.findChildViewById(rootView, id = R.id.incStatus);
      if (incStatus == null) {
        break missingId;
      }
      // StatusBinding.bind runs before the remaining lookups, so any failure it raises surfaces
      // before any later id in this method is checked.
      StatusBinding binding_incStatus = StatusBinding.bind(incStatus);

      LinearLayout llTotalIncome = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.llTotalIncome);
      if (llTotalIncome == null) {
        break missingId;
      }

      LinearLayout llTotalIncome2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.llTotalIncome2);
      if (llTotalIncome2 == null) {
        break missingId;
      }

      MaterialCardView mcvHeader = (MaterialCardView) ViewBindings.findChildViewById(rootView, id = R.id.mcvHeader);
      if (mcvHeader == null) {
        break missingId;
      }

      NestedScrollView pageContentView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id = R.id.pageContentView);
      if (pageContentView == null) {
        break missingId;
      }

      View pageErrorView = ViewBindings.findChildViewById(rootView, id = R.id.pageErrorView);
      if (pageErrorView == null) {
        break missingId;
      }
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id = R.id.pageLoadingView);
      if (pageLoadingView == null) {
        break missingId;
      }

      View toolbarLayout = ViewBindings.findChildViewById(rootView, id = R.id.toolbarLayout);
      if (toolbarLayout == null) {
        break missingId;
      }
      AppBarBinding binding_toolbarLayout = AppBarBinding.bind(toolbarLayout);

      TextView tvCtaToFaq = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvCtaToFaq);
      if (tvCtaToFaq == null) {
        break missingId;
      }

      TextView txtBalancePendingInfo = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtBalancePendingInfo);
      if (txtBalancePendingInfo == null) {
        break missingId;
      }

      TextView txtCodFee = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtCodFee);
      if (txtCodFee == null) {
        break missingId;
      }

      TextView txtCodFeeLabel = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtCodFeeLabel);
      if (txtCodFeeLabel == null) {
        break missingId;
      }

      TextView txtCreatedAt = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtCreatedAt);
      if (txtCreatedAt == null) {
        break missingId;
      }

      TextView txtDestinationAddress = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtDestinationAddress);
      if (txtDestinationAddress == null) {
        break missingId;
      }

      TextView txtGoodValue = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtGoodValue);
      if (txtGoodValue == null) {
        break missingId;
      }

      TextView txtGoodValueLabel = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtGoodValueLabel);
      if (txtGoodValueLabel == null) {
        break missingId;
      }

      TextView txtQuantity = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtQuantity);
      if (txtQuantity == null) {
        break missingId;
      }

      TextView txtQuantityLabel = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtQuantityLabel);
      if (txtQuantityLabel == null) {
        break missingId;
      }

      TextView txtRecipientName = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtRecipientName);
      if (txtRecipientName == null) {
        break missingId;
      }

      TextView txtRecipientNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtRecipientNameLabel);
      if (txtRecipientNameLabel == null) {
        break missingId;
      }

      TextView txtShipmentType = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtShipmentType);
      if (txtShipmentType == null) {
        break missingId;
      }

      TextView txtShippingFee = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtShippingFee);
      if (txtShippingFee == null) {
        break missingId;
      }

      TextView txtShippingFeeLabel = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtShippingFeeLabel);
      if (txtShippingFeeLabel == null) {
        break missingId;
      }

      TextView txtStt = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtStt);
      if (txtStt == null) {
        break missingId;
      }

      TextView txtTotalIncome = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtTotalIncome);
      if (txtTotalIncome == null) {
        break missingId;
      }

      TextView txtTotalIncome2 = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtTotalIncome2);
      if (txtTotalIncome2 == null) {
        break missingId;
      }

      // The divider views are kept as plain View, so no cast is made and any view class is
      // accepted under these ids.
      View vLine = ViewBindings.findChildViewById(rootView, id = R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      View vLine2 = ViewBindings.findChildViewById(rootView, id = R.id.vLine2);
      if (vLine2 == null) {
        break missingId;
      }

      View vLine3 = ViewBindings.findChildViewById(rootView, id = R.id.vLine3);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast here rather than at the start,
      // so a root of the wrong type fails only after all children were found.
      return new BalancePendingDetailBinding((CoordinatorLayout) rootView, imgCodBadge, imgIcon,
          imgTooltip, binding_incStatus, llTotalIncome, llTotalIncome2, mcvHeader, pageContentView,
          binding_pageErrorView, pageLoadingView, binding_toolbarLayout, tvCtaToFaq,
          txtBalancePendingInfo, txtCodFee, txtCodFeeLabel, txtCreatedAt, txtDestinationAddress,
          txtGoodValue, txtGoodValueLabel, txtQuantity, txtQuantityLabel, txtRecipientName,
          txtRecipientNameLabel, txtShipmentType, txtShippingFee, txtShippingFeeLabel, txtStt,
          txtTotalIncome, txtTotalIncome2, vLine, vLine2, vLine3);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
