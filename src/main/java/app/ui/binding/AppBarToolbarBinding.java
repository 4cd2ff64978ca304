/*
 * Wraps an already inflated app bar layout and keeps direct references to its reload button,
 * collapsing toolbar, close icon and toolbar, so callers skip repeated id lookups. The static bind
 * method resolves each child by id in a fixed order. It stops at the first child it cannot find
 * and throws with that id's resource name; otherwise it builds the object, whose fields are final.
 * The root view is stored twice, as rootView and as appBarLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class AppBarToolbarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root, cast to AppBarLayout, for
   * both parameters.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LPButton btnReload;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Toolbar toolbar;

  public AppBarToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull LPButton btnReload, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivClose, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnReload = btnReload;
    this.collapsingToolbar = collapsingToolbar;
    this.ivClose = ivClose;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarToolbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not an AppBarLayout fails with
      // ClassCastException before any child is checked.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;
      id = R.id.btnReload;
      LPButton btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarToolbarBinding((AppBarLayout) rootView, appBarLayout, btnReload, collapsingToolbar, ivClose, toolbar);
    }
    // Only a break reaches this line, so id is the lookup that just returned null. For example, if
    // the reload button is found but the collapsing toolbar is not, id equals
    // R.id.collapsingToolbar and the message names the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
