/*
 * Binds the fragment_input_transfer_amount_withdrawal layout to typed references for its ten
 * required child views. One of them, an included bank-info layout, is held as its own
 * BankInfoBinding. inflate creates the layout and hands its root to bind. bind resolves the ten
 * ids in a fixed order, binds the include as soon as it is found, and returns only when every
 * lookup succeeds. Otherwise the first missing id is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.balance.withdraw.InputTransferAmountView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WithdrawAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox cbBalancePoint;

  /**
   * Holds the nested binding of the included layout, not the included view itself; the include's
   * children are reached through this object.
   */
  @NonNull
  public final BankInfoBinding iBankInfo;

  @NonNull
  public final ImageView imgLimitInfo;

  @NonNull
  public final InputTransferAmountView inputTransferAmountView;

  @NonNull
  public final LinearLayout llBankInfo;

  @NonNull
  public final LinearLayout llWithdrawCharge;

  @NonNull
  public final TextView txtTotalBalance;

  @NonNull
  public final TextView txtWithdrawLimitLabel;

  @NonNull
  public final TextView txtWithdrawalFeeLabel;

  /**
   * Assigns references without checks; bind only ever supplies views it has found non-null.
   */
  public WithdrawAmountBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull CheckBox cbBalancePoint, @NonNull BankInfoBinding iBankInfo,
      @NonNull ImageView imgLimitInfo, @NonNull InputTransferAmountView inputTransferAmountView,
      @NonNull LinearLayout llBankInfo, @NonNull LinearLayout llWithdrawCharge,
      @NonNull TextView txtTotalBalance, @NonNull TextView txtWithdrawLimitLabel,
      @NonNull TextView txtWithdrawalFeeLabel) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbBalancePoint = cbBalancePoint;
    this.iBankInfo = iBankInfo;
    this.imgLimitInfo = imgLimitInfo;
    this.inputTransferAmountView = inputTransferAmountView;
    this.llBankInfo = llBankInfo;
    this.llWithdrawCharge = llWithdrawCharge;
    this.txtTotalBalance = txtTotalBalance;
    this.txtWithdrawLimitLabel = txtWithdrawLimitLabel;
    this.txtWithdrawalFeeLabel = txtWithdrawalFeeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate is done detached so that the returned view is the new root, which bind needs;
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_input_transfer_amount_withdrawal, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawAmountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups run btnContinue, cbBalancePoint, iBankInfo, then the rest in declaration order. With
    // both cbBalancePoint and llBankInfo absent, only cbBalancePoint is reported.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbBalancePoint;
      CheckBox cbBalancePoint = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbBalancePoint == null) {
        break missingId;
      }

      id = R.id.iBankInfo;
      // Fetched untyped because this is the root of an included layout; that view, not the
      // fragment root, is what gets handed to BankInfoBinding.bind.
      View iBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (iBankInfo == null) {
        break missingId;
      }
      // Runs before imgLimitInfo is searched, so any exception raised while binding the include
      // surfaces ahead of the remaining seven lookups.
      BankInfoBinding binding_iBankInfo = BankInfoBinding.bind(iBankInfo);

      id = R.id.imgLimitInfo;
      ImageView imgLimitInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLimitInfo == null) {
        break missingId;
      }

      id = R.id.inputTransferAmountView;
      // The cast to the custom InputTransferAmountView happens before the null check, so a
      // different view class with this id throws ClassCastException rather than the missing-view
      // error.
      InputTransferAmountView inputTransferAmountView = (InputTransferAmountView) ViewBindings.findChildViewById(rootView, id);
      if (inputTransferAmountView == null) {
        break missingId;
      }

      id = R.id.llBankInfo;
      LinearLayout llBankInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBankInfo == null) {
        break missingId;
      }

      id = R.id.llWithdrawCharge;
      LinearLayout llWithdrawCharge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawCharge == null) {
        break missingId;
      }

      id = R.id.txtTotalBalance;
      TextView txtTotalBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBalance == null) {
        break missingId;
      }

      id = R.id.txtWithdrawLimitLabel;
      TextView txtWithdrawLimitLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawLimitLabel == null) {
        break missingId;
      }

      id = R.id.txtWithdrawalFeeLabel;
      TextView txtWithdrawalFeeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawalFeeLabel == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root is cast here rather than searched
      // for.
      return new WithdrawAmountBinding((ConstraintLayout) rootView, btnContinue, cbBalancePoint,
          binding_iBankInfo, imgLimitInfo, inputTransferAmountView, llBankInfo, llWithdrawCharge,
          txtTotalBalance, txtWithdrawLimitLabel, txtWithdrawalFeeLabel);
    }
    // Reached only through a break, with id naming the first absent view. For example, an absent
    // button gives com.quavivik.services.consumer:id/btnContinue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
