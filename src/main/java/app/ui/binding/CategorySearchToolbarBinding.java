/*
 * Binds a search app bar whose AppBarLayout root contains a collapsing toolbar, a search text
 * field, a keyword row, a toolbar and an error message. Only bind is provided, so the layout must
 * be inflated elsewhere and its root handed in. The root is exposed twice, as root and as
 * appBarLayout, and both fields hold the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.quavivik.services.consumer.R;

public final class CategorySearchToolbarBinding implements ViewBinding {

  @NonNull
  public final AppBarLayout root;

  /**
   * Same reference as root. bind casts rootView for both fields instead of searching for a child.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextInputEditText edtCategorySearch;

  @NonNull
  public final LinearLayout llKeyword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtErrorMessage;

  public CategorySearchToolbarBinding(@NonNull AppBarLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextInputEditText edtCategorySearch, @NonNull LinearLayout llKeyword,
      @NonNull Toolbar toolbar, @NonNull TextView txtErrorMessage) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.edtCategorySearch = edtCategorySearch;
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
  public static CategorySearchToolbarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // The root fills the appBarLayout role, so it is cast rather than looked up. A root of
      // another type throws ClassCastException here, before any child lookup runs.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // Children are checked in the order collapsingToolbar, edtCategorySearch, llKeyword,
      // toolbar, txtErrorMessage. The first absent one is the id reported.
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.edtCategorySearch;
      TextInputEditText edtCategorySearch = ViewBindings.findChildViewById(rootView, id);
      if (edtCategorySearch == null) {
        break missingId;
      }

      id = R.id.llKeyword;
      LinearLayout llKeyword = ViewBindings.findChildViewById(rootView, id);
      if (llKeyword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      return new CategorySearchToolbarBinding((AppBarLayout) rootView, appBarLayout,
          collapsingToolbar, edtCategorySearch, llKeyword, toolbar, txtErrorMessage);
    }
    // Only a failed child lookup leads here. A bad root cast throws its own exception above
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
