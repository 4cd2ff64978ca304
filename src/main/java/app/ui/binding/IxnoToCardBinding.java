/*
 * Binds a card whose MaterialCardView root holds a delete icon, three texts and an included promo
 * section. bind looks up each child under the root in field order. For the promo section it also
 * builds a nested PromoInfoBinding and keeps that rather than the raw view. A missing direct child
 * ends the lookups with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class IxnoToCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView deleteIxnoToIcon;

  /**
   * Holds the nested binding, so the section's inner views are reached through it rather than as
   * fields of this class.
   */
  @NonNull
  public final PromoInfoBinding promoSection;

  @NonNull
  public final TextView ixnoToIdText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView shipmentIdText;

  public IxnoToCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView deleteIxnoToIcon, @NonNull PromoInfoBinding promoSection,
      @NonNull TextView ixnoToIdText, @NonNull TextView nameText,
      @NonNull TextView shipmentIdText) {
    this.rootView = rootView;
    this.deleteIxnoToIcon = deleteIxnoToIcon;
    this.promoSection = promoSection;
    this.ixnoToIdText = ixnoToIdText;
    this.nameText = nameText;
    this.shipmentIdText = shipmentIdText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IxnoToCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDeleteIxnoTo;
      ImageView deleteIxnoToIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIxnoToIcon == null) {
        break missingId;
      }

      id = R.id.promoSection;
      // Typed as plain View because only the nested binding needs its concrete type. A null here
      // is reported as promoSection before the nested bind runs.
      View promoSection = ViewBindings.findChildViewById(rootView, id);
      if (promoSection == null) {
        break missingId;
      }
      // The nested binding checks its own children at this point, so it can throw before
      // txtIxnoToId is looked up.
      PromoInfoBinding binding_promoSection = PromoInfoBinding.bind(promoSection);

      id = R.id.txtIxnoToId;
      TextView ixnoToIdText = ViewBindings.findChildViewById(rootView, id);
      if (ixnoToIdText == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.txtShipmentId;
      TextView shipmentIdText = ViewBindings.findChildViewById(rootView, id);
      if (shipmentIdText == null) {
        break missingId;
      }

      // The cast to MaterialCardView runs last, so a wrong root type throws ClassCastException
      // only after all five children are found.
      return new IxnoToCardBinding((MaterialCardView) rootView, deleteIxnoToIcon,
          binding_promoSection, ixnoToIdText, nameText, shipmentIdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
