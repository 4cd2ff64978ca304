/*
 * Binds a route search toolbar: an AppBarLayout root with a CollapsingToolbarLayout, a
 * TextInputEditText, a LinearLayout, a Toolbar and an error TextView beneath it. Only bind is
 * offered, so the caller supplies the inflated tree. bind casts the root, checks the five children
 * in order and throws a NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class RouteSearchToolbarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout root;

  /**
   * appBarLayout and root hold the same object, since bind passes the cast root view for both.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextInputEditText edtRouteSearch;

  @NonNull
  public final LinearLayout llKeyword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtErrorMessage;

  public RouteSearchToolbarBinding(@NonNull AppBarLayout root, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextInputEditText edtRouteSearch, @NonNull LinearLayout llKeyword,
      @NonNull Toolbar toolbar, @NonNull TextView txtErrorMessage) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.edtRouteSearch = edtRouteSearch;
    this.llKeyword = llKeyword;
    this.toolbar = toolbar;
    this.txtErrorMessage = txtErrorMessage;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return root;
  }

  @NonNull
  public static RouteSearchToolbarBinding bind(@NonNull View rootView) {
    // This cast comes first, so a root that is not an AppBarLayout fails with a ClassCastException
    // before any child lookup runs.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    int id;
    missingId: {
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.edtRouteSearch;
      TextInputEditText edtRouteSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtRouteSearch == null) {
        break missingId;
      }

      id = R.id.llKeyword;
      LinearLayout llKeyword = ViewBindings.findChildViewById(rootView, id);
      if (llKeyword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the AndroidX AppCompat class, so the view with this ID must be of that
      // type for the cast to succeed.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      // This cast repeats the first one on the same view, so it cannot fail once the first has
      // succeeded.
      return new RouteSearchToolbarBinding((AppBarLayout) rootView, appBarLayout, collapsingToolbar,
          edtRouteSearch, llKeyword, toolbar, txtErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
