/*
 * Maps an open-channel message row, built on a constraint layout, to typed fields: a barrier and a
 * guideline, a content container, and image, status, ogtag, message, title and time views. inflate
 * creates the tree and hands its root to bind. bind finds nine children in a fixed order and
 * either returns a complete binding or throws on the first absent id. Nothing in this file changes
 * the views; the binding only holds references to them.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.sendbird.uikit.widgets.AutoLinkTextView;
import com.sendbird.uikit.widgets.MyMessageStatusView;
import com.sendbird.uikit.widgets.OpenChannelOgtagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class OpenChannelMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are constraint helpers, yet they are still required and fetched by id
   * like the visible children.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideline;

  /**
   * Filled from the messageImageView id, the same id OtherQuotedMessageBinding uses for its
   * avatarView; each lookup searches only its own binding's root, so the shared id does not mix
   * layouts.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MyMessageStatusView statusView;

  @NonNull
  public final OpenChannelOgtagView ogtagView;

  @NonNull
  public final AutoLinkTextView messageView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView timeView;

  public OpenChannelMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier topBarrier, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imageView,
      @NonNull MyMessageStatusView statusView, @NonNull OpenChannelOgtagView ogtagView,
      @NonNull AutoLinkTextView messageView, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView timeView) {
    this.rootView = rootView;
    this.topBarrier = topBarrier;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.imageView = imageView;
    this.statusView = statusView;
    this.ogtagView = ogtagView;
    this.messageView = messageView;
    this.titleView = titleView;
    this.timeView = timeView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenChannelMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent serves only for layout parameters, and the explicit
    // addView below does the attaching when asked.
    View root = inflater.inflate(LayoutIds.openChannelMessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenChannelMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // All nine lookups share one exit. Each assigns id first, so whichever null check breaks, id
    // holds that view's id. If only timeView is absent, eight views are found and the error names
    // timeView.
    missingId: {
      id = ViewIds.topBarrier;
      Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.messageImageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.statusView;
      // Each cast trusts the layout to put a view of exactly this class under the id; a mismatch
      // throws ClassCastException instead of the missing-view error.
      MyMessageStatusView statusView = (MyMessageStatusView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ViewIds.ogtagView;
      OpenChannelOgtagView ogtagView = (OpenChannelOgtagView) ViewBindings.findChildViewById(rootView, id);
      if (ogtagView == null) {
        break missingId;
      }

      id = ViewIds.messageView;
      AutoLinkTextView messageView = (AutoLinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = ViewIds.titleView;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.timeView;
      AppCompatTextView timeView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      return new OpenChannelMessageBinding((ConstraintLayout) rootView, topBarrier, contentLayout,
          guideline, imageView, statusView, ogtagView, messageView, titleView, timeView);
    }
    // getResourceName turns the stored id into its package:type/entry name; this line is only
    // reached after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
