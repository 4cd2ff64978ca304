/*
 * Holds typed references to seven views found under a MaterialCardView root. bind is the only
 * factory, so the root must come from a layout inflated elsewhere. Each lookup result is cast to
 * its declared widget type, and all seven must be present. Otherwise bind throws a
 * NullPointerException carrying the resource name of the first absent id, checked in the order
 * clPackageImage, flContent, imgClose, imgPackage, imgPlus, llEmptyImage, txtDescription.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PackageImageBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clPackageImage;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPackage;

  @NonNull
  public final ImageView imgPlus;

  /**
   * bind casts the view with this id to FrameLayout, so changing its type in the layout means
   * changing it here too.
   */
  @NonNull
  public final FrameLayout llEmptyImage;

  @NonNull
  public final TextView txtDescription;

  public PackageImageBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clPackageImage, @NonNull FrameLayout flContent,
      @NonNull ImageView imgClose, @NonNull ImageView imgPackage, @NonNull ImageView imgPlus,
      @NonNull FrameLayout llEmptyImage, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.clPackageImage = clPackageImage;
    this.flContent = flContent;
    this.imgClose = imgClose;
    this.imgPackage = imgPackage;
    this.imgPlus = imgPlus;
    this.llEmptyImage = llEmptyImage;
    this.txtDescription = txtDescription;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageImageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // Breaking out of this block skips the return and falls through to the error path below, with
    // id still set to the lookup that failed; for example, if imgPlus is absent, the first four
    // lookups pass and the message names imgPlus.
    missingId: {
      id = R.id.clPackageImage;
      ConstraintLayout clPackageImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPackageImage == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgPackage;
      ImageView imgPackage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPackage == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.llEmptyImage;
      FrameLayout llEmptyImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyImage == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a MaterialCardView throws
      // ClassCastException rather than the missing-view error.
      return new PackageImageBinding((MaterialCardView) rootView, clPackageImage, flContent,
          imgClose, imgPackage, imgPlus, llEmptyImage, txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
