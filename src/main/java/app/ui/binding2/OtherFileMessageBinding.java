/*
 * Wraps a layout whose root is the file message view itself. Nothing is looked up: that one view
 * is exposed twice, as rootView and messageView, and only the three-argument inflate exists.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sendbird.uikit.widgets.OtherFileMessageView;

import app.res.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class OtherFileMessageBinding implements ViewBinding {
  @NonNull
  public final OtherFileMessageView rootView;

  @NonNull
  public final OtherFileMessageView messageView;

  public OtherFileMessageBinding(@NonNull OtherFileMessageView rootView,
      @NonNull OtherFileMessageView messageView) {
    this.rootView = rootView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public OtherFileMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherFileMessageBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would produce a binding whose two
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here. Since no child is searched for,
    // there is no missing-id error.
    OtherFileMessageView messageView = (OtherFileMessageView) rootView;

    return new OtherFileMessageBinding((OtherFileMessageView) rootView, messageView);
  }

  @NonNull
  public static OtherFileMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.otherFileMessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
