/*
 * Holds the pop-up confirmation dialog views: two Buttons, a close ImageView and two TextViews
 * under a ConstraintLayout root. inflate reads the layout and delegates to bind, which requires
 * all five children and throws a NullPointerException for the first one missing.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Each field is filled from the view whose layout ID has the same name, txtTittle from the
 * txtTittle ID included. The lookup in bind, not the field name, decides which view lands in which
 * field.
 */
public final class ConfirmationPopUpDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTittle;

  public ConfirmationPopUpDialogBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull ImageView ivCloseDialog,
      @NonNull TextView txtMessage, @NonNull TextView txtTittle) {
    this.root = root;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivCloseDialog = ivCloseDialog;
    this.txtMessage = txtMessage;
    this.txtTittle = txtTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConfirmationPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirmation_pop_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationPopUpDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnNegative, btnPositive, ivCloseDialog, txtMessage, txtTittle. If
    // both ivCloseDialog and txtMessage were absent, the break happens at ivCloseDialog and only
    // that ID appears in the message.
    missingId: {
      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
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

      // All five children exist at this point. The root cast is the last check and throws a
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ConfirmationPopUpDialogBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, ivCloseDialog, txtMessage, txtTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
