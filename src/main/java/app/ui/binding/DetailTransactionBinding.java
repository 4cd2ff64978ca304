/*
 * Wraps the views of the detail_transaction_fragment layout in one object whose public final
 * fields give direct access to each view. inflate builds the view tree and passes its root to
 * bind, and bind can also be called alone on a root that was inflated elsewhere. bind looks up
 * every required view by id in a fixed order and turns each included layout into its own binding
 * object. It then either hands everything to the constructor or throws, naming the first id it
 * could not find. Nothing is looked up again after construction, so the fields keep pointing at
 * the views found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.balance.BalanceHistorySectionView;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class DetailTransactionBinding implements ViewBinding {
  /**
   * Root of the whole layout and the value getRoot returns; bind fills it by casting the view it
   * was given, so the layout's top element must be a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BalanceHistorySectionView balanceHistorySection;

  @NonNull
  public final ConstraintLayout clBalanceDetail;

  @NonNull
  public final ConstraintLayout clDetailBalanceSection;

  @NonNull
  public final ConstraintLayout clPointDetail;

  @NonNull
  public final ImageView imgStampLp;

  /**
   * Holds the binding of an included layout rather than a raw view, so the inner views of that
   * layout are reached through this object's own fields.
   */
  @NonNull
  public final InviteFriendBinding inviteYourFriend;

  @NonNull
  public final PointPurposeBinding llPointPurpose;

  /**
   * Bound as a ScrollView here, while the checkout binding in MelneLorCheckoutBinding reads the
   * same id pageContentView as a ConstraintLayout, so the cast follows each layout's markup, not
   * the id.
   */
  @NonNull
  public final ScrollView pageContentView;

  /**
   * Included layout for the error state, wrapped in its own binding; its inner views are only
   * reachable through that object.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final CollapsingAppBarBinding toolbarLayout;

  @NonNull
  public final TextView txtBankAccountName;

  @NonNull
  public final TextView txtBankAccountNumber;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtChargeAmount;

  @NonNull
  public final TextView txtChargeAmountLabel;

  @NonNull
  public final TextView txtExpiredDate;

  @NonNull
  public final TextView txtPointExpiredInfoLabel;

  @NonNull
  public final TextView txtRequestWithdrawNominal;

  @NonNull
  public final TextView txtRequestWithdrawNominalLabel;

  @NonNull
  public final TextView txtTotalBalanceWithdraw;

  @NonNull
  public final View vSeparator;

  /**
   * Stores the references exactly as given, with no lookup or check of its own; bind is the path
   * that makes sure each argument was actually found, so code calling this directly must supply
   * every view itself.
   */
  public DetailTransactionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BalanceHistorySectionView balanceHistorySection,
      @NonNull ConstraintLayout clBalanceDetail, @NonNull ConstraintLayout clDetailBalanceSection,
      @NonNull ConstraintLayout clPointDetail, @NonNull ImageView imgStampLp,
      @NonNull InviteFriendBinding inviteYourFriend, @NonNull PointPurposeBinding llPointPurpose,
      @NonNull ScrollView pageContentView, @NonNull ErrorPageBinding pageErrorView,
      @NonNull AppLoadingPage pageLoadingView, @NonNull CollapsingAppBarBinding toolbarLayout,
      @NonNull TextView txtBankAccountName, @NonNull TextView txtBankAccountNumber,
      @NonNull TextView txtBankName, @NonNull TextView txtChargeAmount,
      @NonNull TextView txtChargeAmountLabel, @NonNull TextView txtExpiredDate,
      @NonNull TextView txtPointExpiredInfoLabel, @NonNull TextView txtRequestWithdrawNominal,
      @NonNull TextView txtRequestWithdrawNominalLabel, @NonNull TextView txtTotalBalanceWithdraw,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.balanceHistorySection = balanceHistorySection;
    this.clBalanceDetail = clBalanceDetail;
    this.clDetailBalanceSection = clDetailBalanceSection;
    this.clPointDetail = clPointDetail;
    this.imgStampLp = imgStampLp;
    this.inviteYourFriend = inviteYourFriend;
    this.llPointPurpose = llPointPurpose;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.toolbarLayout = toolbarLayout;
    this.txtBankAccountName = txtBankAccountName;
    this.txtBankAccountNumber = txtBankAccountNumber;
    this.txtBankName = txtBankName;
    this.txtChargeAmount = txtChargeAmount;
    this.txtChargeAmountLabel = txtChargeAmountLabel;
    this.txtExpiredDate = txtExpiredDate;
    this.txtPointExpiredInfoLabel = txtPointExpiredInfoLabel;
    this.txtRequestWithdrawNominal = txtRequestWithdrawNominal;
    this.txtRequestWithdrawNominalLabel = txtRequestWithdrawNominalLabel;
    this.txtTotalBalanceWithdraw = txtTotalBalanceWithdraw;
    this.vSeparator = vSeparator;
  }

  /**
   * Declares the concrete CoordinatorLayout type where ViewBinding only asks for a View, which
   * Java allows as a covariant return, so callers get the root without casting.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes false to inflate even when attachToParent is true, so inflate returns the layout's own
   * root rather than the parent; parent is still passed so the new root gets layout params built
   * for it.
   */
  @NonNull
  public static DetailTransactionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_transaction_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly; the root is bound the same way whether or not it was attached here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order written below, so for a root missing several views only the first
   * one is reported. A view that is found but has another class fails at its cast with
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static DetailTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.balanceHistorySection;
      BalanceHistorySectionView balanceHistorySection =
          (BalanceHistorySectionView) ViewBindings.findChildViewById(rootView, id);
      if (balanceHistorySection == null) {
        break missingId;
      }

      id = R.id.clBalanceDetail;
      ConstraintLayout clBalanceDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBalanceDetail == null) {
        break missingId;
      }

      id = R.id.clDetailBalanceSection;
      ConstraintLayout clDetailBalanceSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDetailBalanceSection == null) {
        break missingId;
      }

      id = R.id.clPointDetail;
      ConstraintLayout clPointDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPointDetail == null) {
        break missingId;
      }

      id = R.id.imgStampLp;
      ImageView imgStampLp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStampLp == null) {
        break missingId;
      }

      id = R.id.inviteYourFriend;
      // Included layouts are fetched as plain Views because the field type is the included
      // binding; after the null check the view goes straight to that binding's bind, before the
      // next id is looked up.
      View inviteYourFriend = ViewBindings.findChildViewById(rootView, id);
      if (inviteYourFriend == null) {
        break missingId;
      }
      InviteFriendBinding binding_inviteYourFriend = InviteFriendBinding.bind(inviteYourFriend);

      id = R.id.llPointPurpose;
      View llPointPurpose = ViewBindings.findChildViewById(rootView, id);
      if (llPointPurpose == null) {
        break missingId;
      }
      PointPurposeBinding binding_llPointPurpose = PointPurposeBinding.bind(llPointPurpose);

      id = R.id.pageContentView;
      ScrollView pageContentView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      // Cast to AppLoadingPage, so the element under pageLoadingView must be that class or a
      // subclass of it.
      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      CollapsingAppBarBinding binding_toolbarLayout = CollapsingAppBarBinding.bind(toolbarLayout);

      id = R.id.txtBankAccountName;
      TextView txtBankAccountName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBankAccountName == null) {
        break missingId;
      }

      id = R.id.txtBankAccountNumber;
      TextView txtBankAccountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtChargeAmount;
      TextView txtChargeAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChargeAmount == null) {
        break missingId;
      }

      id = R.id.txtChargeAmountLabel;
      TextView txtChargeAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChargeAmountLabel == null) {
        break missingId;
      }

      id = R.id.txtExpiredDate;
      TextView txtExpiredDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredDate == null) {
        break missingId;
      }

      id = R.id.txtPointExpiredInfoLabel;
      TextView txtPointExpiredInfoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPointExpiredInfoLabel == null) {
        break missingId;
      }

      id = R.id.txtRequestWithdrawNominal;
      TextView txtRequestWithdrawNominal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRequestWithdrawNominal == null) {
        break missingId;
      }

      id = R.id.txtRequestWithdrawNominalLabel;
      TextView txtRequestWithdrawNominalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRequestWithdrawNominalLabel == null) {
        break missingId;
      }

      id = R.id.txtTotalBalanceWithdraw;
      TextView txtTotalBalanceWithdraw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBalanceWithdraw == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      // Kept as a plain View with no cast, so any view class placed under vSeparator is accepted.
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast of rootView to
      // CoordinatorLayout is evaluated here, so a root of another class fails at this point even
      // with all children present.
      return new DetailTransactionBinding((CoordinatorLayout) rootView, balanceHistorySection,
          clBalanceDetail, clDetailBalanceSection, clPointDetail, imgStampLp,
          binding_inviteYourFriend, binding_llPointPurpose, pageContentView,
          binding_pageErrorView, pageLoadingView, binding_toolbarLayout, txtBankAccountName,
          txtBankAccountNumber, txtBankName, txtChargeAmount, txtChargeAmountLabel, txtExpiredDate,
          txtPointExpiredInfoLabel, txtRequestWithdrawNominal, txtRequestWithdrawNominalLabel,
          txtTotalBalanceWithdraw, vSeparator);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message names the view rather than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so a layout that lacks one of these ids
    // fails at bind time rather than later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
