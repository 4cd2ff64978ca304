/*
 * Provides typed fields for a quoted-message row laid out in a constraint layout. The fields cover
 * three barriers, a content container, a divider, avatar, thumbnail and icon images, a
 * rounded-corner view, the quoted message view, a reaction list, and title and time text. inflate
 * builds the tree and passes it to bind. bind looks up the children in a fixed order and takes the
 * reaction layout from the root itself. It either returns a complete binding or throws, naming the
 * first missing id.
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

import com.sendbird.uikit.widgets.EmojiReactionListView;
import com.sendbird.uikit.widgets.OtherQuotedMessageView;
import com.sendbird.uikit.widgets.RoundCornerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class OtherQuotedMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Barrier footerBarrier;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final RoundCornerView roundCornerView;

  @NonNull
  public final AppCompatImageView thumbnailView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final OtherQuotedMessageView quotedMessageView;

  /**
   * Not a separate child: bind fills it with the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout reactionLayout;

  @NonNull
  public final EmojiReactionListView reactionListView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView timeView;

  /**
   * rootView and reactionLayout are separate parameters, but bind passes the same view for both.
   */
  public OtherQuotedMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier topBarrier, @NonNull Barrier bottomBarrier,
      @NonNull ConstraintLayout contentLayout, @NonNull Barrier footerBarrier,
      @NonNull View divider, @NonNull AppCompatImageView avatarView,
      @NonNull RoundCornerView roundCornerView, @NonNull AppCompatImageView thumbnailView,
      @NonNull AppCompatImageView iconView, @NonNull OtherQuotedMessageView quotedMessageView,
      @NonNull ConstraintLayout reactionLayout, @NonNull EmojiReactionListView reactionListView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView timeView) {
    this.rootView = rootView;
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.contentLayout = contentLayout;
    this.footerBarrier = footerBarrier;
    this.divider = divider;
    this.avatarView = avatarView;
    this.roundCornerView = roundCornerView;
    this.thumbnailView = thumbnailView;
    this.iconView = iconView;
    this.quotedMessageView = quotedMessageView;
    this.reactionLayout = reactionLayout;
    this.reactionListView = reactionListView;
    this.titleView = titleView;
    this.timeView = timeView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherQuotedMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflate call; parent only shapes the root's layout parameters,
    // and addView below attaches when requested.
    View root = inflater.inflate(LayoutIds.otherQuotedMessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherQuotedMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Fourteen fields come from this block: thirteen from lookups in order and one from the root.
    // A null result at any lookup breaks with id set to that lookup. For example, if divider is
    // missing, the four views before it are found and the error names divider.
    missingId: {
      id = ViewIds.topBarrier;
      Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = ViewIds.bottomBarrier;
      Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.footerBarrier;
      Barrier footerBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (footerBarrier == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // avatarView is read from the messageImageView id; the lookup searches only this binding's
      // own root.
      id = ViewIds.messageImageView;
      AppCompatImageView avatarView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ViewIds.quotedRoundCornerView;
      RoundCornerView roundCornerView = (RoundCornerView) ViewBindings.findChildViewById(rootView, id);
      if (roundCornerView == null) {
        break missingId;
      }

      id = ViewIds.thumbnailView;
      AppCompatImageView thumbnailView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = ViewIds.iconView;
      AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.quotedMessageView;
      OtherQuotedMessageView quotedMessageView = (OtherQuotedMessageView) ViewBindings.findChildViewById(rootView, id);
      if (quotedMessageView == null) {
        break missingId;
      }

      // The root is cast here, between lookups, not found by id; if it is not a ConstraintLayout
      // this throws ClassCastException even when later children such as reactionListView are
      // missing.
      ConstraintLayout reactionLayout = (ConstraintLayout) rootView;

      id = ViewIds.reactionListView;
      EmojiReactionListView reactionListView = (EmojiReactionListView) ViewBindings.findChildViewById(rootView, id);
      if (reactionListView == null) {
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

      // The root-derived reactionLayout is passed both as the root and as the reaction layout, so
      // getRoot and reactionLayout return the same view.
      return new OtherQuotedMessageBinding(reactionLayout, topBarrier, bottomBarrier,
          contentLayout, footerBarrier, divider, avatarView, roundCornerView, thumbnailView,
          iconView, quotedMessageView, reactionLayout, reactionListView, titleView, timeView);
    }
    // id is the last value assigned before the break; getResourceName gives its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
