/*
 * Binds an already inflated item view to typed fields for an image card, an image and three text
 * views. No inflate method is offered, so the caller inflates the layout itself and passes the
 * resulting root to bind. bind checks the five children in order and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class ProductItemBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvProductImage;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtVariants;

  /**
   * The constructor stores the references unchecked; the guarantee that they are non-null comes
   * from bind.
   */
  public ProductItemBinding4(@NonNull ConstraintLayout rootView, @NonNull CardView cvProductImage,
      @NonNull ImageView imgProduct, @NonNull TextView txtPrice, @NonNull TextView txtProduct,
      @NonNull TextView txtVariants) {
    this.rootView = rootView;
    this.cvProductImage = cvProductImage;
    this.imgProduct = imgProduct;
    this.txtPrice = txtPrice;
    this.txtProduct = txtProduct;
    this.txtVariants = txtVariants;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root passed in must be a ConstraintLayout, because it is cast when the instance is built;
   * a child of the wrong class fails at its own cast.
   */
  @NonNull
  public static ProductItemBinding4 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Since id is updated before each lookup, a break leaves it pointing at the missing view; for
    // example, a layout without txtPrice is reported by R.id.txtPrice even if txtVariants is also
    // absent.
    missingId: {
      id = R.id.cvProductImage;
      CardView cvProductImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvProductImage == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtProduct;
      TextView txtProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txtVariants;
      TextView txtVariants = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVariants == null) {
        break missingId;
      }

      // All five children were found, so the object can be created with non-null fields.
      return new ProductItemBinding4((ConstraintLayout) rootView, cvProductImage, imgProduct,
          txtPrice, txtProduct, txtVariants);
    }
    // The numeric id is resolved to its resource name so the failure message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
