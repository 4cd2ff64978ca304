/*
 * Maps a package-image card the caller has already inflated onto typed fields, with bind taking
 * the MaterialCardView root. bind looks up seven required children in declaration order, from
 * clPackageImage to txtDescription. It throws a NullPointerException naming the first absent
 * child, so a returned binding always has every field set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class PackageImageBinding2 implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView packageImage;

  @NonNull
  public final ImageView plusImage;

  /**
   * The view found under llEmptyImage is assigned to this FrameLayout type without an explicit
   * check. A different widget type there surfaces as ClassCastException inside bind.
   */
  @NonNull
  public final FrameLayout emptyImageFrame;

  @NonNull
  public final TextView descriptionText;

  public PackageImageBinding2(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout imageLayout, @NonNull FrameLayout contentFrame,
      @NonNull ImageView closeImage, @NonNull ImageView packageImage, @NonNull ImageView plusImage,
      @NonNull FrameLayout emptyImageFrame, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.contentFrame = contentFrame;
    this.closeImage = closeImage;
    this.packageImage = packageImage;
    this.plusImage = plusImage;
    this.emptyImageFrame = emptyImageFrame;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageImageBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null. For example, with clPackageImage and
    // flContent present but imgClose absent, id ends as R.id.imgClose and the four later IDs are
    // never searched.
    missingId: {
      id = R.id.clPackageImage;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.imgPackage;
      ImageView packageImage = ViewBindings.findChildViewById(rootView, id);
      if (packageImage == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView plusImage = ViewBindings.findChildViewById(rootView, id);
      if (plusImage == null) {
        break missingId;
      }

      id = R.id.llEmptyImage;
      FrameLayout emptyImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageFrame == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root cast comes last, after all seven children are found. A root that is not a card
      // therefore passes the lookups and then fails with ClassCastException.
      return new PackageImageBinding2((MaterialCardView) rootView, imageLayout, contentFrame,
          closeImage, packageImage, plusImage, emptyImageFrame, descriptionText);
    }
    // Reached only through break, with id still naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
