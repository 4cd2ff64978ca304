/*
 * Gives typed access to a voucher dialog rooted in a ConstraintLayout with a close icon, a voucher
 * image, a message and a title. Only bind is offered, so the dialog's view tree must already
 * exist. bind finds the four children in order and throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class VoucherDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgVoucher;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTittle;

  public VoucherDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgVoucher, @NonNull TextView txtMessage, @NonNull TextView txtTittle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgVoucher = imgVoucher;
    this.txtMessage = txtMessage;
    this.txtTittle = txtTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Any View can be passed, but the cast at the end requires a ConstraintLayout root. The lookups
   * run before the cast, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static VoucherDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgVoucher;
      ImageView imgVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucher == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTittle;
      TextView txtTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtTittle == null) {
        break missingId;
      }

      return new VoucherDialogBinding((ConstraintLayout) rootView, imgClose, imgVoucher, txtMessage,
          txtTittle);
    }
    // For example, if imgClose and imgVoucher exist but txtMessage does not, id holds
    // R.id.txtMessage and txtTittle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
