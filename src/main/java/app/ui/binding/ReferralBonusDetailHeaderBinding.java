/*
 * Binds the header of a referral bonus detail screen: a card, two dividers, a separator, and the
 * images, label and value views for the total bonus and the total potential bonus. Only bind
 * constructs it, from an inflated view whose root is a ConstraintLayout. bind walks thirteen ids
 * in a fixed order, then either returns a binding holding all of them or throws naming the first
 * absent view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class ReferralBonusDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bonusDetailCard;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final ImageView totalBonusImage;

  @NonNull
  public final LinearLayout totalBonusValueLayout;

  @NonNull
  public final TextView totalBonusValue;

  @NonNull
  public final ImageView totalPotentialBonusInfoImage;

  @NonNull
  public final ImageView totalPotentialBonusImage;

  @NonNull
  public final LinearLayout totalPotentialBonusLabelLayout;

  @NonNull
  public final LinearLayout totalPotentialBonusValueLayout;

  @NonNull
  public final TextView totalBonusLabel;

  @NonNull
  public final TextView totalPotentialBonusValue;

  @NonNull
  public final View separator;

  @NonNull
  public final View secondDivider;

  /**
   * Parameters come in a different order from the field declarations, and several share a type
   * (three Views, three ImageViews, three LinearLayouts, three TextViews). Swapping two same-typed
   * arguments still compiles but wires the wrong view, so callers must follow this order exactly.
   */
  public ReferralBonusDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull ImageView totalBonusImage, @NonNull ImageView totalPotentialBonusInfoImage,
      @NonNull ImageView totalPotentialBonusImage, @NonNull LinearLayout totalBonusValueLayout,
      @NonNull LinearLayout totalPotentialBonusLabelLayout,
      @NonNull LinearLayout totalPotentialBonusValueLayout,
      @NonNull MaterialCardView bonusDetailCard, @NonNull TextView totalBonusLabel,
      @NonNull TextView totalBonusValue, @NonNull TextView totalPotentialBonusValue,
      @NonNull View separator) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.totalBonusImage = totalBonusImage;
    this.totalPotentialBonusInfoImage = totalPotentialBonusInfoImage;
    this.totalPotentialBonusImage = totalPotentialBonusImage;
    this.totalBonusValueLayout = totalBonusValueLayout;
    this.totalPotentialBonusLabelLayout = totalPotentialBonusLabelLayout;
    this.totalPotentialBonusValueLayout = totalPotentialBonusValueLayout;
    this.bonusDetailCard = bonusDetailCard;
    this.totalBonusLabel = totalBonusLabel;
    this.totalBonusValue = totalBonusValue;
    this.totalPotentialBonusValue = totalPotentialBonusValue;
    this.separator = separator;
  }

  /**
   * Returns the root supplied at construction, which bind passes as the cast rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralBonusDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order of id name, and id is overwritten before each one, so a break leaves it
    // on the first missing view. For example, if both mcvBonusDetail and vwSeparator are absent,
    // the message names only mcvBonusDetail.
    missingId: {
      id = R.id.divider1;
      // The dividers and the separator are kept as plain View with no cast, so any view type with
      // these ids is accepted.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.imgTotalBonusValue;
      ImageView totalBonusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (totalBonusImage == null) {
        break missingId;
      }

      id = R.id.imgTotalPotentialBonusLabelInfo;
      ImageView totalPotentialBonusInfoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (totalPotentialBonusInfoImage == null) {
        break missingId;
      }

      id = R.id.imgTotalPotentialBonusValue;
      ImageView totalPotentialBonusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (totalPotentialBonusImage == null) {
        break missingId;
      }

      id = R.id.llTotalBonusValue;
      LinearLayout totalBonusValueLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalBonusValueLayout == null) {
        break missingId;
      }

      id = R.id.llTotalPotentialBonusLabel;
      LinearLayout totalPotentialBonusLabelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalPotentialBonusLabelLayout == null) {
        break missingId;
      }

      id = R.id.llTotalPotentialBonusValue;
      LinearLayout totalPotentialBonusValueLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalPotentialBonusValueLayout == null) {
        break missingId;
      }

      // The card is a child looked up by id like the others, not the root, so it must exist inside
      // the ConstraintLayout root.
      id = R.id.mcvBonusDetail;
      MaterialCardView bonusDetailCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (bonusDetailCard == null) {
        break missingId;
      }

      id = R.id.txtTotalBonusLabel;
      TextView totalBonusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalBonusLabel == null) {
        break missingId;
      }

      id = R.id.txtTotalBonusValue;
      TextView totalBonusValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalBonusValue == null) {
        break missingId;
      }

      id = R.id.txtTotalPotentialBonusValue;
      TextView totalPotentialBonusValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPotentialBonusValue == null) {
        break missingId;
      }

      id = R.id.vwSeparator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Arguments are passed positionally in the same order as the lookups above and the
      // constructor. The root is cast only here, so a wrong root type surfaces as
      // ClassCastException after every child was found.
      return new ReferralBonusDetailHeaderBinding((ConstraintLayout) rootView, firstDivider,
          secondDivider, totalBonusImage, totalPotentialBonusInfoImage, totalPotentialBonusImage,
          totalBonusValueLayout, totalPotentialBonusLabelLayout, totalPotentialBonusValueLayout,
          bonusDetailCard, totalBonusLabel, totalBonusValue, totalPotentialBonusValue, separator);
    }
    // Reached only by a break from the block above; the NullPointerException carries the resource
    // name, so the failing layout can be identified from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
