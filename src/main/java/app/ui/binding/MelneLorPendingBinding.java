/*
 * Binds the fragment_ultra_voucher_pending layout to a CoordinatorLayout root with a RecyclerView
 * content list, an AppLoadingPage, and nested bindings for the error page and the collapsing app
 * bar. bind checks the four children in the order content, error, loading, toolbar layout, and
 * each included section goes to its own binding class as soon as it is found. The first missing id
 * stops the search and becomes the exception message, so later children are not looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class MelneLorPendingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView pageContentView;

  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final CollapsingAppBarBinding toolbarLayout;

  public MelneLorPendingBinding(@NonNull CoordinatorLayout root,
      @NonNull RecyclerView pageContentView, @NonNull ErrorPageBinding pageErrorView,
      @NonNull AppLoadingPage pageLoadingView, @NonNull CollapsingAppBarBinding toolbarLayout) {
    this.root = root;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static MelneLorPendingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ultra_voucher_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelneLorPendingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.pageContentView;
      // The result is typed RecyclerView, so a view of another type under this id fails with
      // ClassCastException at this assignment rather than at first use.
      RecyclerView pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      // Example: if pageLoadingView is absent, ErrorPageBinding.bind has already run on the error
      // view, id now holds R.id.pageLoadingView, and the break reports that name; toolbarLayout is
      // never searched.
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      CollapsingAppBarBinding binding_toolbarLayout = CollapsingAppBarBinding.bind(toolbarLayout);

      return new MelneLorPendingBinding((CoordinatorLayout) rootView, pageContentView,
          binding_pageErrorView, pageLoadingView, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
