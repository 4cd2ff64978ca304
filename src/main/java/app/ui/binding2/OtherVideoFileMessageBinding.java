/*
 * Wraps a layout whose root is the video file message view itself, exposing it as both rootView
 * and messageView with no child lookups. Only the three-argument inflate is offered, so callers
 * without a parent pass null and false.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sendbird.uikit.widgets.OtherVideoFileMessageView;

import app.res.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class OtherVideoFileMessageBinding implements ViewBinding {
  @NonNull
  public final OtherVideoFileMessageView rootView;

  @NonNull
  public final OtherVideoFileMessageView messageView;

  public OtherVideoFileMessageBinding(@NonNull OtherVideoFileMessageView rootView,
      @NonNull OtherVideoFileMessageView messageView) {
    this.rootView = rootView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public OtherVideoFileMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherVideoFileMessageBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would produce a binding with both
    // fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails here with ClassCastException. Because nothing is searched for,
    // no missing-id error can occur.
    OtherVideoFileMessageView messageView = (OtherVideoFileMessageView) rootView;

    return new OtherVideoFileMessageBinding((OtherVideoFileMessageView) rootView, messageView);
  }

  @NonNull
  public static OtherVideoFileMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.otherVideoFileMessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
