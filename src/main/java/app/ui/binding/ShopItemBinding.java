/*
 * Binds one shop item row: a LinearLayout root holding text views for multiplier, name and
 * subtotal. There is no inflate method, so the caller passes an already inflated view to bind.
 * bind fails with a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ShopItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView multiplier;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtotal;

  public ShopItemBinding(@NonNull LinearLayout root, @NonNull TextView multiplier,
      @NonNull TextView name, @NonNull TextView subtotal) {
    this.root = root;
    this.multiplier = multiplier;
    this.name = name;
    this.subtotal = subtotal;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShopItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The order is multiplier, name, then subtotal. When more than one is absent, the earliest
      // in this order is named.
      id = R.id.txtShopItemMultiplier;
      TextView multiplier = ViewBindings.findChildViewById(rootView, id);
      if (multiplier == null) {
        break missingId;
      }

      id = R.id.txtShopItemName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.txtShopItemSubtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout. All three remaining arguments are TextViews, so their
      // order must match the constructor or the fields swap silently.
      return new ShopItemBinding((LinearLayout) rootView, multiplier, name, subtotal);
    }
    // Example: if only txtShopItemSubtotal is missing, both earlier lookups succeed and id is left
    // at that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
