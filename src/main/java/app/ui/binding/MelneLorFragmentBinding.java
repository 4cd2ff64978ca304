/*
 * Inflates or binds the ultra_voucher_fragment layout and exposes its loading page, its web view,
 * and two included sections: the error page and the toolbar, each wrapped in its own binding
 * class. inflate creates the view tree and hands it to bind. bind resolves every child by id in a
 * fixed order and passes each included root to that section's own bind method. It throws with the
 * resource name of the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MelneLorFragmentBinding implements ViewBinding {
  @NonNull
  public final AppLoadingPage loadingComponent;

  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final AppBarToolbarBinding toolbarWebView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout rootView;

  public MelneLorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppLoadingPage loadingComponent, @NonNull ErrorPageBinding pageErrorView,
      @NonNull AppBarToolbarBinding toolbarWebView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadingComponent = loadingComponent;
    this.pageErrorView = pageErrorView;
    this.toolbarWebView = toolbarWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater always gets attachToRoot false, so parent only supplies layout params, and
   * attaching is done separately by addView. When attachToParent is true, parent must be non-null
   * or addView throws NullPointerException.
   */
  @NonNull
  public static MelneLorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ultra_voucher_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelneLorFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.loadingComponent;
      AppLoadingPage loadingComponent = ViewBindings.findChildViewById(rootView, id);
      if (loadingComponent == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Only the included root is located here. Finding the views inside it is left to
      // ErrorPageBinding.bind, which runs before the toolbar and web view ids are checked.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.toolbarWebView;
      View toolbarWebView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWebView == null) {
        break missingId;
      }
      AppBarToolbarBinding binding_toolbarWebView = AppBarToolbarBinding.bind(toolbarWebView);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The nested bindings are stored instead of the raw included views, so callers reach the
      // toolbar and error page through their binding fields.
      return new MelneLorFragmentBinding((ConstraintLayout) rootView, loadingComponent,
          binding_pageErrorView, binding_toolbarWebView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
