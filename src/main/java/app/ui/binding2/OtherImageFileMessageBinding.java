package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sendbird.uikit.widgets.OtherImageFileMessageView;

import androidx.viewbinding.ViewBinding;
import app.res.LayoutIds;

/**
 * The layout is a single OtherImageFileMessageView. rootView, rootAlias and getRoot all hold that
 * same object.
 */
public final class OtherImageFileMessageBinding implements ViewBinding {
  @NonNull
  public final OtherImageFileMessageView rootView;

  @NonNull
  public final OtherImageFileMessageView rootAlias;

  public OtherImageFileMessageBinding(@NonNull OtherImageFileMessageView rootView,
      @NonNull OtherImageFileMessageView rootAlias) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
  }

  @NonNull
  public OtherImageFileMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherImageFileMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.otherImageFileMessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherImageFileMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up. A root of any other type fails at this cast with a
    // ClassCastException.
    OtherImageFileMessageView rootAlias = (OtherImageFileMessageView) rootView;

    return new OtherImageFileMessageBinding((OtherImageFileMessageView) rootView, rootAlias);
  }
}
