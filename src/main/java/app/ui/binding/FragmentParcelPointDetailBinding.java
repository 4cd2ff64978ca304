/*
 * Gives typed references to the views of the fragment_parcel_point_detail layout, so callers read
 * fields instead of searching the tree. inflateWithGroup inflates the layout and passes the root
 * to bind. bind looks up each expected id in a fixed order and stops at the first one not found,
 * turning it into a NullPointerException that names that resource. Four of the ids lead to
 * included layouts, which are wrapped in their own binding classes. Once bind returns, every field
 * is set and final, so the binding is a fixed snapshot of the view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

/**
 * Binding class for <code>fragment_parcel_point_detail.xml</code>.
 */
public final class FragmentParcelPointDetailBinding implements ViewBinding {
  /**
   * The root must be a CoordinatorLayout; bind casts whatever view it is given, and that cast
   * happens only after all child lookups succeed.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCancelVoucher;

  @NonNull
  public final Button btnContinueCheckout;

  @NonNull
  public final ConstraintLayout clContainerCta;

  @NonNull
  public final ConstraintLayout clDetailInfo;

  @NonNull
  public final ConstraintLayout clDetailInfoRedeemVoucher;

  @NonNull
  public final ConstraintLayout clParcelPoint;

  @NonNull
  public final ConstraintLayout clTransactionAgain;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgParcelPoint;

  /**
   * This is a nested binding built from the included view, not the view itself; reach its inner
   * views through the fields of StatusBinding.
   */
  @NonNull
  public final StatusBinding incStatus;

  @NonNull
  public final LinearLayout llClaim;

  @NonNull
  public final LinearLayout llParcelPointExtra;

  @NonNull
  public final MaterialCardView mcvHeader;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * Like incStatus, this is a nested binding wrapping an included layout rather than a plain view.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  /**
   * This field uses the project's own AppLoadingPage type, so the view under this id must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppLoadingPage pageLoadingView;

  /**
   * A nested binding for an included layout; bind wraps the found view with
   * ParcelPointBosspackInfoBinding.bind.
   */
  @NonNull
  public final ParcelPointBosspackInfoBinding parcelPointBosspack;

  @NonNull
  public final TextView textView2;

  /**
   * A nested binding for the included app bar layout, built with AppBarBinding.bind.
   */
  @NonNull
  public final AppBarBinding toolbarLayout;

  @NonNull
  public final TextView tvCtaToFaq;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtClaimId;

  @NonNull
  public final TextView txtClaimIdLabel;

  @NonNull
  public final TextView txtClaimType;

  @NonNull
  public final TextView txtCountDownLabel;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateLabel;

  @NonNull
  public final TextView txtExpirationCountDown;

  @NonNull
  public final TextView txtExtraParcelPointLabel;

  @NonNull
  public final TextView txtExtraParcelPoints;

  @NonNull
  public final TextView txtRecipientName;

  @NonNull
  public final TextView txtRecipientNameLabel;

  @NonNull
  public final TextView txtRedeemVoucherDate;

  @NonNull
  public final TextView txtRedeemVoucherDateLabel;

  @NonNull
  public final TextView txtRedeemVoucherId;

  @NonNull
  public final TextView txtRedeemVoucherIdLabel;

  @NonNull
  public final TextView txtSeeDetail;

  @NonNull
  public final TextView txtShipmentType;

  @NonNull
  public final TextView txtSttLabel;

  @NonNull
  public final TextView txtSttNumber;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalTransactions;

  @NonNull
  public final TextView txtTransactionLabel;

  @NonNull
  public final TextView txtVoucherCode;

  @NonNull
  public final TextView txtVoucherCodeLabel;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparator2;

  @NonNull
  public final View vSeparatorSecond;

