/*
 * Gives typed access to the views of one product row: the photo card and image, the name, the
 * quantity, and two price texts. Only bind is offered, so the row's root view must come from the
 * caller. bind checks all six children in order before building the binding and throws with the
 * first missing id. The root must be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ProductItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView txtName;

  /**
   * A view separate from txtProductPrice. Both are required, so a layout that drops either one
   * fails in bind.
   */
  @NonNull
  public final TextView txtProductOriginPrice;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtQuantity;

  public ProductItemBinding2(@NonNull ConstraintLayout root, @NonNull CardView cvPhoto,
      @NonNull ImageView imgPhoto, @NonNull TextView txtName,
      @NonNull TextView txtProductOriginPrice, @NonNull TextView txtProductPrice,
      @NonNull TextView txtQuantity) {
    this.root = root;
    this.cvPhoto = cvPhoto;
    this.imgPhoto = imgPhoto;
    this.txtName = txtName;
    this.txtProductOriginPrice = txtProductOriginPrice;
    this.txtProductPrice = txtProductPrice;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductItemBinding2 bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw below, with id holding that lookup's id. For example,
    // if both imgPhoto and txtQuantity are absent, the message names imgPhoto because it is
    // checked first.
    missingId: {
      id = R.id.cvPhoto;
      CardView cvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoto == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtProductOriginPrice;
      TextView txtProductOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductOriginPrice == null) {
        break missingId;
      }

      id = R.id.txtProductPrice;
      TextView txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a ConstraintLayout; otherwise it throws
      // ClassCastException even though all children were found.
      return new ProductItemBinding2((ConstraintLayout) rootView, cvPhoto, imgPhoto, txtName,
          txtProductOriginPrice, txtProductPrice, txtQuantity);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
