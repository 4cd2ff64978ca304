/*
 * Binds a thumbnail layout's ConstraintLayout root to two image views and a text view. inflate
 * builds the tree from LayoutIds.thumbnail and passes the root to bind. bind looks up the three
 * children in order and throws with the first missing id's resource name before any object is
 * made.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for LayoutIds.thumbnail with three required children. Unlike the message bindings, no
 * field is aliased to the root.
 */
public final class ThumbnailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final AppCompatTextView labelText;

  public ThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView thumbnailImage, @NonNull AppCompatImageView previewImage,
      @NonNull AppCompatTextView labelText) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
    this.previewImage = previewImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each child is found by id beneath the root and cast to its field type. A wrong class fails
   * with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static ThumbnailBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so the error can name the missing view.
    int id;
    missingId: {
      // thumbnailImage is read from ViewIds.primaryImage and labelText from ViewIds.captionText.
      // The field-to-id pairing lives only in these lookups.
      id = ViewIds.primaryImage;
      AppCompatImageView thumbnailImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = ViewIds.previewImage;
      AppCompatImageView previewImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = ViewIds.captionText;
      AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ThumbnailBinding((ConstraintLayout) rootView, thumbnailImage, previewImage, labelText);
    }
    // For example, with previewImage and captionText both missing, the break fires at
    // previewImage, so the message names it and not captionText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attaching off, so the root comes back unattached and without a
    // container's layout params, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(LayoutIds.thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
