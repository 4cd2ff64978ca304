/*
 * Gives typed access to a quoted message item built around a round-cornered thumbnail. It covers
 * barriers, a body layout, a divider, avatar, thumbnail and overlay images, the quoted message
 * view, the emoji reaction list and two text views. inflate builds the tree from
 * LayoutIds.roundQuotedMessage, and bind looks up thirteen children in order, constructing the
 * binding only after every one is found.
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

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for LayoutIds.roundQuotedMessage. It adds a round corner view and overlay icon and has no
 * contentLayout or messageText. messageLayout is the root itself.
 */
public final class RoundQuotedMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final RoundCornerView roundCornerView;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final OtherQuotedMessageView quotedMessageView;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final EmojiReactionListView emojiReactionList;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Three Barriers, three image views, three ConstraintLayouts and two text views share types
   * here, so an argument swap compiles and mislabels views. The call in bind is the reference
   * order.
   */
  public RoundQuotedMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier topBarrier, @NonNull Barrier bottomBarrier,
      @NonNull ConstraintLayout bodyLayout, @NonNull Barrier endBarrier,
      @NonNull View dividerView, @NonNull AppCompatImageView avatarImage,
      @NonNull RoundCornerView roundCornerView, @NonNull AppCompatImageView thumbnailImage,
      @NonNull AppCompatImageView iconImage, @NonNull OtherQuotedMessageView quotedMessageView,
      @NonNull ConstraintLayout messageLayout, @NonNull EmojiReactionListView emojiReactionList,
      @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.bodyLayout = bodyLayout;
    this.endBarrier = endBarrier;
    this.dividerView = dividerView;
    this.avatarImage = avatarImage;
    this.roundCornerView = roundCornerView;
    this.thumbnailImage = thumbnailImage;
    this.iconImage = iconImage;
    this.quotedMessageView = quotedMessageView;
    this.messageLayout = messageLayout;
    this.emojiReactionList = emojiReactionList;
    this.timeText = timeText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves each child by id beneath the root and casts it. A wrong class throws
   * ClassCastException, and a missing id breaks to the NullPointerException that names the id.
   */
  @NonNull
  public static RoundQuotedMessageBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so the error can name the missing view.
    int id;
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

      // bodyLayout is found through ViewIds.contentPanel and cast to ConstraintLayout, while
      // OtherQuotedMessageBinding2 casts that same id to LinearLayout. Each cast must match the
      // view in its own layout.
      id = ViewIds.contentPanel;
      ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = ViewIds.endBarrier;
      Barrier endBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = ViewIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The avatar is read from ViewIds.secondaryImage and the thumbnail from
      // ViewIds.thumbnailImage. This field-to-id pairing exists only in these lookups.
      id = ViewIds.secondaryImage;
      AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.roundCornerView;
      RoundCornerView roundCornerView = (RoundCornerView) ViewBindings.findChildViewById(rootView, id);
      if (roundCornerView == null) {
        break missingId;
      }

      id = ViewIds.thumbnailImage;
      AppCompatImageView thumbnailImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = ViewIds.overlayIcon;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.quotedMessage;
      OtherQuotedMessageView quotedMessageView = (OtherQuotedMessageView) ViewBindings.findChildViewById(rootView, id);
      if (quotedMessageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first ten
      // lookups succeed.
      ConstraintLayout messageLayout = (ConstraintLayout) rootView;

      id = ViewIds.emojiReactionList;
      EmojiReactionListView emojiReactionList = (EmojiReactionListView) ViewBindings.findChildViewById(rootView, id);
      if (emojiReactionList == null) {
        break missingId;
      }

      // timeText is read from primaryText and nameText from tertiaryText. Swapping these ids in
      // the layout swaps what the fields hold, with no error.
      id = ViewIds.primaryText;
      AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ViewIds.tertiaryText;
      AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new RoundQuotedMessageBinding((ConstraintLayout) rootView, topBarrier, bottomBarrier,
          bodyLayout, endBarrier, dividerView, avatarImage, roundCornerView, thumbnailImage,
          iconImage, quotedMessageView, messageLayout, emojiReactionList, timeText, nameText);
    }
    // Only a break lands here. For example, if roundCornerView and overlayIcon are both missing,
    // id still holds roundCornerView, which is checked first, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoundQuotedMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so parent only supplies layout params, and is then added
    // explicitly. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(LayoutIds.roundQuotedMessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
