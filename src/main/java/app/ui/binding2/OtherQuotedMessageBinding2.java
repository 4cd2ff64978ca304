/*
 * Gives typed access to a quoted message item's barriers, content panel, body layout, divider, two
 * images, quoted message view, emoji reaction list and three text views. inflate builds the tree
 * from LayoutIds.otherQuotedMessage and passes the root to bind. bind resolves thirteen children
 * in a fixed order and throws with the first missing id's resource name before any binding is
 * constructed.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.widgets.EmojiReactionListView;
import com.sendbird.uikit.widgets.OtherQuotedMessageView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for LayoutIds.otherQuotedMessage. All fifteen fields are non-null once bind returns, and
 * messageLayout is the root itself.
 */
public final class OtherQuotedMessageBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView thumbnailImage;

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

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Three Barriers, two image views, three text views and three ConstraintLayouts share types
   * here. Swapping two arguments of one type still compiles and silently mislabels views; the call
   * in bind shows the intended order.
   */
  public OtherQuotedMessageBinding2(@NonNull ConstraintLayout rootView,
      @NonNull Barrier topBarrier, @NonNull Barrier bottomBarrier,
      @NonNull LinearLayout contentLayout, @NonNull ConstraintLayout bodyLayout,
      @NonNull Barrier endBarrier, @NonNull View dividerView,
      @NonNull AppCompatImageView avatarImage, @NonNull AppCompatImageView thumbnailImage,
      @NonNull OtherQuotedMessageView quotedMessageView, @NonNull ConstraintLayout messageLayout,
      @NonNull EmojiReactionListView emojiReactionList, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.contentLayout = contentLayout;
    this.bodyLayout = bodyLayout;
    this.endBarrier = endBarrier;
    this.dividerView = dividerView;
    this.avatarImage = avatarImage;
    this.thumbnailImage = thumbnailImage;
    this.quotedMessageView = quotedMessageView;
    this.messageLayout = messageLayout;
    this.emojiReactionList = emojiReactionList;
    this.timeText = timeText;
    this.nameText = nameText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches the root's descendants through ViewBindings.findChildViewById and is cast
   * to the field's type. A mismatched class throws ClassCastException, while an absent view breaks
   * to the error path.
   */
  @NonNull
  public static OtherQuotedMessageBinding2 bind(@NonNull View rootView) {
    // Remembers the id being looked up so the error can name the missing view.
    int id;
    // All thirteen lookups must succeed for the return at the end of the block to run. The first
    // null jumps past the block, with id naming that view.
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

      id = ViewIds.contentPanel;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.bodyPanel;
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

      // avatarImage, thumbnailImage, timeText, nameText and messageText are read from generic ids:
      // primaryImage, secondaryImage, secondaryText, primaryText and tertiaryText. The pairing of
      // field and id exists only in these lines, so keep it in step with the layout.
      id = ViewIds.primaryImage;
      AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.secondaryImage;
      AppCompatImageView thumbnailImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = ViewIds.quotedMessage;
      OtherQuotedMessageView quotedMessageView = (OtherQuotedMessageView) ViewBindings.findChildViewById(rootView, id);
      if (quotedMessageView == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first nine children are found.
      ConstraintLayout messageLayout = (ConstraintLayout) rootView;

      id = ViewIds.emojiReactionList;
      EmojiReactionListView emojiReactionList = (EmojiReactionListView) ViewBindings.findChildViewById(rootView, id);
      if (emojiReactionList == null) {
        break missingId;
      }

      id = ViewIds.secondaryText;
      AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ViewIds.primaryText;
      AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.tertiaryText;
      AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new OtherQuotedMessageBinding2((ConstraintLayout) rootView, topBarrier,
          bottomBarrier, contentLayout, bodyLayout, endBarrier, dividerView, avatarImage,
          thumbnailImage, quotedMessageView, messageLayout, emojiReactionList, timeText, nameText,
          messageText);
    }
    // For example, with both endBarrier and tertiaryText missing, the break happens at endBarrier,
    // so only that name appears. Once it is restored, a rebind reports tertiaryText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OtherQuotedMessageBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the root's parent-derived layout params.
    // attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(LayoutIds.otherQuotedMessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
