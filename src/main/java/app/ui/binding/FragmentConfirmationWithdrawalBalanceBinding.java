/*
 * Gives typed access to the views of the fragment_confirmation_withdrawal_balance layout. inflate
 * builds the view tree and passes its root to bind, which looks up twenty-five child views by id
 * in a fixed order and fails on the first absent one with a NullPointerException that names it.
 * The pageErrorView child is the root of a nested layout, so bind hands it to
 * PageErrorBinding.bind and stores that binding rather than the raw view. The root itself is cast
 * to ConstraintLayout and returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentConfirmationWithdrawalBalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found first in bind, so if the layout loses this id the error names it even when later views
   * are missing too.
   */
  @NonNull
  public final Button btnWithdrawBalance;

  @NonNull
  public final ImageView imgLimitInfo;

  @NonNull
  public final LinearLayout llWithdrawCharge;

  /**
   * Looked up by id like the other children, unlike the root, which comes from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * Typed as PageErrorBinding rather than View, so callers reach the nested layout through that
   * binding.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  /**
   * Each of the following TextView fields is required: removing any of these ids from the layout
   * makes bind throw when it reaches that lookup.
   */
  @NonNull
  public final TextView txtAdminFee;

  @NonNull
  public final TextView txtAdminFeeLabel;

  @NonNull
  public final TextView txtBankAccountName;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtBankNameLabel;

  @NonNull
  public final TextView txtBankNumber;

  @NonNull
  public final TextView txtBankNumberLabel;

  @NonNull
  public final TextView txtTotalWithdrawAmount;

  @NonNull
  public final TextView txtTotalWithdrawAmountLabel;

  @NonNull
  public final TextView txtTransferToLabel;

  @NonNull
  public final TextView txtWithdrawAmount;

  @NonNull
  public final TextView txtWithdrawAmountLabel;

  @NonNull
  public final TextView txtWithdrawLimitLabel;

  @NonNull
  public final TextView txtWithdrawTransferInfo;

  /**
   * These View-typed fields carry no narrower type, so code using them can rely only on View
   * methods.
   */
  @NonNull
  public final View vLineAdminFee;

  @NonNull
  public final View vLineBankAccountName;

  @NonNull
  public final View vLineBankName;

  @NonNull
  public final View vLineTotalWithdrawAmount;

  @NonNull
  public final View vLineWithdrawAmount;

  @NonNull
  public final View vSeparatorBankNumber;

  /**
   * Takes every reference ready-made and performs no lookups or checks; bind is the path that
   * ensures each argument is a non-null view from the same inflated tree.
   */
  public FragmentConfirmationWithdrawalBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWithdrawBalance, @NonNull ImageView imgLimitInfo,
      @NonNull LinearLayout llWithdrawCharge, @NonNull ConstraintLayout pageContentView,
      @NonNull PageErrorBinding pageErrorView, @NonNull TextView txtAdminFee,
      @NonNull TextView txtAdminFeeLabel, @NonNull TextView txtBankAccountName,
      @NonNull TextView txtBankName, @NonNull TextView txtBankNameLabel,
      @NonNull TextView txtBankNumber, @NonNull TextView txtBankNumberLabel,
      @NonNull TextView txtTotalWithdrawAmount, @NonNull TextView txtTotalWithdrawAmountLabel,
      @NonNull TextView txtTransferToLabel, @NonNull TextView txtWithdrawAmount,
      @NonNull TextView txtWithdrawAmountLabel, @NonNull TextView txtWithdrawLimitLabel,
      @NonNull TextView txtWithdrawTransferInfo, @NonNull View vLineAdminFee,
      @NonNull View vLineBankAccountName, @NonNull View vLineBankName,
      @NonNull View vLineTotalWithdrawAmount, @NonNull View vLineWithdrawAmount,
      @NonNull View vSeparatorBankNumber) {
    this.rootView = rootView;
    this.btnWithdrawBalance = btnWithdrawBalance;
    this.imgLimitInfo = imgLimitInfo;
    this.llWithdrawCharge = llWithdrawCharge;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.txtAdminFee = txtAdminFee;
    this.txtAdminFeeLabel = txtAdminFeeLabel;
    this.txtBankAccountName = txtBankAccountName;
    this.txtBankName = txtBankName;
    this.txtBankNameLabel = txtBankNameLabel;
    this.txtBankNumber = txtBankNumber;
    this.txtBankNumberLabel = txtBankNumberLabel;
    this.txtTotalWithdrawAmount = txtTotalWithdrawAmount;
    this.txtTotalWithdrawAmountLabel = txtTotalWithdrawAmountLabel;
    this.txtTransferToLabel = txtTransferToLabel;
    this.txtWithdrawAmount = txtWithdrawAmount;
    this.txtWithdrawAmountLabel = txtWithdrawAmountLabel;
    this.txtWithdrawLimitLabel = txtWithdrawLimitLabel;
    this.txtWithdrawTransferInfo = txtWithdrawTransferInfo;
    this.vLineAdminFee = vLineAdminFee;
    this.vLineBankAccountName = vLineBankAccountName;
    this.vLineBankName = vLineBankName;
    this.vLineTotalWithdrawAmount = vLineTotalWithdrawAmount;
    this.vLineWithdrawAmount = vLineWithdrawAmount;
    this.vSeparatorBankNumber = vSeparatorBankNumber;
  }

  /**
   * Returns the same root that inflate added to parent, if it added one.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationWithdrawalBalanceBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; attaching is done below by
    // hand, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirmation_withdrawal_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on a freshly inflated tree, so an exception here means this layout resource lacks
    // one of the ids bind expects.
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationWithdrawalBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target: id is assigned before each search, so breaking out
    // leaves it equal to the first id whose view is missing. For instance, if the first three
    // views exist but pageContentView does not, id is R.id.pageContentView when the error path
    // runs.
    missingId: {
      id = R.id.btnWithdrawBalance;
      // A found view of the wrong class makes the cast throw ClassCastException instead of
      // breaking out.
      Button btnWithdrawBalance = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.imgLimitInfo;
      ImageView imgLimitInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLimitInfo == null) {
        break missingId;
      }

      id = R.id.llWithdrawCharge;
      LinearLayout llWithdrawCharge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawCharge == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Searched as a plain View because only its presence is checked here; the nested binding is
      // created from it on the next line.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown inside PageErrorBinding.bind
      // surfaces before later missing views are checked.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.txtAdminFee;
      TextView txtAdminFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAdminFee == null) {
        break missingId;
      }

      id = R.id.txtAdminFeeLabel;
      TextView txtAdminFeeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAdminFeeLabel == null) {
        break missingId;
      }

      id = R.id.txtBankAccountName;
      TextView txtBankAccountName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBankAccountName == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtBankNameLabel;
      TextView txtBankNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBankNameLabel == null) {
        break missingId;
      }

      id = R.id.txtBankNumber;
      TextView txtBankNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBankNumber == null) {
        break missingId;
      }

      id = R.id.txtBankNumberLabel;
      TextView txtBankNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBankNumberLabel == null) {
        break missingId;
      }

      id = R.id.txtTotalWithdrawAmount;
      TextView txtTotalWithdrawAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalWithdrawAmountLabel;
      TextView txtTotalWithdrawAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalWithdrawAmountLabel == null) {
        break missingId;
      }

      id = R.id.txtTransferToLabel;
      TextView txtTransferToLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTransferToLabel == null) {
        break missingId;
      }

      id = R.id.txtWithdrawAmount;
      TextView txtWithdrawAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.txtWithdrawAmountLabel;
      TextView txtWithdrawAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawAmountLabel == null) {
        break missingId;
      }

      id = R.id.txtWithdrawLimitLabel;
      TextView txtWithdrawLimitLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawLimitLabel == null) {
        break missingId;
      }

      id = R.id.txtWithdrawTransferInfo;
      TextView txtWithdrawTransferInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawTransferInfo == null) {
        break missingId;
      }

      id = R.id.vLineAdminFee;
      // The divider and separator views are kept as plain View, so any view class with these ids
      // passes.
      View vLineAdminFee = ViewBindings.findChildViewById(rootView, id);
      if (vLineAdminFee == null) {
        break missingId;
      }

      id = R.id.vLineBankAccountName;
      View vLineBankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (vLineBankAccountName == null) {
        break missingId;
      }

      id = R.id.vLineBankName;
      View vLineBankName = ViewBindings.findChildViewById(rootView, id);
      if (vLineBankName == null) {
        break missingId;
      }

      id = R.id.vLineTotalWithdrawAmount;
      View vLineTotalWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (vLineTotalWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.vLineWithdrawAmount;
      View vLineWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (vLineWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.vSeparatorBankNumber;
      View vSeparatorBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorBankNumber == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups and the nested bind succeed; the root cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentConfirmationWithdrawalBalanceBinding((ConstraintLayout) rootView,
          btnWithdrawBalance, imgLimitInfo, llWithdrawCharge, pageContentView,
          binding_pageErrorView, txtAdminFee, txtAdminFeeLabel, txtBankAccountName, txtBankName,
          txtBankNameLabel, txtBankNumber, txtBankNumberLabel, txtTotalWithdrawAmount,
          txtTotalWithdrawAmountLabel, txtTransferToLabel, txtWithdrawAmount,
          txtWithdrawAmountLabel, txtWithdrawLimitLabel, txtWithdrawTransferInfo, vLineAdminFee,
          vLineBankAccountName, vLineBankName, vLineTotalWithdrawAmount, vLineWithdrawAmount,
          vSeparatorBankNumber);
    }
    // getResourceName converts the id into its full package:type/entry name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
