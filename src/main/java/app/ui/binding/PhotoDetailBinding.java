/*
 * Binds a photo detail view whose FrameLayout root holds a ConstraintLayout section, an image, an
 * empty-photo LinearLayout and four text views. There is no inflate method, so callers pass an
 * already inflated root to bind. bind resolves the children by id in order. photoFrame is not a
 * child but the root itself, so photoFrame and rootView refer to the same FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhotoDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout photoDetailLayout;

  @NonNull
  public final FrameLayout photoFrame;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final LinearLayout emptyPhotoLayout;

  @NonNull
  public final TextView addPhotoText;

  @NonNull
  public final TextView photoActionText;

  @NonNull
  public final TextView photoNameText;

  @NonNull
  public final TextView photoSizeText;

  public PhotoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout photoDetailLayout, @NonNull FrameLayout photoFrame,
      @NonNull ImageView photo, @NonNull LinearLayout emptyPhotoLayout,
      @NonNull TextView addPhotoText, @NonNull TextView photoActionText,
      @NonNull TextView photoNameText, @NonNull TextView photoSizeText) {
    this.rootView = rootView;
    this.photoDetailLayout = photoDetailLayout;
    this.photoFrame = photoFrame;
    this.photo = photo;
    this.emptyPhotoLayout = emptyPhotoLayout;
    this.addPhotoText = addPhotoText;
    this.photoActionText = photoActionText;
    this.photoNameText = photoNameText;
    this.photoSizeText = photoSizeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clPhotoDetail;
      ConstraintLayout photoDetailLayout = ViewBindings.findChildViewById(rootView, R.id.clPhotoDetail);
      if (photoDetailLayout == null) {
        break missingId;
      }

      // This cast comes after the clPhotoDetail lookup, so when that view is missing,
      // NullPointerException is thrown before the root type is checked. With a non-FrameLayout
      // root and clPhotoDetail present, this line throws ClassCastException instead.
      FrameLayout photoFrame = (FrameLayout) rootView;

      id = R.id.imgPhoto;
      ImageView photo = ViewBindings.findChildViewById(rootView, R.id.imgPhoto);
      if (photo == null) {
        break missingId;
      }

      id = R.id.llEmptyPhoto;
      LinearLayout emptyPhotoLayout = ViewBindings.findChildViewById(rootView, R.id.llEmptyPhoto);
      if (emptyPhotoLayout == null) {
        break missingId;
      }

      id = R.id.txtAddPhoto;
      TextView addPhotoText = ViewBindings.findChildViewById(rootView, R.id.txtAddPhoto);
      if (addPhotoText == null) {
        break missingId;
      }

      id = R.id.txtPhotoAction;
      TextView photoActionText = ViewBindings.findChildViewById(rootView, R.id.txtPhotoAction);
      if (photoActionText == null) {
        break missingId;
      }

      id = R.id.txtPhotoName;
      TextView photoNameText = ViewBindings.findChildViewById(rootView, R.id.txtPhotoName);
      if (photoNameText == null) {
        break missingId;
      }

      // txtPhotoSize is the last lookup, so it is reported only when every earlier view was found.
      id = R.id.txtPhotoSize;
      TextView photoSizeText = ViewBindings.findChildViewById(rootView, R.id.txtPhotoSize);
      if (photoSizeText == null) {
        break missingId;
      }

      // rootView gets the same cast that photoFrame already passed, so this second cast cannot
      // fail here.
      return new PhotoDetailBinding((FrameLayout) rootView, photoDetailLayout, photoFrame, photo,
          emptyPhotoLayout, addPhotoText, photoActionText, photoNameText, photoSizeText);
    }
    // getResourceName gives a package:type/entry name, so a missing txtAddPhoto yields a message
    // ending in id/txtAddPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
