/*
 * Binds the STT claim agent search fragment layout: an autocomplete input inside a text input
 * layout, a search button, a scan image, the content area, a loading page and an included error
 * page. inflate builds the layout and calls bind. bind resolves each id in turn, wraps the
 * included error page in its own PageErrorBinding, and throws on the first missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

public final class SearchSttClaimAgentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LionAppCompatAutoCompleteTextView sttSearchInput;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final ConstraintLayout pageContentLayout;

  /**
   * Holds a nested binding for the included error layout rather than a raw view; its root is the
   * view found under R.id.pageErrorView.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final TextInputLayout sttSearchInputLayout;

  @NonNull
  public final View line;

  public SearchSttClaimAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LionAppCompatAutoCompleteTextView sttSearchInput, @NonNull Button searchButton,
      @NonNull ImageView scanImage, @NonNull ConstraintLayout pageContentLayout,
      @NonNull PageErrorBinding pageErrorView, @NonNull AppLoadingPage pageLoadingView,
      @NonNull TextInputLayout sttSearchInputLayout, @NonNull View line) {
    this.rootView = rootView;
    this.sttSearchInput = sttSearchInput;
    this.searchButton = searchButton;
    this.scanImage = scanImage;
    this.pageContentLayout = pageContentLayout;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.sttSearchInputLayout = sttSearchInputLayout;
    this.line = line;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSttClaimAgentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so bind runs on a detached tree. It is added to
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.search_stt_claim_agent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSttClaimAgentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actvSttSearch;
      LionAppCompatAutoCompleteTextView sttSearchInput =
          (LionAppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (sttSearchInput == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button searchButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.imgScan;
      ImageView scanImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContentLayout == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // The include is located as a plain View first, so the null check covers it like any other
      // child before a binding is built from it.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // PageErrorBinding.bind runs only after the include was found, and whatever checks it makes
      // on the included layout's own children happen here, before the later lookups.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      // AppLoadingPage is a custom widget, so the cast needs the layout to declare this class or a
      // subclass under pageLoadingView.
      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.tflSttSearch;
      TextInputLayout sttSearchInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (sttSearchInputLayout == null) {
        break missingId;
      }

      id = R.id.vLine;
      // The divider is kept as a plain View, so any view type under vLine satisfies the check.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new SearchSttClaimAgentBinding((ConstraintLayout) rootView, sttSearchInput, searchButton,
          scanImage, pageContentLayout, binding_pageErrorView, pageLoadingView, sttSearchInputLayout,
          line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
