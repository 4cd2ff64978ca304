/*
 * Exposes the views of one item row under a ConstraintLayout root: a CardView, an ImageView and
 * four text views for the name, original price, price and quantity. Both inflate overloads end in
 * bind, the one-argument form passing no parent and no attachment. bind resolves the six children
 * by id and constructs the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first id it could not resolve. With the constructor private,
 * every instance has passed these checks.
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
 * Holds direct references to the views of R.layout.food_item_row. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class FoodItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProductOriginPrice;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtQuantity;

  private FoodItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPhoto, @NonNull ImageView imgPhoto, @NonNull TextView txtName, @NonNull TextView txtProductOriginPrice, @NonNull TextView txtProductPrice, @NonNull TextView txtQuantity) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static FoodItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes cannot become LayoutParams. Callers adding
    // the row to a container must then provide those params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it build matching LayoutParams. Attaching
    // happens only through addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.food_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodItemRowBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // id is reassigned before every lookup, so the exception names the view that broke out. With
    // cvPhoto and imgPhoto found but txtName missing, the message carries R.id.txtName.
    missingId: {
      id = R.id.cvPhoto;
      CardView cvPhoto = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPhoto == null) {
        break missingId;
      }

      // Every lookup searches from the root, not from cvPhoto, so imgPhoto is found wherever it
      // sits beneath the root.
      id = R.id.imgPhoto;
      ImageView imgPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtProductOriginPrice;
      TextView txtProductOriginPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProductOriginPrice == null) {
        break missingId;
      }

      id = R.id.txtProductPrice;
      TextView txtProductPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new FoodItemRowBinding((ConstraintLayout) rootView, cvPhoto, imgPhoto, txtName, txtProductOriginPrice, txtProductPrice, txtQuantity);
    }
    // getResourceName converts the id into its package:type/name string, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
