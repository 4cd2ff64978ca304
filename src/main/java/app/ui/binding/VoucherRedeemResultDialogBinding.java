/*
 * Binds a voucher redemption result dialog laid out inside a MaterialCardView, keeping typed
 * references to its next button, its close and result images, and its title and description texts.
 * inflate builds the layout, attaches it only when asked, and passes the root to bind. bind looks
 * up the five children in declaration order and constructs the binding. If any child is absent, it
 * throws instead, naming that child's id, so a returned instance always holds all five views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class VoucherRedeemResultDialogBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, and getRoot returns that same type, so callers can use card members
   * on the root without a cast.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Button btnVoucherRedeemNext;

  @NonNull
  public final ImageView imgVoucherRedeemCloseDialog;

  @NonNull
  public final ImageView imgVoucherRedeemResult;

  @NonNull
  public final TextView txtVoucherRedeemDescription;

  @NonNull
  public final TextView txtVoucherRedeemTitle;

  public VoucherRedeemResultDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnVoucherRedeemNext, @NonNull ImageView imgVoucherRedeemCloseDialog,
      @NonNull ImageView imgVoucherRedeemResult,
      @NonNull TextView txtVoucherRedeemDescription, @NonNull TextView txtVoucherRedeemTitle) {
    this.rootView = rootView;
    this.btnVoucherRedeemNext = btnVoucherRedeemNext;
    this.imgVoucherRedeemCloseDialog = imgVoucherRedeemCloseDialog;
    this.imgVoucherRedeemResult = imgVoucherRedeemResult;
    this.txtVoucherRedeemDescription = txtVoucherRedeemDescription;
    this.txtVoucherRedeemTitle = txtVoucherRedeemTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherRedeemResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; with attach false the root is still detached
    // when this returns.
    View root = inflater.inflate(R.layout.voucher_redeem_result_dialog_fragment, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws while the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static VoucherRedeemResultDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each null lookup below breaks out of this block, so control skips the constructor and
    // reaches the throw with id set to that lookup.
    missingId: {
      id = R.id.btnVoucherRedeemNext;
      Button btnVoucherRedeemNext = ViewBindings.findChildViewById(rootView, id);
      if (btnVoucherRedeemNext == null) {
        break missingId;
      }

      id = R.id.imgVoucherRedeemCloseDialog;
      // findChildViewById returns its generic type unchecked, so a non-ImageView under this id
      // throws ClassCastException at this assignment.
      ImageView imgVoucherRedeemCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucherRedeemCloseDialog == null) {
        break missingId;
      }

      id = R.id.imgVoucherRedeemResult;
      ImageView imgVoucherRedeemResult = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucherRedeemResult == null) {
        break missingId;
      }

      id = R.id.txtVoucherRedeemDescription;
      TextView txtVoucherRedeemDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherRedeemDescription == null) {
        break missingId;
      }

      id = R.id.txtVoucherRedeemTitle;
      TextView txtVoucherRedeemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherRedeemTitle == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a root that is not a
      // MaterialCardView raises ClassCastException here.
      return new VoucherRedeemResultDialogBinding((MaterialCardView) rootView,
          btnVoucherRedeemNext, imgVoucherRedeemCloseDialog, imgVoucherRedeemResult,
          txtVoucherRedeemDescription, txtVoucherRedeemTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if the
    // first four children are found but txtVoucherRedeemTitle is not, the message ends in
    // id/txtVoucherRedeemTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
