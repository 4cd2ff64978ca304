/*
 * Gives typed access to a menu item card. bind looks up the inner layout, icon and name text under
 * the given root and passes them, together with the root itself, to the constructor, and getRoot
 * returns the card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clMenuItem;

  /**
   * Holds the same object as rootView, because bind passes the root card for both parameters.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvMenuName;

  public MenuItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clMenuItem,
      @NonNull CardView cardView, @NonNull ImageView ivMenu, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.clMenuItem = clMenuItem;
    this.cardView = cardView;
    this.ivMenu = ivMenu;
    this.tvMenuName = tvMenuName;
  }

  /**
   * There is no inflate here, so the caller must supply a view that is already inflated.
   */
  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clMenuItem;
      ConstraintLayout clMenuItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMenuItem == null) {
        break missingId;
      }

      // The card is the root rather than a child, so it is cast from rootView instead of looked
      // up. A root that is not a CardView throws ClassCastException here, after clMenuItem has
      // already been found.
      CardView cardView = (CardView) rootView;

      id = R.id.ivMenu;
      ImageView ivMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      // cardView appears twice on purpose: once as the root and once as the cardView field.
      return new MenuItemBinding(cardView, clMenuItem, cardView, ivMenu, tvMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
