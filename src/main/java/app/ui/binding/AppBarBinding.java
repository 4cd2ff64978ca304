/*
 * Wraps an already inflated app bar tree whose root is an AppBarLayout, and offers only bind, with
 * no inflate helper. bind uses the root itself as the appBar entry. It then finds ten more
 * children by id in a fixed order, from collapsingToolbar to view2, and keeps them in final fields
 * for callers, with getRoot returning the root. The rootView and appBar fields end up as the same
 * object. Any child that is not found aborts bind with a NullPointerException that names its
 * resource id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavivik.services.consumer.R;

public final class AppBarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imgAppBarInfo;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llWTToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  @NonNull
  public final TextView txtWToolbarTitle;

  @NonNull
  public final View vWTToolbar;

  @NonNull
  public final View vWtIcAppBar;

  @NonNull
  public final View view2;

  public AppBarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView imgAppBarInfo,
      @NonNull ImageView imgClose, @NonNull LinearLayout llWTToolbarTitle,
      @NonNull Toolbar toolbar, @NonNull TextView txtToolbarTitle,
      @NonNull TextView txtWToolbarTitle, @NonNull View vWTToolbar, @NonNull View vWtIcAppBar,
      @NonNull View view2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.imgAppBarInfo = imgAppBarInfo;
    this.imgClose = imgClose;
    this.llWTToolbarTitle = llWTToolbarTitle;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
    this.txtWToolbarTitle = txtWToolbarTitle;
    this.vWTToolbar = vWTToolbar;
    this.vWtIcAppBar = vWtIcAppBar;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    // The first missing required child view leaves the block with its id.
    int id;
    missingId: {
      // The root doubles as appBar with no lookup, so this cast is the only type check on it; a
      // root of another type throws ClassCastException before any child is searched.
      AppBarLayout appBar = (AppBarLayout) rootView;

      // Lookups run in constructor-argument order, and only the first absent one is reported, even
      // when several are missing.
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imgAppBarInfo;
      ImageView imgAppBarInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppBarInfo == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llWTToolbarTitle;
      LinearLayout llWTToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (llWTToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtToolbarTitle;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtWToolbarTitle;
      TextView txtWToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWToolbarTitle == null) {
        break missingId;
      }

      id = R.id.vWTToolbar;
      View vWTToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vWTToolbar == null) {
        break missingId;
      }

      id = R.id.vWtIcAppBar;
      View vWtIcAppBar = ViewBindings.findChildViewById(rootView, id);
      if (vWtIcAppBar == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once through appBar, since both name
      // the same view.
      return new AppBarBinding((AppBarLayout) rootView, appBar, collapsingToolbar, imgAppBarInfo,
          imgClose, llWTToolbarTitle, toolbar, txtToolbarTitle, txtWToolbarTitle, vWTToolbar,
          vWtIcAppBar, view2);
    }
    // getResourceName turns the numeric id into a readable package:id/name string; a missing
    // imgClose, for instance, yields a message ending in id/imgClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
