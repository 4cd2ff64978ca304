/*
 * Inflates or binds the search_favorite_pos_fragment layout and gives typed access to its search
 * field, toolbar, two lists, keyword history section, two loading pages and an included error
 * page. inflate builds the tree against the given parent so it gets layout params, attaches it if
 * asked, then calls bind. bind looks the nine children up in declaration order and wraps the error
 * page's root in ErrorPageBinding. It throws naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class SearchSysaLinBinding implements ViewBinding {
  /**
   * alpLoadMore and pageLoadingView share the AppLoadingPage type but come from different ids, so
   * each is told apart only by the id it was found under.
   */
  @NonNull
  public final AppLoadingPage alpLoadMore;

  @NonNull
  public final EditText edtSearchPos;

  @NonNull
  public final LinearLayout llKeywordHistory;

  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final RecyclerView rvPosSearchHistoryList;

  @NonNull
  public final RecyclerView rvPosSearchResultList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtClearAllPosSearchHistory;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Assigns references only. With two AppLoadingPage and two RecyclerView parameters, argument
   * order in the call from bind is all that keeps each field on its own view, because a swap still
   * compiles.
   */
  public SearchSysaLinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppLoadingPage alpLoadMore, @NonNull EditText edtSearchPos,
      @NonNull LinearLayout llKeywordHistory, @NonNull ErrorPageBinding pageErrorView,
      @NonNull AppLoadingPage pageLoadingView, @NonNull RecyclerView rvPosSearchHistoryList,
      @NonNull RecyclerView rvPosSearchResultList, @NonNull Toolbar toolbar,
      @NonNull TextView txtClearAllPosSearchHistory) {
    this.rootView = rootView;
    this.alpLoadMore = alpLoadMore;
    this.edtSearchPos = edtSearchPos;
    this.llKeywordHistory = llKeywordHistory;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rvPosSearchHistoryList = rvPosSearchHistoryList;
    this.rvPosSearchResultList = rvPosSearchResultList;
    this.toolbar = toolbar;
    this.txtClearAllPosSearchHistory = txtClearAllPosSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params from parent
   * without adding the view. addView then attaches it only on request, and a null parent with
   * attachToParent true throws NullPointerException there.
   */
  @NonNull
  public static SearchSysaLinBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_favorite_pos_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSysaLinBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.alpLoadMore;
      AppLoadingPage alpLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (alpLoadMore == null) {
        break missingId;
      }

      id = R.id.edtSearchPos;
      EditText edtSearchPos = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchPos == null) {
        break missingId;
      }

      id = R.id.llKeywordHistory;
      LinearLayout llKeywordHistory = ViewBindings.findChildViewById(rootView, id);
      if (llKeywordHistory == null) {
        break missingId;
      }

      // pageErrorView is found as a plain View and handed to ErrorPageBinding.bind, so any lookups
      // that binding makes inside it happen before pageLoadingView is checked.
      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rvPosSearchHistoryList;
      RecyclerView rvPosSearchHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvPosSearchHistoryList == null) {
        break missingId;
      }

      id = R.id.rvPosSearchResultList;
      RecyclerView rvPosSearchResultList = ViewBindings.findChildViewById(rootView, id);
      if (rvPosSearchResultList == null) {
        break missingId;
      }

      // This is the AndroidX Toolbar. A platform android.widget.Toolbar under this id would fail
      // the implicit cast at assignment with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtClearAllPosSearchHistory;
      TextView txtClearAllPosSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtClearAllPosSearchHistory == null) {
        break missingId;
      }

      return new SearchSysaLinBinding((ConstraintLayout) rootView, alpLoadMore, edtSearchPos,
          llKeywordHistory, binding_pageErrorView, pageLoadingView, rvPosSearchHistoryList,
          rvPosSearchResultList, toolbar, txtClearAllPosSearchHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
