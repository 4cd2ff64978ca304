/*
 * Gives typed access to the children of an action row: bind looks up seven required ids in a fixed
 * order under a ConstraintLayout root and passes them to the constructor, which stores them in
 * final fields. There is no inflate method, so the caller supplies an already inflated view; a
 * missing id ends bind with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActionRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAction;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSoonLabel;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vLine;

  /**
   * Only stores references; bind is what ensures each one is non-null. imgChevron and imgIcon, and
   * the three TextViews, share types, so their positions must match bind's call.
   */
  public ItemActionRowBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAction,
      @NonNull ImageView imgChevron, @NonNull ImageView imgIcon, @NonNull TextView txtDescription,
      @NonNull TextView txtSoonLabel, @NonNull TextView txtTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.flAction = flAction;
    this.imgChevron = imgChevron;
    this.imgIcon = imgIcon;
    this.txtDescription = txtDescription;
    this.txtSoonLabel = txtSoonLabel;
    this.txtTitle = txtTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here to the throw below with id holding the failing id; with flAction
    // and vLine both absent, flAction is reported since it is checked first.
    missingId: {
      id = R.id.flAction;
      FrameLayout flAction = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAction == null) {
        break missingId;
      }

      id = R.id.imgChevron;
      ImageView imgChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtSoonLabel;
      TextView txtSoonLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSoonLabel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children were found, so a wrong
      // root type surfaces as ClassCastException here.
      return new ItemActionRowBinding((ConstraintLayout) rootView, flAction, imgChevron, imgIcon,
          txtDescription, txtSoonLabel, txtTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
