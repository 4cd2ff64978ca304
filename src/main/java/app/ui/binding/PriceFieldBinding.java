/*
 * Gives typed access to the eight child views of the price_field_layout layout under a
 * ConstraintLayout root: a TextInputEditText, a TextInputLayout, four TextViews, an ImageView and
 * a plain View. inflate builds the view tree and hands its root to bind, which looks each child up
 * by id in a fixed order and either constructs the binding from all of them or throws a
 * NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;

public final class PriceFieldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextInputEditText priceField;

  @NonNull
  public final ImageView priceInfoImage;

  @NonNull
  public final TextInputLayout priceFieldLayout;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView errorMessageText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView priceHintText;

  /**
   * Typed as plain View, so any view class carrying the id viewPriceLabel satisfies bind.
   */
  @NonNull
  public final View priceLabelView;

  /**
   * Stores the views as given with no checks; only bind guarantees they are all present.
   */
  public PriceFieldBinding(@NonNull ConstraintLayout root, @NonNull TextInputEditText priceField,
      @NonNull ImageView priceInfoImage, @NonNull TextInputLayout priceFieldLayout,
      @NonNull TextView priceLabel, @NonNull TextView errorMessageText, @NonNull TextView hintText,
      @NonNull TextView priceHintText, @NonNull View priceLabelView) {
    this.root = root;
    this.priceField = priceField;
    this.priceInfoImage = priceInfoImage;
    this.priceFieldLayout = priceFieldLayout;
    this.priceLabel = priceLabel;
    this.errorMessageText = errorMessageText;
    this.hintText = hintText;
    this.priceHintText = priceHintText;
    this.priceLabelView = priceLabelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PriceFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout's own root
    // rather than parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.price_field_layout, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind then throws for a missing id, the root is already
      // inside parent. parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceFieldBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Example: if tvPriceLabel is absent, id is R.id.tvPriceLabel at the break, the three views
    // found before it are dropped, and the thrown message names that id.
    missingId: {
      id = R.id.edtPriceField;
      TextInputEditText priceField = ViewBindings.findChildViewById(rootView, id);
      if (priceField == null) {
        break missingId;
      }

      id = R.id.imgPriceInfo;
      ImageView priceInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoImage == null) {
        break missingId;
      }

      id = R.id.tflPriceField;
      TextInputLayout priceFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceFieldLayout == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      TextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      id = R.id.txtHint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.txtPriceHint;
      TextView priceHintText = ViewBindings.findChildViewById(rootView, id);
      if (priceHintText == null) {
        break missingId;
      }

      id = R.id.viewPriceLabel;
      View priceLabelView = ViewBindings.findChildViewById(rootView, id);
      if (priceLabelView == null) {
        break missingId;
      }

      // Casts the root itself, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new PriceFieldBinding((ConstraintLayout) rootView, priceField, priceInfoImage,
          priceFieldLayout, priceLabel, errorMessageText, hintText, priceHintText, priceLabelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
