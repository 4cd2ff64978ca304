/*
 * Holds typed references to the views of the choose_reorder_type_dialog_fragment layout: an
 * LPButton, a shipment container, a close image, a title, an info text, a plain View vLine and two
 * pairs of ImageViews, each a normal image and a Selected one. inflate creates the tree and passes
 * it to bind. bind resolves all ten children by id and throws, naming the first absent one, if any
 * lookup fails. The pairs ivBraviNia/ivBraviNiaSelected and ivPickup/ivPickupSelected are looked
 * up and stored as separate fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChooseReorderTypeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view under R.id.btnNext must be an LPButton or a subclass, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LPButton btnNext;

  /**
   * A child found by id, separate from rootView even though both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clShipment;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivBraviNia;

  @NonNull
  public final ImageView ivBraviNiaSelected;

  @NonNull
  public final ImageView ivPickup;

  @NonNull
  public final ImageView ivPickupSelected;

  @NonNull
  public final TextView txtJumboPackInfo;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as a plain View, so bind needs no cast for it and accepts any view class under that id.
   */
  @NonNull
  public final View vLine;

  /**
   * Four ImageView parameters are adjacent; swapping ivBraviNia with ivBraviNiaSelected, or
   * ivPickup with ivPickupSelected, compiles but binds the wrong image.
   */
  public ChooseReorderTypeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnNext, @NonNull ConstraintLayout clShipment, @NonNull ImageView imgClose,
      @NonNull ImageView ivBraviNia, @NonNull ImageView ivBraviNiaSelected,
      @NonNull ImageView ivPickup, @NonNull ImageView ivPickupSelected,
      @NonNull TextView txtJumboPackInfo, @NonNull TextView txtTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clShipment = clShipment;
    this.imgClose = imgClose;
    this.ivBraviNia = ivBraviNia;
    this.ivBraviNiaSelected = ivBraviNiaSelected;
    this.ivPickup = ivPickup;
    this.ivPickupSelected = ivPickupSelected;
    this.txtJumboPackInfo = txtJumboPackInfo;
    this.txtTitle = txtTitle;
    this.vLine = vLine;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseReorderTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own view and not parent. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.choose_reorder_type_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseReorderTypeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // For example, if ivPickup is absent, the lookups from btnNext through ivBraviNiaSelected have
    // succeeded, id equals R.id.ivPickup at the break, and the message names ivPickup.
    missingId: {
      id = R.id.btnNext;
      LPButton btnNext = (LPButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clShipment;
      ConstraintLayout clShipment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clShipment == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivBraviNia;
      ImageView ivBraviNia = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBraviNia == null) {
        break missingId;
      }

      id = R.id.ivBraviNiaSelected;
      ImageView ivBraviNiaSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBraviNiaSelected == null) {
        break missingId;
      }

      id = R.id.ivPickup;
      ImageView ivPickup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPickup == null) {
        break missingId;
      }

      id = R.id.ivPickupSelected;
      ImageView ivPickupSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPickupSelected == null) {
        break missingId;
      }

      id = R.id.txtJumboPackInfo;
      TextView txtJumboPackInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtJumboPackInfo == null) {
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

      // Built only after all ten lookups succeed; the root cast throws ClassCastException for any
      // root that is not a ConstraintLayout.
      return new ChooseReorderTypeDialogBinding((ConstraintLayout) rootView, btnNext, clShipment,
          imgClose, ivBraviNia, ivBraviNiaSelected, ivPickup, ivPickupSelected,
          txtJumboPackInfo, txtTitle, vLine);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
