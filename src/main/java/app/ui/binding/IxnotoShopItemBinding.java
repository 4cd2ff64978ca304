/*
 * Exposes the views of one item layout under a ConstraintLayout root: a CardView, an ImageView and
 * three text views for price, product and variants. Both inflate overloads end in bind, the
 * one-argument form supplying no parent and no attachment. bind resolves the five children by id
 * in field order and constructs the binding only when all exist; otherwise it throws a
 * NullPointerException naming the first unresolved id. Since the constructor is private, every
 * instance has passed these checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.ixnoto_shop_item. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class IxnotoShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private IxnotoShopItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvProductImage, @NonNull ImageView imgProduct, @NonNull TextView txtPrice, @NonNull TextView txtProduct, @NonNull TextView txtVariants) {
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

  @NonNull
  public static IxnotoShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams come from the root's layout_ attributes. The caller must
    // provide them when adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxnotoShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it build matching LayoutParams. addView
    // alone attaches, so attachToParent true needs parent to be non-null.
    View root = inflater.inflate(R.layout.ixnoto_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxnotoShopItemBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // A break leaves id at the failed lookup. If the card, image and price views resolve but
    // txtProduct does not, the exception names R.id.txtProduct, and txtVariants is skipped.
    missingId: {
      id = R.id.cvProductImage;
      CardView cvProductImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvProductImage == null) {
        break missingId;
      }

      // The lookup starts from the root, not from cvProductImage, so imgProduct is found wherever
      // it sits beneath the root.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new IxnotoShopItemBinding((ConstraintLayout) rootView, cvProductImage, imgProduct, txtPrice, txtProduct, txtVariants);
    }
    // The numeric id becomes its package:type/name string, so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
