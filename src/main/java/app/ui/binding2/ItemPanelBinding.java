/*
 * Binds an item panel's action button, icon and badge images and two text views to typed fields on
 * one object. Both inflate overloads build the view tree and pass its root to bind. bind checks
 * that each child exists and, if one is absent, fails with that id's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for LayoutIds.itemPanel. contentLayout is the root itself, so it and rootView are the same
 * object.
 */
public final class ItemPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  public ItemPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton actionButton, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatImageView badgeImage, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the five children in field order and casts each to its field's type. A wrong view class
   * surfaces as ClassCastException, and a missing id as the NullPointerException below.
   */
  @NonNull
  public static ItemPanelBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so the error can name the missing view.
    int id;
    missingId: {
      id = ViewIds.actionButton;
      AppCompatImageButton actionButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.iconImage;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.badgeImage;
      AppCompatImageView badgeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // subtitleText is found through ViewIds.primaryText, so the field name and the id differ.
      // Renaming the layout id means editing this line, not the field.
      id = ViewIds.primaryText;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root. The same cast at construction yields the same
      // object for rootView.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ItemPanelBinding((ConstraintLayout) rootView, actionButton, iconImage, badgeImage, titleText, subtitleText, contentLayout);
    }
    // Reached only by a break, with id still holding the lookup that failed. For example, if
    // iconImage and titleText are both absent, the message names iconImage because it is tried
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container and
    // nothing is attached, so the caller must add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.itemPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
