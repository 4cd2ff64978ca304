/*
 * Holds the views of a confirmation dialog layout with two buttons, a close icon, a message and a
 * title. inflate builds the tree and passes its root to bind, which looks up the five children in
 * a fixed order and stops at the first one it cannot find. The constructor only stores the
 * references.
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

public final class ConfirmationPopUpV2DialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  public ConfirmationPopUpV2DialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull ImageView ivCloseDialog,
      @NonNull TextView txtMessage, @NonNull TextView txtTittle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivCloseDialog = ivCloseDialog;
    this.txtMessage = txtMessage;
    this.txtTittle = txtTittle;
  }

  @NonNull
  public static ConfirmationPopUpV2DialogBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // A break out of this block skips the return and reaches the throw with id still set to the
    // lookup that failed. For example, with btnNegative present and btnPositive absent, id is
    // R.id.btnPositive and the message names btnPositive.
    missingId: {
      id = R.id.btnNegative;
      // The result is cast to the declared type, so a view of another class under this id raises
      // ClassCastException instead of reaching the null check.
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

      // Reached only when all five lookups succeed; the cast requires the layout's top view to be
      // a ConstraintLayout.
      return new ConfirmationPopUpV2DialogBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, ivCloseDialog, txtMessage, txtTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConfirmationPopUpV2DialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects, rather than
    // the parent.
    View root = inflater.inflate(R.layout.confirmation_pop_up_v2_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
