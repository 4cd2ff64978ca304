/*
 * Binds the check tariff promo item layout, whose root is a ConstraintLayout, into final typed
 * fields. inflate builds the layout and passes its root to bind. bind looks up the product type
 * card, its icon, the message and the new badge by ID, and throws on the first one missing.
 * rootLayout is not looked up at all: it is the root itself, so rootView and rootLayout refer to
 * the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckTariffPromoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets both from the one root view, so changing one changes the
   * other.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView productTypeCard;

  @NonNull
  public final ImageView productTypeIcon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView newBadge;

  public CheckTariffPromoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull CardView productTypeCard,
      @NonNull ImageView productTypeIcon, @NonNull TextView message, @NonNull TextView newBadge) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.productTypeCard = productTypeCard;
    this.productTypeIcon = productTypeIcon;
    this.message = message;
    this.newBadge = newBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckTariffPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.check_tariff_promo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckTariffPromoItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cvProductType;
      CardView productTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (productTypeCard == null) {
        break missingId;
      }

      id = R.id.ivProductType;
      ImageView productTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (productTypeIcon == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The badge is required like the other children; a layout without txtNewBadge makes bind
      // throw, with id equal to R.id.txtNewBadge.
      id = R.id.txtNewBadge;
      TextView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object that rootLayout already holds.
      return new CheckTariffPromoItemBinding((ConstraintLayout) rootView, rootLayout,
          productTypeCard, productTypeIcon, message, newBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
