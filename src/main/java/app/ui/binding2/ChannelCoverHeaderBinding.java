/*
 * Gives typed access to a channel cover header's title, subtitle, divider, action and close
 * buttons, cover view and footer, so callers need no repeated id lookups. inflate builds the view
 * tree from LayoutIds.channelCoverHeader, attaches it if asked, and hands the root to bind. bind
 * resolves each child in a fixed order and either returns a complete binding or throws, so a
 * half-filled instance is never built.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.sendbird.uikit.widgets.ChannelCoverView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of LayoutIds.channelCoverHeader. Every field is non-null once
 * bind returns, and containerLayout is the root itself.
 */
public final class ChannelCoverHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final ChannelCoverView coverView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Stores the references as given, with no checks of its own; bind is the path that checks each
   * child exists and has the declared class.
   */
  public ChannelCoverHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleText,
      @NonNull View divider, @NonNull AppCompatImageButton actionButton,
      @NonNull ChannelCoverView coverView, @NonNull AppCompatImageButton closeButton,
      @NonNull LinearLayout containerLayout, @NonNull AppCompatTextView subtitleText,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.divider = divider;
    this.actionButton = actionButton;
    this.coverView = coverView;
    this.closeButton = closeButton;
    this.containerLayout = containerLayout;
    this.subtitleText = subtitleText;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each child is found with ViewBindings.findChildViewById, which searches below the root, and is
   * then cast to its field's type. A view with the right id but another class therefore throws
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ChannelCoverHeaderBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so the error can name the missing view.
    int id;
    // The first lookup that returns null breaks out of this labeled block to the throw below. The
    // return inside the block runs only when all seven lookups succeed.
    missingId: {
      id = ViewIds.headerTitle;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Lookups run in this order, so when several views are missing the error names the first
      // one. For example, with both headerDivider and headerFooter absent, id still holds
      // headerDivider at the break.
      id = ViewIds.headerDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.headerActionButton;
      AppCompatImageButton actionButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.channelCover;
      ChannelCoverView coverView = (ChannelCoverView) ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = ViewIds.headerCloseButton;
      AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root serves as the container, so a root that is not a LinearLayout throws
      // ClassCastException here, after the first five children were found.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = ViewIds.headerSubtitle;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.headerFooter;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      return new ChannelCoverHeaderBinding((LinearLayout) rootView, titleText, divider, actionButton, coverView, closeButton, containerLayout, subtitleText, footerLayout);
    }
    // Turns the id from the failed lookup into its full resource name, in package:type/entry form,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChannelCoverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately lets parent supply layout params without
    // attaching. attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(LayoutIds.channelCoverHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
