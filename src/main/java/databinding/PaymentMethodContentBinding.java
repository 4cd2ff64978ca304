/*
 * Binds the view tree of the payment method sheet: the message and amount texts, the
 * txtPoinAndSaldo area with its two sections, the payment method list, the virtual account option,
 * and the close and confirm controls. Either inflate overload creates the tree from
 * R.layout.payment_method_content and hands it to bind. bind resolves fifteen children in a fixed
 * order and only then calls the private constructor, so every public field is non-null once a
 * binding exists. The first absent child aborts bind with a NullPointerException carrying that
 * child's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.payment_method_content, the body of the underpay
 * payment method sheet. Instances come from inflate or bind, which check every view before construction.
 */
public final class PaymentMethodContentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, which narrows the View type declared by
   * ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView, so the view in the layout under this id must be an ImageView or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtUnderpayAmount;

  @NonNull
  public final TextView txtPoinAndSaldo;

  @NonNull
  public final LinearLayout llPoinSection;

  @NonNull
  public final TextView txtPoinValue;

  @NonNull
  public final LinearLayout llSaldoSection;

  @NonNull
  public final TextView txtSaldoValue;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final ConstraintLayout clVirtualAccount;

  @NonNull
  public final ConstraintLayout layoutVirtualAccountOption;

  @NonNull
  public final RadioButton rbVirtualAccount;

  @NonNull
  public final TextView txtVirtualAccountPrice;

  @NonNull
  public final TextView txtVirtualAccountTotalPrice;

  @NonNull
  public final Button btnConfirm;

  /**
   * Only bind calls this, after each of the fifteen views has been found, so no argument reaching
   * here is null.
   */
  private PaymentMethodContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull TextView txtMessage, @NonNull TextView txtUnderpayAmount, @NonNull TextView txtPoinAndSaldo, @NonNull LinearLayout llPoinSection, @NonNull TextView txtPoinValue, @NonNull LinearLayout llSaldoSection, @NonNull TextView txtSaldoValue, @NonNull RecyclerView rvPaymentMethod, @NonNull ConstraintLayout clVirtualAccount, @NonNull ConstraintLayout layoutVirtualAccountOption, @NonNull RadioButton rbVirtualAccount, @NonNull TextView txtVirtualAccountPrice, @NonNull TextView txtVirtualAccountTotalPrice, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.txtMessage = txtMessage;
    this.txtUnderpayAmount = txtUnderpayAmount;
    this.txtPoinAndSaldo = txtPoinAndSaldo;
    this.llPoinSection = llPoinSection;
    this.txtPoinValue = txtPoinValue;
    this.llSaldoSection = llSaldoSection;
    this.txtSaldoValue = txtSaldoValue;
    this.rvPaymentMethod = rvPaymentMethod;
    this.clVirtualAccount = clVirtualAccount;
    this.layoutVirtualAccountOption = layoutVirtualAccountOption;
    this.rbVirtualAccount = rbVirtualAccount;
    this.txtVirtualAccountPrice = txtVirtualAccountPrice;
    this.txtVirtualAccountTotalPrice = txtVirtualAccountTotalPrice;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach. The root then has no layout params
    // from a parent until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the returned view as the layout root. A non-null parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.payment_method_content, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent. A null parent with attachToParent true throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    // bind checks the views only after any attach, so a failing bind can leave the new root inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static PaymentMethodContentBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // Every lookup below either assigns a non-null view or breaks out. No statement inside the
    // block can leave it with a null local.
    missingId: {
      id = R.id.btnClose;
      // No cast is written because findChildViewById is generic and infers ImageView from the
      // assignment. A view of the wrong class still fails, with a ClassCastException at this line.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtUnderpayAmount;
      TextView txtUnderpayAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnderpayAmount == null) {
        break missingId;
      }

      id = R.id.txtPoinAndSaldo;
      TextView txtPoinAndSaldo = ViewBindings.findChildViewById(rootView, id);
      if (txtPoinAndSaldo == null) {
        break missingId;
      }

      id = R.id.llPoinSection;
      LinearLayout llPoinSection = ViewBindings.findChildViewById(rootView, id);
      if (llPoinSection == null) {
        break missingId;
      }

      id = R.id.txtPoinValue;
      TextView txtPoinValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPoinValue == null) {
        break missingId;
      }

      id = R.id.llSaldoSection;
      LinearLayout llSaldoSection = ViewBindings.findChildViewById(rootView, id);
      if (llSaldoSection == null) {
        break missingId;
      }

      id = R.id.txtSaldoValue;
      TextView txtSaldoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSaldoValue == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethod;
      // A found RecyclerView has no adapter or layout manager set by this class; callers must
      // supply both.
      RecyclerView rvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.clVirtualAccount;
      ConstraintLayout clVirtualAccount = ViewBindings.findChildViewById(rootView, id);
      if (clVirtualAccount == null) {
        break missingId;
      }

      id = R.id.layoutVirtualAccountOption;
      ConstraintLayout layoutVirtualAccountOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutVirtualAccountOption == null) {
        break missingId;
      }

      id = R.id.rbVirtualAccount;
      RadioButton rbVirtualAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbVirtualAccount == null) {
        break missingId;
      }

      id = R.id.txtVirtualAccountPrice;
      TextView txtVirtualAccountPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtVirtualAccountPrice == null) {
        break missingId;
      }

      id = R.id.txtVirtualAccountTotalPrice;
      TextView txtVirtualAccountTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtVirtualAccountTotalPrice == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      // btnConfirm is the last lookup, so every earlier view has already been checked by the time
      // a missing confirm button is reported.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups. A wrong root class
      // therefore shows up only when every child is present.
      return new PaymentMethodContentBinding((LinearLayout) rootView, btnClose, txtMessage, txtUnderpayAmount, txtPoinAndSaldo, llPoinSection, txtPoinValue, llSaldoSection, txtSaldoValue, rvPaymentMethod, clVirtualAccount, layoutVirtualAccountOption, rbVirtualAccount, txtVirtualAccountPrice, txtVirtualAccountTotalPrice, btnConfirm);
    }
    // Example: if rvPaymentMethod is missing, the eight lookups before it pass and id equals
    // R.id.rvPaymentMethod. The message then ends with the name ending in id/rvPaymentMethod.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and the message built by concat carries the
    // resource name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
