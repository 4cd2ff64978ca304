/*
 * Binds a ConstraintLayout-rooted view holding a FlexboxLayout, flxShopItem, and a TextView,
 * txtShowHideShopItems. Only bind exists: it takes an inflated root, checks flxShopItem and then
 * txtShowHideShopItems, and throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.quavivik.services.consumer.R;

public final class ShopItemsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it from the cast root, so it needs no lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FlexboxLayout flxShopItem;

  @NonNull
  public final TextView txtShowHideShopItems;

  public ShopItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FlexboxLayout flxShopItem,
      @NonNull TextView txtShowHideShopItems) {
    this.rootView = rootView;
    this.container = container;
    this.flxShopItem = flxShopItem;
    this.txtShowHideShopItems = txtShowHideShopItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; breaks out at the first one missing.
    int id;
    missingId: {
      // This cast runs first, so a root of the wrong type throws ClassCastException before any
      // child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.flxShopItem;
      FlexboxLayout flxShopItem = ViewBindings.findChildViewById(rootView, id);
      if (flxShopItem == null) {
        break missingId;
      }

      id = R.id.txtShowHideShopItems;
      TextView txtShowHideShopItems = ViewBindings.findChildViewById(rootView, id);
      if (txtShowHideShopItems == null) {
        break missingId;
      }

      return new ShopItemsBinding((ConstraintLayout) rootView, container, flxShopItem,
          txtShowHideShopItems);
    }
    // Reached only when one of the two lookups fails, with id still set to that lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
