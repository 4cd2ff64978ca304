/*
 * Wraps an app bar subtree whose root is itself the AppBarLayout, exposing that root twice along
 * with the toolbar and its title text. Only bind is offered, and ChangePasswordActivityBinding
 * calls it on its defaultToolbar view. bind fails with NullPointerException if the toolbar or the
 * title is not found under the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of the included app bar: its AppBarLayout root is also exposed as appBarLayout, with the
 * toolbar and the title shown in it.
 */
public final class CollapsingAppBarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public CollapsingAppBarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingAppBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as appBarLayout without a lookup, since findChildViewById checks
      // children only; a root of another type throws ClassCastException here before any id is
      // checked.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView and appBarLayout end up as the same object.
      return new CollapsingAppBarBinding((AppBarLayout) rootView, appBarLayout, toolbar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
