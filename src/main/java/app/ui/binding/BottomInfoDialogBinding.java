/*
 * Gives typed access to the views of the bottom_info_v2_dialog_fragment layout: a ConstraintLayout
 * root with a button, three images, a title, a message and a plain View. inflate builds the layout
 * and can add it to a parent, then hands it to bind. bind looks up every child by id and builds
 * the binding only if all seven are present. Otherwise it throws a NullPointerException that names
 * the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class BottomInfoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCloseTop;

  @NonNull
  public final ImageView imgIconDialog;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Kept as a plain View, since no subclass methods are needed for it. bind does not cast it
   * either.
   */
  @NonNull
  public final View vLine;

  public BottomInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPositive, @NonNull ImageView imgClose, @NonNull ImageView imgCloseTop,
      @NonNull ImageView imgIconDialog, @NonNull TextView txtMessage, @NonNull TextView txtTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.imgClose = imgClose;
    this.imgCloseTop = imgCloseTop;
    this.imgIconDialog = imgIconDialog;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.vLine = vLine;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one sets id before it searches. If both imgClose and
    // txtTitle were absent, the break at imgClose ends the block first, so only imgClose would be
    // named in the error.
    missingId: {
      id = R.id.btnPositive;
      Button btnPositive = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCloseTop;
      ImageView imgCloseTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCloseTop == null) {
        break missingId;
      }

      id = R.id.imgIconDialog;
      ImageView imgIconDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIconDialog == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Unlike the other lookups, this one has no cast, because the field type is View.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Only here is rootView cast to ConstraintLayout, after all seven children have been found.
      // A root of any other type therefore passes every lookup and only fails at this cast.
      return new BottomInfoDialogBinding((ConstraintLayout) rootView, btnPositive, imgClose,
          imgCloseTop, imgIconDialog, txtMessage, txtTitle, vLine);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the message reads as
    // the full name of the id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that suit it, but attachToRoot
    // is false, so the view is not added yet. Adding it afterwards keeps the returned root the
    // inflated view itself, and not the parent.
    View root = inflater.inflate(R.layout.bottom_info_v2_dialog_fragment, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
