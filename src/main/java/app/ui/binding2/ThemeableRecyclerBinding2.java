/*
 * Wraps a layout whose root is a ThemeableRecyclerView and exposes it as both rootView and
 * recyclerView, which always refer to the same object. bind casts the root without any child
 * lookup.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sendbird.uikit.widgets.ThemeableRecyclerView;

import androidx.viewbinding.ViewBinding;
import app.res.LayoutIds;

public final class ThemeableRecyclerBinding2 implements ViewBinding {
  @NonNull
  public final ThemeableRecyclerView rootView;

  @NonNull
  public final ThemeableRecyclerView recyclerView;

  public ThemeableRecyclerBinding2(@NonNull ThemeableRecyclerView rootView,
      @NonNull ThemeableRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ThemeableRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeableRecyclerBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.themeableRecycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeableRecyclerBinding2 bind(@NonNull View rootView) {
    // Rejects a null root with a message naming rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here.
    ThemeableRecyclerView recyclerView = (ThemeableRecyclerView) rootView;

    // The same cast root fills both fields.
    return new ThemeableRecyclerBinding2((ThemeableRecyclerView) rootView, recyclerView);
  }
}
