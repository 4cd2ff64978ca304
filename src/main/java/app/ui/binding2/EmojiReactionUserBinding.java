/*
 * Wraps a layout whose root is itself the reaction user view, so no child lookup is needed.
 * inflate passes the root to bind, which casts it and returns a binding where rootView and
 * userView are the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sendbird.uikit.widgets.EmojiReactionUserView;

import androidx.viewbinding.ViewBinding;
import app.res.LayoutIds;

public final class EmojiReactionUserBinding implements ViewBinding {
  @NonNull
  public final EmojiReactionUserView rootView;

  @NonNull
  public final EmojiReactionUserView userView;

  public EmojiReactionUserBinding(@NonNull EmojiReactionUserView rootView,
      @NonNull EmojiReactionUserView userView) {
    this.rootView = rootView;
    this.userView = userView;
  }

  @NonNull
  public EmojiReactionUserView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiReactionUserBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.emojiReactionUser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiReactionUserBinding bind(@NonNull View rootView) {
    // The explicit null check makes a null root fail with a message naming rootView before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root rather than searching inside it; a root of another class fails here with
    // ClassCastException.
    EmojiReactionUserView userView = (EmojiReactionUserView) rootView;

    return new EmojiReactionUserBinding((EmojiReactionUserView) rootView, userView);
  }
}
