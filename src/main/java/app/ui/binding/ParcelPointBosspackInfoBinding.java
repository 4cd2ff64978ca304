/*
 * Binds a LinearLayout-rooted card of parcel-point and Bosspack details. It has a top and a bottom
 * section, four images (gradient background, Bosspack, chevron, parcel-point icon) and four texts
 * for two rate values, a refunded amount and a total. bind resolves these ten children by resource
 * ID in a fixed order and constructs the binding only when every one is found. Otherwise it raises
 * a NullPointerException with the resource name of the first ID not found. Callers pass an already
 * inflated view to bind and use getRoot to reach its root.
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

import com.quavivik.services.consumer.R;

public final class ParcelPointBosspackInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSection;

  @NonNull
  public final ConstraintLayout topSection;

  @NonNull
  public final ImageView backgroundGradient;

  @NonNull
  public final ImageView bosspackImage;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final ImageView parcelPointImage;

  @NonNull
  public final TextView parcelPointRate;

  /**
   * A second rate text, separate from parcelPointRate and bound from txtParcelPointRate2. Both are
   * required.
   */
  @NonNull
  public final TextView parcelPointRate2;

  @NonNull
  public final TextView parcelPointRefunded;

  @NonNull
  public final TextView totalParcelPoint;

  /**
   * Keeps the given references without checks. bind is the path that verifies each is a real child
   * of the root.
   */
  public ParcelPointBosspackInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomSection, @NonNull ConstraintLayout topSection,
      @NonNull ImageView backgroundGradient, @NonNull ImageView bosspackImage,
      @NonNull ImageView chevronImage, @NonNull ImageView parcelPointImage,
      @NonNull TextView parcelPointRate, @NonNull TextView parcelPointRate2,
      @NonNull TextView parcelPointRefunded, @NonNull TextView totalParcelPoint) {
    this.rootView = rootView;
    this.bottomSection = bottomSection;
    this.topSection = topSection;
    this.backgroundGradient = backgroundGradient;
    this.bosspackImage = bosspackImage;
    this.chevronImage = chevronImage;
    this.parcelPointImage = parcelPointImage;
    this.parcelPointRate = parcelPointRate;
    this.parcelPointRate2 = parcelPointRate2;
    this.parcelPointRefunded = parcelPointRefunded;
    this.totalParcelPoint = totalParcelPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelPointBosspackInfoBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so that, after a break, the error path can resolve its name.
    int id;
    missingId: {
      // The labeled block exits by break on the first null lookup, skipping the remaining lookups
      // and the return.
      id = R.id.clBottomSection;
      ConstraintLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.clTopSection;
      ConstraintLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.imgBackgroundGradient;
      ImageView backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

      id = R.id.imgBosspack;
      ImageView bosspackImage = ViewBindings.findChildViewById(rootView, id);
      if (bosspackImage == null) {
        break missingId;
      }

      id = R.id.imgChevronRight;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.imgParcelPoint;
      ImageView parcelPointImage = ViewBindings.findChildViewById(rootView, id);
      if (parcelPointImage == null) {
        break missingId;
      }

      id = R.id.txtParcelPointRate;
      TextView parcelPointRate = ViewBindings.findChildViewById(rootView, id);
      if (parcelPointRate == null) {
        break missingId;
      }

      id = R.id.txtParcelPointRate2;
      TextView parcelPointRate2 = ViewBindings.findChildViewById(rootView, id);
      if (parcelPointRate2 == null) {
        break missingId;
      }

      id = R.id.txtParcelPointRefunded;
      TextView parcelPointRefunded = ViewBindings.findChildViewById(rootView, id);
      if (parcelPointRefunded == null) {
        break missingId;
      }

      id = R.id.txtTotalParcelPoint;
      TextView totalParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (totalParcelPoint == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ParcelPointBosspackInfoBinding((LinearLayout) rootView, bottomSection, topSection,
          backgroundGradient, bosspackImage, chevronImage, parcelPointImage, parcelPointRate,
          parcelPointRate2, parcelPointRefunded, totalParcelPoint);
    }
    // For example, if txtParcelPointRate2 and txtTotalParcelPoint were both absent, id would still
    // hold txtParcelPointRate2 here, because the break happens at that earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
