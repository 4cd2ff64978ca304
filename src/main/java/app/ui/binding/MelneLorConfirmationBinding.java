/*
 * Wraps a confirmation screen under a ConstraintLayout root with six required child views. inflate
 * loads the fragment_ultra_voucher_confirmation layout, whose name differs from the class name, so
 * renaming either one must keep them in step. inflate then passes the root to bind, which resolves
 * the children in field order and either builds the binding or throws, naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MelneLorConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnGotoYourVoucher;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVoucherNote;

  public MelneLorConfirmationBinding(@NonNull ConstraintLayout root, @NonNull Button btnBack,
      @NonNull Button btnGotoYourVoucher, @NonNull ImageView imgSuccess,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle, @NonNull TextView txtVoucherNote) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnGotoYourVoucher = btnGotoYourVoucher;
    this.imgSuccess = imgSuccess;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.txtVoucherNote = txtVoucherNote;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MelneLorConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent's layout params apply without attaching the
    // root. The explicit addView then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ultra_voucher_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelneLorConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup lands after this block with id naming that view. For example,
    // a layout lacking only txtVoucherNote passes the first five checks and reports
    // txtVoucherNote.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGotoYourVoucher;
      Button btnGotoYourVoucher = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGotoYourVoucher == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVoucherNote;
      TextView txtVoucherNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherNote == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new MelneLorConfirmationBinding((ConstraintLayout) rootView, btnBack,
          btnGotoYourVoucher, imgSuccess, txtDescription, txtTitle, txtVoucherNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
