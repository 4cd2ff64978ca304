package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import c3.a_2;
import c3.b_2;

import com.quavivik.services.consumer.R;

/**
 * Holds the three text views of a shop item row whose root is a LinearLayout. Only bind is
 * provided, so the row must be inflated elsewhere.
 */
public final class ShopItemBinding implements a_2 {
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
    // Lookups stop at the first null view, and id is left naming it for the exception.
    missingId: {
      id = R.id.txtShopItemMultiplier;
      TextView multiplier = b_2.a(rootView, id);
      if (multiplier == null) {
        break missingId;
      }

      id = R.id.txtShopItemName;
      TextView name = b_2.a(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.txtShopItemSubtotal;
      TextView subtotal = b_2.a(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ShopItemBinding((LinearLayout) rootView, multiplier, name, subtotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
