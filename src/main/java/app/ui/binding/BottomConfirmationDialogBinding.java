/*
 * Wraps the bottom confirmation dialog layout in one object with a typed, non-null field per view.
 * inflate builds the view tree from the layout resource and hands it to bind. bind looks up each
 * required child by ID in a fixed order and passes them all to the constructor. If any child is
 * absent, bind stops at the first one and throws a NullPointerException naming that ID, so bind
 * never returns a binding with an empty field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionButton;

public final class BottomConfirmationDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout btnNegative;

  @NonNull
  public final FrameLayout btnPositive;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIconDialog;

  @NonNull
  public final LionButton lbNegative;

  @NonNull
  public final LionButton lbPositive;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vLine;

  public BottomConfirmationDialogBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout btnNegative, @NonNull FrameLayout btnPositive,
      @NonNull ImageView imgClose, @NonNull ImageView imgIconDialog,
      @NonNull LionButton lbNegative, @NonNull LionButton lbPositive,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle, @NonNull View vLine) {
    this.root = root;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.imgClose = imgClose;
    this.imgIconDialog = imgIconDialog;
    this.lbNegative = lbNegative;
    this.lbPositive = lbPositive;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false, so the parent only lends layout parameters;
    // attaching, when asked, happens on the next line. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_confirmation_v2_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to the shared error path below. id is assigned
    // before each lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.btnNegative;
      FrameLayout btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      FrameLayout btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgIconDialog;
      ImageView imgIconDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgIconDialog == null) {
        break missingId;
      }

      id = R.id.lbNegative;
      LionButton lbNegative = ViewBindings.findChildViewById(rootView, id);
      if (lbNegative == null) {
        break missingId;
      }

      id = R.id.lbPositive;
      LionButton lbPositive = ViewBindings.findChildViewById(rootView, id);
      if (lbPositive == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast assumes the root is a
      // ConstraintLayout; any other root type fails here with a ClassCastException.
      return new BottomConfirmationDialogBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, imgClose, imgIconDialog, lbNegative, lbPositive, txtMessage, txtTitle, vLine);
    }
    // For example, if btnNegative and btnPositive exist but imgClose does not, the break comes at
    // the third check and this line reports imgClose's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
