/*
 * Gives typed access to a web view and a loading overlay in one screen layout. An instance comes
 * either from inflate, which inflates the layout and passes its root to bind, or from bind on an
 * existing root. bind requires both IDs to be present below a FrameLayout root and throws an
 * exception naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class WebviewFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final WebView webView;

  public WebviewFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppLoadingPage pageLoadingView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.pageLoadingView = pageLoadingView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout parameters. When attachToParent is
    // true, parent must be non-null or the addView call below throws.
    View root = inflater.inflate(R.layout.dana_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pageLoadingView is checked first, so if both views are missing, the error names
      // pageLoadingView.
      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups have succeeded.
      return new WebviewFragmentBinding((FrameLayout) rootView, pageLoadingView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
