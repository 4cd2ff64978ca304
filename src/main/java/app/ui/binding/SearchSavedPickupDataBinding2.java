package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

/**
 * The type of Search saved pickup data binding 2.
 */
public final class SearchSavedPickupDataBinding2 implements ViewBinding {

  /**
   * The Root.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The Btn create pickup data.
   */
  @NonNull
  public final Button btnCreatePickupData;

  /**
   * The Cl content.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The Cl search history.
   */
  @NonNull
  public final ConstraintLayout clSearchHistory;

  /**
   * The Empty view.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  /**
   * The Iv illustration.
   */
  @NonNull
  public final ImageView ivIllustration;

  /**
   * The Page error view.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  /**
   * The Page loading view.
   */
  @NonNull
  public final AppLoadingPage pageLoadingView;

  /**
   * The Rv content.
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * The Rv search history.
   */
  @NonNull
  public final RecyclerView rvSearchHistory;

  /**
   * The Txt delete all search history.
   */
  @NonNull
  public final TextView txtDeleteAllSearchHistory;

  /**
   * The Txt empty view message.
   */
  @NonNull
  public final TextView txtEmptyViewMessage;

  /**
   * The Txt empty view title.
   */
  @NonNull
  public final TextView txtEmptyViewTitle;

  /**
   * The Txt search error message.
   */
  @NonNull
  public final TextView txtSearchErrorMessage;

  /**
   * The Txt search history title.
   */
  @NonNull
  public final TextView txtSearchHistoryTitle;

  /**
   * The V search separator.
   */
  @NonNull
  public final View vSearchSeparator;

  /**
   * The V separator.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Instantiates a new Search saved pickup data binding 2.
   *
   * @param root                     the root
   * @param btnCreatePickupData      the btn create pickup data
   * @param clContent                the cl content
   * @param clSearchHistory          the cl search history
   * @param emptyView                the empty view
   * @param ivIllustration           the iv illustration
   * @param pageErrorView            the page error view
   * @param pageLoadingView          the page loading view
   * @param rvContent                the rv content
   * @param rvSearchHistory          the rv search history
   * @param txtDeleteAllSearchHistory the txt delete all search history
   * @param txtEmptyViewMessage       the txt empty view message
   * @param txtEmptyViewTitle         the txt empty view title
   * @param txtSearchErrorMessage     the txt search error message
   * @param txtSearchHistoryTitle    the txt search history title
   * @param vSearchSeparator         the v search separator
   * @param vSeparator               the v separator
   */
  public SearchSavedPickupDataBinding2(@NonNull final ConstraintLayout root,
      @NonNull final Button btnCreatePickupData, @NonNull final ConstraintLayout clContent,
      @NonNull final ConstraintLayout clSearchHistory,
      @NonNull final ConstraintLayout emptyView, @NonNull final ImageView ivIllustration,
      @NonNull final PageErrorBinding pageErrorView,
      @NonNull final AppLoadingPage pageLoadingView, @NonNull final RecyclerView rvContent,
      @NonNull final RecyclerView rvSearchHistory,
      @NonNull final TextView txtDeleteAllSearchHistory,
      @NonNull final TextView txtEmptyViewMessage, @NonNull final TextView txtEmptyViewTitle,
      @NonNull final TextView txtSearchErrorMessage,
      @NonNull final TextView txtSearchHistoryTitle, @NonNull final View vSearchSeparator,
      @NonNull final View vSeparator) {
    // Many arguments share a type: five TextViews, three ConstraintLayouts, two RecyclerViews and
    // two plain Views. Swapping two of them still compiles but binds the wrong view, so callers
    // must keep the declared order.
    this.root = root;
    this.btnCreatePickupData = btnCreatePickupData;
    this.clContent = clContent;
    this.clSearchHistory = clSearchHistory;
    this.emptyView = emptyView;
    this.ivIllustration = ivIllustration;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rvContent = rvContent;
    this.rvSearchHistory = rvSearchHistory;
    this.txtDeleteAllSearchHistory = txtDeleteAllSearchHistory;
    this.txtEmptyViewMessage = txtEmptyViewMessage;
    this.txtEmptyViewTitle = txtEmptyViewTitle;
    this.txtSearchErrorMessage = txtSearchErrorMessage;
    this.txtSearchHistoryTitle = txtSearchHistoryTitle;
    this.vSearchSeparator = vSearchSeparator;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflate search saved pickup data binding 2.
   *
   * @param inflater       the inflater
   * @param parent         the parent
   * @param attachToParent whether the inflated view is added to the parent
   * @return the search saved pickup data binding 2
   */
  @NonNull
  public static SearchSavedPickupDataBinding2 inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {

    // Inflation never attaches directly. parent only supplies layout params, and addView runs only
    // when attachToParent is true, which then needs a non-null parent.
    final View root = inflater.inflate(R.layout.search_saved_pickup_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind search saved pickup data binding 2.
   *
   * @param rootView the root view
   * @return the search saved pickup data binding 2
   */
  @NonNull
  public static SearchSavedPickupDataBinding2 bind(@NonNull final View rootView) {
    int id;
    // The seventeen lookups run in a fixed order, and the first null breaks out with id still set
    // to that view. A layout missing several ids reports only the earliest one in this order.
    missingId:
    {
      id = R.id.btnCreatePickupData;
      final Button btnCreatePickupData = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePickupData == null) {
        break missingId;
      }

      id = R.id.clContent;
      final ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clSearchHistory;
      final ConstraintLayout clSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clSearchHistory == null) {
        break missingId;
      }

      id = R.id.emptyView;
      final ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      final ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // This view is looked up as a plain View, and only its PageErrorBinding is kept.
      // PageErrorBinding.bind runs after the null check, since it takes a non-null view.
      final View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      final PageErrorBinding pageErrorViewBinding = PageErrorBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      final AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rvContent;
      final RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvSearchHistory;
      final RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.txtDeleteAllSearchHistory;
      final TextView txtDeleteAllSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAllSearchHistory == null) {
        break missingId;
      }

      id = R.id.txtEmptyViewMessage;
      final TextView txtEmptyViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyViewMessage == null) {
        break missingId;
      }

      // The layout id is spelled txtEmptyViewTittle, while the field is txtEmptyViewTitle. A
      // rename on either side must leave the id's spelling matching the layout.
      id = R.id.txtEmptyViewTittle;
      final TextView txtEmptyViewTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyViewTittle == null) {
        break missingId;
      }

      id = R.id.txtSearchErrorMessage;
      final TextView txtSearchErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchErrorMessage == null) {
        break missingId;
      }

      // The id is spelled txtSearchHistoryTittle and feeds the txtSearchHistoryTitle field. The
      // two spellings differ, so they must be changed separately.
      id = R.id.txtSearchHistoryTittle;
      final TextView txtSearchHistoryTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchHistoryTittle == null) {
        break missingId;
      }

      id = R.id.vSearchSeparator;
      final View vSearchSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSearchSeparator == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      final View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The root cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new SearchSavedPickupDataBinding2((ConstraintLayout) rootView,
          btnCreatePickupData, clContent, clSearchHistory, emptyView, ivIllustration,
          pageErrorViewBinding, pageLoadingView, rvContent, rvSearchHistory,
          txtDeleteAllSearchHistory, txtEmptyViewMessage, txtEmptyViewTittle,
          txtSearchErrorMessage, txtSearchHistoryTittle, vSearchSeparator, vSeparator);
    }
    // Reports the resource name, as "package:id/name", of the first view that was not found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
