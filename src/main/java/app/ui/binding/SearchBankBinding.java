/*
 * Binds the bank search page: a ConstraintLayout root with a content layout, a search field, an
 * empty-state layout, an included error page, a loading page and a bank list. inflate builds the
 * tree from search_bank_withdraw_balance_fragment and passes it to bind. bind looks up six
 * children by ID in order, wraps the included error view in an ErrorPageBinding, and throws naming
 * the first ID not found. Unlike bindings that reuse the root as a container field, contentLayout
 * here is a separate child found under clPageContent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class SearchBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child found by clPageContent, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final LinearLayout emptyStateLayout;

  /**
   * A nested binding built from the included view under pageErrorView. Its inner views are reached
   * through it.
   */
  @NonNull
  public final ErrorPageBinding pageErrorBinding;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final RecyclerView bankList;

  public SearchBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextInputEditText searchInput,
      @NonNull LinearLayout emptyStateLayout, @NonNull ErrorPageBinding pageErrorBinding,
      @NonNull AppLoadingPage pageLoadingView, @NonNull RecyclerView bankList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.searchInput = searchInput;
    this.emptyStateLayout = emptyStateLayout;
    this.pageErrorBinding = pageErrorBinding;
    this.pageLoadingView = pageLoadingView;
    this.bankList = bankList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBankBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root. Passing parent still
    // gives that root layout params.
    View root = inflater.inflate(R.layout.search_bank_withdraw_balance_fragment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clPageContent;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.edtBankSearch;
      TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout emptyStateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      // The include is found as a plain View first, so its absence is reported under pageErrorView
      // before ErrorPageBinding is involved.
      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Bound before the loading page and list are checked. A later missing view throws and
      // discards this nested binding.
      ErrorPageBinding pageErrorBinding = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      // This is the last lookup, so a missing list is reported only when the five earlier views
      // were all found.
      id = R.id.rvSearchBank;
      RecyclerView bankList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bankList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child exists.
      return new SearchBankBinding((ConstraintLayout) rootView, contentLayout, searchInput,
          emptyStateLayout, pageErrorBinding, pageLoadingView, bankList);
    }
    // For example, if llEmptyState is missing, the first two lookups passed, id still holds that
    // ID, and the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
