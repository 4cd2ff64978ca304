/*
 * Gives typed access to the views of the keyword search fragment layout, including three included
 * sub-layouts that are wrapped in their own binding classes. inflate creates the view tree
 * detached, optionally adds it to the parent, and passes the root to bind. bind looks up fifteen
 * children by resource id in order, stops at the first one that is absent, and throws an exception
 * naming it. When all fifteen are present, bind casts the root to ConstraintLayout and builds the
 * instance. pageErrorView and searchErrorView share the PageErrorBinding type, so each holds its
 * own binding over a different included view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

public final class SearchByKeywordBinding implements ViewBinding {
  /**
   * The layout's top view, obtained by casting the view passed to bind. getRoot returns this
   * reference.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final ConstraintLayout clHistoryFooterSection;

  @NonNull
  public final LionAppCompatAutoCompleteTextView edtSearchKeyword;

  @NonNull
  public final LinearLayout llKeyword;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * A nested binding, not a view. bind finds the included view by id and wraps it with
   * PageErrorBinding.bind, so that layout's children are reached through this object.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final PromoInfoBinding promoInfoSection;

  @NonNull
  public final RecyclerView rvSearchHistory;

  /**
   * Same binding type as pageErrorView, but built from the view with id searchErrorView. The two
   * error sections are therefore separate objects over separate views.
   */
  @NonNull
  public final PageErrorBinding searchErrorView;

  @NonNull
  public final AppLoadingPage searchLoadingView;

  @NonNull
  public final TextView tvCtaToFaq;

  @NonNull
  public final TextView txtClearHistories;

  @NonNull
  public final TextView txtHistory;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final View vLine;

  /**
   * Keeps each argument exactly as given, in the order bind passes them. Adding a view to the
   * layout means adding a field, a parameter here and a matching lookup in bind, keeping the
   * argument order in step across all three.
   */
  public SearchByKeywordBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnScan,
      @NonNull ConstraintLayout clHistoryFooterSection,
      @NonNull LionAppCompatAutoCompleteTextView edtSearchKeyword, @NonNull LinearLayout llKeyword,
      @NonNull ConstraintLayout pageContentView, @NonNull PageErrorBinding pageErrorView,
      @NonNull PromoInfoBinding promoInfoSection, @NonNull RecyclerView rvSearchHistory,
      @NonNull PageErrorBinding searchErrorView, @NonNull AppLoadingPage searchLoadingView,
      @NonNull TextView tvCtaToFaq, @NonNull TextView txtClearHistories,
      @NonNull TextView txtHistory, @NonNull TextView txtSearch, @NonNull View vLine) {
    this.root = root;
    this.btnScan = btnScan;
    this.clHistoryFooterSection = clHistoryFooterSection;
    this.edtSearchKeyword = edtSearchKeyword;
    this.llKeyword = llKeyword;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.promoInfoSection = promoInfoSection;
    this.rvSearchHistory = rvSearchHistory;
    this.searchErrorView = searchErrorView;
    this.searchLoadingView = searchLoadingView;
    this.tvCtaToFaq = tvCtaToFaq;
    this.txtClearHistories = txtClearHistories;
    this.txtHistory = txtHistory;
    this.txtSearch = txtSearch;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchByKeywordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only contributes layout params. addView attaches the view
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.shipment_search_by_keyword_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchByKeywordBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      id = R.id.btnScan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.clHistoryFooterSection;
      ConstraintLayout clHistoryFooterSection = ViewBindings.findChildViewById(rootView, id);
      if (clHistoryFooterSection == null) {
        break missingId;
      }

      id = R.id.edtSearchKeyword;
      LionAppCompatAutoCompleteTextView edtSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchKeyword == null) {
        break missingId;
      }

      id = R.id.llKeyword;
      LinearLayout llKeyword = ViewBindings.findChildViewById(rootView, id);
      if (llKeyword == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Found as a plain View and then handed to PageErrorBinding.bind. The null check has to come
      // first, because the nested bind is given the found view directly.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.promoInfoSection;
      View promoInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (promoInfoSection == null) {
        break missingId;
      }
      // Wrapped right after its lookup, so this nested binding already exists before the remaining
      // children are searched.
      PromoInfoBinding binding_promoInfoSection = PromoInfoBinding.bind(promoInfoSection);

      id = R.id.rvSearchHistory;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.searchErrorView;
      View searchErrorView = ViewBindings.findChildViewById(rootView, id);
      if (searchErrorView == null) {
        break missingId;
      }
      PageErrorBinding binding_searchErrorView = PageErrorBinding.bind(searchErrorView);

      id = R.id.searchLoadingView;
      AppLoadingPage searchLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (searchLoadingView == null) {
        break missingId;
      }

      id = R.id.tvCtaToFaq;
      TextView tvCtaToFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaToFaq == null) {
        break missingId;
      }

      id = R.id.txtClearHistories;
      TextView txtClearHistories = ViewBindings.findChildViewById(rootView, id);
      if (txtClearHistories == null) {
        break missingId;
      }

      id = R.id.txtHistory;
      TextView txtHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after every lookup has succeeded. A
      // missing child is therefore reported before a wrong root type could raise
      // ClassCastException.
      return new SearchByKeywordBinding((ConstraintLayout) rootView, btnScan,
          clHistoryFooterSection, edtSearchKeyword, llKeyword, pageContentView,
          binding_pageErrorView, binding_promoInfoSection, rvSearchHistory, binding_searchErrorView,
          searchLoadingView, tvCtaToFaq, txtClearHistories, txtHistory, txtSearch, vLine);
    }
    // id names the failed lookup. For example, when only txtHistory is absent, the twelve checks
    // before it pass, id equals R.id.txtHistory, and the message ends with a name in the form
    // package:id/txtHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
