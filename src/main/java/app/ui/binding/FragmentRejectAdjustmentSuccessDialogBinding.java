/*
 * Binds the fragment_reject_adjustment_success_dialog layout: a MaterialCardView root holding two
 * images, a LinearLayout and two texts. inflate creates the tree and passes it to bind, which
 * finds the five children by id and keeps them in final fields. A child that cannot be found makes
 * bind throw a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class FragmentRejectAdjustmentSuccessDialogBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llNeedHelp;

  @NonNull
  public final ImageView lvSuccess;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  public FragmentRejectAdjustmentSuccessDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout llNeedHelp,
      @NonNull ImageView lvSuccess, @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.llNeedHelp = llNeedHelp;
    this.lvSuccess = lvSuccess;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRejectAdjustmentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the card root itself; attaching to parent
    // is done separately below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reject_adjustment_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRejectAdjustmentSuccessDialogBinding bind(@NonNull View rootView) {
    // The first missing required child view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.llNeedHelp;
      LinearLayout llNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (llNeedHelp == null) {
        break missingId;
      }

      id = R.id.lvSuccess;
      ImageView lvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lvSuccess == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The txtTitle field is filled from the view with id txtTittle, so the layout must use that
      // spelling, and a failure here names txtTittle in the message.
      id = R.id.txtTittle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; the cast throws ClassCastException otherwise, after
      // all five lookups succeeded.
      return new FragmentRejectAdjustmentSuccessDialogBinding((MaterialCardView) rootView, ivCloseDialog,
          llNeedHelp, lvSuccess, txtMessage, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