  /**
   * The constructor only stores the references it is given and checks none of them. The normal way
   * in is bind, which guarantees that each argument was found and is non-null before calling it.
   */
  public FragmentParcelPointDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnCancelVoucher, @NonNull Button btnContinueCheckout,
      @NonNull ConstraintLayout clContainerCta, @NonNull ConstraintLayout clDetailInfo,
      @NonNull ConstraintLayout clDetailInfoRedeemVoucher, @NonNull ConstraintLayout clParcelPoint,
      @NonNull ConstraintLayout clTransactionAgain, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgCopy, @NonNull ImageView imgIcon, @NonNull ImageView imgParcelPoint,
      @NonNull StatusBinding incStatus, @NonNull LinearLayout llClaim,
      @NonNull LinearLayout llParcelPointExtra, @NonNull MaterialCardView mcvHeader,
      @NonNull ConstraintLayout pageContentView, @NonNull PageErrorBinding pageErrorView,
      @NonNull AppLoadingPage pageLoadingView, @NonNull ParcelPointBosspackInfoBinding parcelPointBosspack,
      @NonNull TextView textView2, @NonNull AppBarBinding toolbarLayout, @NonNull TextView tvCtaToFaq,
      @NonNull TextView txtAddress, @NonNull TextView txtClaimId, @NonNull TextView txtClaimIdLabel,
      @NonNull TextView txtClaimType, @NonNull TextView txtCountDownLabel, @NonNull TextView txtDate,
      @NonNull TextView txtDateLabel, @NonNull TextView txtExpirationCountDown,
      @NonNull TextView txtExtraParcelPointLabel, @NonNull TextView txtExtraParcelPoints,
      @NonNull TextView txtRecipientName, @NonNull TextView txtRecipientNameLabel,
      @NonNull TextView txtRedeemVoucherDate, @NonNull TextView txtRedeemVoucherDateLabel,
      @NonNull TextView txtRedeemVoucherId, @NonNull TextView txtRedeemVoucherIdLabel,
      @NonNull TextView txtSeeDetail, @NonNull TextView txtShipmentType,
      @NonNull TextView txtSttLabel, @NonNull TextView txtSttNumber, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalTransactions, @NonNull TextView txtTransactionLabel,
      @NonNull TextView txtVoucherCode, @NonNull TextView txtVoucherCodeLabel,
      @NonNull View vSeparator, @NonNull View vSeparator2, @NonNull View vSeparatorSecond) {
    this.rootView = rootView;
    this.btnCancelVoucher = btnCancelVoucher;
    this.btnContinueCheckout = btnContinueCheckout;
    this.clContainerCta = clContainerCta;
    this.clDetailInfo = clDetailInfo;
    this.clDetailInfoRedeemVoucher = clDetailInfoRedeemVoucher;
    this.clParcelPoint = clParcelPoint;
    this.clTransactionAgain = clTransactionAgain;
    this.frameLayout = frameLayout;
    this.imgCopy = imgCopy;
    this.imgIcon = imgIcon;
    this.imgParcelPoint = imgParcelPoint;
    this.incStatus = incStatus;
    this.llClaim = llClaim;
    this.llParcelPointExtra = llParcelPointExtra;
    this.mcvHeader = mcvHeader;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.parcelPointBosspack = parcelPointBosspack;
    this.textView2 = textView2;
    this.toolbarLayout = toolbarLayout;
    this.tvCtaToFaq = tvCtaToFaq;
    this.txtAddress = txtAddress;
    this.txtClaimId = txtClaimId;
    this.txtClaimIdLabel = txtClaimIdLabel;
    this.txtClaimType = txtClaimType;
    this.txtCountDownLabel = txtCountDownLabel;
    this.txtDate = txtDate;
    this.txtDateLabel = txtDateLabel;
    this.txtExpirationCountDown = txtExpirationCountDown;
    this.txtExtraParcelPointLabel = txtExtraParcelPointLabel;
    this.txtExtraParcelPoints = txtExtraParcelPoints;
    this.txtRecipientName = txtRecipientName;
    this.txtRecipientNameLabel = txtRecipientNameLabel;
    this.txtRedeemVoucherDate = txtRedeemVoucherDate;
    this.txtRedeemVoucherDateLabel = txtRedeemVoucherDateLabel;
    this.txtRedeemVoucherId = txtRedeemVoucherId;
    this.txtRedeemVoucherIdLabel = txtRedeemVoucherIdLabel;
    this.txtSeeDetail = txtSeeDetail;
    this.txtShipmentType = txtShipmentType;
    this.txtSttLabel = txtSttLabel;
    this.txtSttNumber = txtSttNumber;
    this.txtTitle = txtTitle;
    this.txtTotalTransactions = txtTotalTransactions;
    this.txtTransactionLabel = txtTransactionLabel;
    this.txtVoucherCode = txtVoucherCode;
    this.txtVoucherCodeLabel = txtVoucherCodeLabel;
    this.vSeparator = vSeparator;
    this.vSeparator2 = vSeparator2;
    this.vSeparatorSecond = vSeparatorSecond;
  }

  /**
   * Returns the CoordinatorLayout given to the constructor; for a binding made by inflateWithGroup
   * this is the freshly inflated root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so parent only provides layout params, then adds the root
   * manually when attachParent is true. parent may be null only when attachParent is false, since
   * addView would otherwise throw.
   */
  @NonNull
  public static FragmentParcelPointDetailBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachParent) {
    View root = inflater.inflate(R.layout.fragment_parcel_point_detail, parent, false);
    if (attachParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required id under rootView in the order the fields are declared. The first
   * lookup that returns null ends the search, so only one missing id is reported even if several
   * are absent.
   */
  @NonNull
  public static FragmentParcelPointDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it still holds the last id tried after a break
    // jumps out of the block.
    int id;
    // Any break out of this block skips the return and falls through to the error path below it.
    missingId: {
      id = R.id.btnCancelVoucher;
      // findChildViewById is generic, so the cast to Button happens at this assignment; a view of
      // another type under this id fails with ClassCastException, not the missing-view error.
      Button btnCancelVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelVoucher == null) {
        break missingId;
      }

      id = R.id.btnContinueCheckout;
      Button btnContinueCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueCheckout == null) {
        break missingId;
      }

      // The resource id is spelled clContainerCTA while the field is clContainerCta; search the
      // layout by the id spelling.
      id = R.id.clContainerCTA;
      ConstraintLayout clContainerCta = ViewBindings.findChildViewById(rootView, id);
      if (clContainerCta == null) {
        break missingId;
      }

      id = R.id.clDetailInfo;
      ConstraintLayout clDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDetailInfo == null) {
        break missingId;
      }

      id = R.id.clDetailInfoRedeemVoucher;
      ConstraintLayout clDetailInfoRedeemVoucher = ViewBindings.findChildViewById(rootView, id);
      if (clDetailInfoRedeemVoucher == null) {
        break missingId;
      }

      id = R.id.clParcelPoint;
      ConstraintLayout clParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (clParcelPoint == null) {
        break missingId;
      }

      id = R.id.clTransactionAgain;
      ConstraintLayout clTransactionAgain = ViewBindings.findChildViewById(rootView, id);
      if (clTransactionAgain == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgParcelPoint;
      ImageView imgParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgParcelPoint == null) {
        break missingId;
      }

      id = R.id.incStatus;
      // Included layouts are found as plain View and only then wrapped, so a missing include is
      // reported here with this id.
      View incStatus = ViewBindings.findChildViewById(rootView, id);
      if (incStatus == null) {
        break missingId;
      }
      // Any exception thrown inside StatusBinding.bind propagates straight out of this method
      // instead of through the missingId path.
      StatusBinding binding_incStatus = StatusBinding.bind(incStatus);

      id = R.id.llClaim;
      LinearLayout llClaim = ViewBindings.findChildViewById(rootView, id);
      if (llClaim == null) {
        break missingId;
      }

      id = R.id.llParcelPointExtra;
      LinearLayout llParcelPointExtra = ViewBindings.findChildViewById(rootView, id);
      if (llParcelPointExtra == null) {
        break missingId;
      }

      id = R.id.mcvHeader;
      MaterialCardView mcvHeader = ViewBindings.findChildViewById(rootView, id);
      if (mcvHeader == null) {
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
      // As with incStatus, a failure inside PageErrorBinding.bind escapes directly rather than
      // producing the missing-id message below.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      // The lookup result is cast to AppLoadingPage at assignment, so the view under this id must
      // be of that type.
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.parcelPointBosspack;
      View parcelPointBosspack = ViewBindings.findChildViewById(rootView, id);
      if (parcelPointBosspack == null) {
        break missingId;
      }
      // The field type is ParcelPointBosspackInfoBinding, so the included layout must match what that binding
      // expects, not only carry this id.
      ParcelPointBosspackInfoBinding binding_parcelPointBosspack = ParcelPointBosspackInfoBinding.bind(parcelPointBosspack);

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar include is bound the same way as the other nested layouts: found by id,
      // null-checked, then wrapped.
      AppBarBinding binding_toolbarLayout = AppBarBinding.bind(toolbarLayout);

      id = R.id.tvCtaToFaq;
      TextView tvCtaToFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaToFaq == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtClaimId;
      TextView txtClaimId = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimId == null) {
        break missingId;
      }

      id = R.id.txtClaimIdLabel;
      TextView txtClaimIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimIdLabel == null) {
        break missingId;
      }

      id = R.id.txtClaimType;
      TextView txtClaimType = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimType == null) {
        break missingId;
      }

      id = R.id.txtCountDownLabel;
      TextView txtCountDownLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDownLabel == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateLabel;
      TextView txtDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDateLabel == null) {
        break missingId;
      }

      id = R.id.txtExpirationCountDown;
      TextView txtExpirationCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtExpirationCountDown == null) {
        break missingId;
      }

      id = R.id.txtExtraParcelPointLabel;
      TextView txtExtraParcelPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraParcelPointLabel == null) {
        break missingId;
      }

      id = R.id.txtExtraParcelPoints;
      TextView txtExtraParcelPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraParcelPoints == null) {
        break missingId;
      }

      id = R.id.txtRecipientName;
      TextView txtRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipientName == null) {
        break missingId;
      }

      id = R.id.txtRecipientNameLabel;
      TextView txtRecipientNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipientNameLabel == null) {
        break missingId;
      }

      id = R.id.txtRedeemVoucherDate;
      TextView txtRedeemVoucherDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeemVoucherDate == null) {
        break missingId;
      }

      id = R.id.txtRedeemVoucherDateLabel;
      TextView txtRedeemVoucherDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeemVoucherDateLabel == null) {
        break missingId;
      }

      // The id is txtRedeemVoucherID with a capital ID, while the field is txtRedeemVoucherId; the
      // label on the next lookup follows the same pattern.
      id = R.id.txtRedeemVoucherID;
      TextView txtRedeemVoucherId = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeemVoucherId == null) {
        break missingId;
      }

      id = R.id.txtRedeemVoucherIDLabel;
      TextView txtRedeemVoucherIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeemVoucherIdLabel == null) {
        break missingId;
      }

      id = R.id.txtSeeDetail;
      TextView txtSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeDetail == null) {
        break missingId;
      }

      id = R.id.txtShipmentType;
      TextView txtShipmentType = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentType == null) {
        break missingId;
      }

      id = R.id.txtSttLabel;
      TextView txtSttLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSttLabel == null) {
        break missingId;
      }

      id = R.id.txtSttNumber;
      TextView txtSttNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSttNumber == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalTransactions;
      TextView txtTotalTransactions = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTransactions == null) {
        break missingId;
      }

      id = R.id.txtTransactionLabel;
      TextView txtTransactionLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionLabel == null) {
        break missingId;
      }

      id = R.id.txtVoucherCode;
      TextView txtVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherCode == null) {
        break missingId;
      }

      id = R.id.txtVoucherCodeLabel;
      TextView txtVoucherCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherCodeLabel == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vSeparator2;
      View vSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator2 == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every id above was found.
      id = R.id.vSeparatorSecond;
      View vSeparatorSecond = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorSecond == null) {
        break missingId;
      }

      // The cast of rootView to CoordinatorLayout happens only here, after all lookups, so a
      // layout with a different root type throws ClassCastException at this point.
      return new FragmentParcelPointDetailBinding((CoordinatorLayout) rootView, btnCancelVoucher,
          btnContinueCheckout, clContainerCta, clDetailInfo, clDetailInfoRedeemVoucher,
          clParcelPoint, clTransactionAgain, frameLayout, imgCopy, imgIcon, imgParcelPoint,
          binding_incStatus, llClaim, llParcelPointExtra, mcvHeader, pageContentView,
          binding_pageErrorView, pageLoadingView, binding_parcelPointBosspack, textView2,
          binding_toolbarLayout, tvCtaToFaq, txtAddress, txtClaimId, txtClaimIdLabel, txtClaimType,
          txtCountDownLabel, txtDate, txtDateLabel, txtExpirationCountDown,
          txtExtraParcelPointLabel, txtExtraParcelPoints, txtRecipientName, txtRecipientNameLabel,
          txtRedeemVoucherDate, txtRedeemVoucherDateLabel, txtRedeemVoucherId,
          txtRedeemVoucherIdLabel, txtSeeDetail, txtShipmentType, txtSttLabel, txtSttNumber,
          txtTitle, txtTotalTransactions, txtTransactionLabel, txtVoucherCode,
          txtVoucherCodeLabel, vSeparator, vSeparator2, vSeparatorSecond);
    }
    // Reached only through a break, so id holds the first id that was not found. For example, if
    // every lookup through txtClaimType succeeds but txtCountDownLabel is absent, id is
    // R.id.txtCountDownLabel and getResourceName returns a name in the
    // package:id/txtCountDownLabel form.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries the full
    // resource name, so a layout edit that removes or renames a required id fails here at bind
    // time instead of later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
