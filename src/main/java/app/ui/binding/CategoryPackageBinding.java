/*
 * Gives typed access to the views of category_package_fragment: a history section, a category info
 * block, an empty-result block, two RecyclerViews, a manual-input button, and separate content,
 * error and loading pages. bind checks the thirteen children one after another and throws a
 * NullPointerException naming the first id it cannot find. The error page is returned as a nested
 * ErrorPageBinding rather than a raw view, and the loading page is returned as the AppLoadingPage
 * widget type. inflate creates the layout, can add it to a parent, and then defers to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class CategoryPackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnInputManual;

  @NonNull
  public final ConstraintLayout clHistorySection;

  @NonNull
  public final LinearLayout llCategoryInfo;

  @NonNull
  public final LinearLayout llEmptyResult;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * Holds the binding made from the pageErrorView child, not the child view itself. Callers reach
   * the error page's own views through this object.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  /**
   * Typed as the app's AppLoadingPage widget, so bind casts the found view to that class. The
   * layout must use that class under this id, or the cast fails.
   */
  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final RecyclerView rvCategoryPackage;

  @NonNull
  public final RecyclerView rvHistoryCategoryPackage;

  @NonNull
  public final TextView txtCategoryInfo;

  @NonNull
  public final TextView txtDeleteHistory;

  @NonNull
  public final TextView txtHistoryTitle;

  @NonNull
  public final View vSeparator;

  public CategoryPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnInputManual, @NonNull ConstraintLayout clHistorySection,
      @NonNull LinearLayout llCategoryInfo, @NonNull LinearLayout llEmptyResult,
      @NonNull ConstraintLayout pageContentView, @NonNull ErrorPageBinding pageErrorView,
      @NonNull AppLoadingPage pageLoadingView, @NonNull RecyclerView rvCategoryPackage,
      @NonNull RecyclerView rvHistoryCategoryPackage, @NonNull TextView txtCategoryInfo,
      @NonNull TextView txtDeleteHistory, @NonNull TextView txtHistoryTitle,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnInputManual = btnInputManual;
    this.clHistorySection = clHistorySection;
    this.llCategoryInfo = llCategoryInfo;
    this.llEmptyResult = llEmptyResult;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rvCategoryPackage = rvCategoryPackage;
    this.rvHistoryCategoryPackage = rvHistoryCategoryPackage;
    this.txtCategoryInfo = txtCategoryInfo;
    this.txtDeleteHistory = txtDeleteHistory;
    this.txtHistoryTitle = txtHistoryTitle;
    this.vSeparator = vSeparator;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryPackageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow field order from btnInputManual to vSeparator. id is updated before each
    // search, so after a break it still holds the id that came back null.
    missingId: {
      id = R.id.btnInputManual;
      Button btnInputManual = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnInputManual == null) {
        break missingId;
      }

      id = R.id.clHistorySection;
      ConstraintLayout clHistorySection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHistorySection == null) {
        break missingId;
      }

      id = R.id.llCategoryInfo;
      LinearLayout llCategoryInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCategoryInfo == null) {
        break missingId;
      }

      id = R.id.llEmptyResult;
      LinearLayout llEmptyResult = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyResult == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Kept as an untyped View because it is only passed on to ErrorPageBinding.bind below. It is
      // never stored directly.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Nesting happens only after the null check, so ErrorPageBinding.bind always receives a view
      // that was found. The lookups that follow run only once this call has returned.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rvCategoryPackage;
      RecyclerView rvCategoryPackage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryPackage == null) {
        break missingId;
      }

      id = R.id.rvHistoryCategoryPackage;
      RecyclerView rvHistoryCategoryPackage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryCategoryPackage == null) {
        break missingId;
      }

      id = R.id.txtCategoryInfo;
      TextView txtCategoryInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryInfo == null) {
        break missingId;
      }

      id = R.id.txtDeleteHistory;
      TextView txtDeleteHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteHistory == null) {
        break missingId;
      }

      id = R.id.txtHistoryTitle;
      TextView txtHistoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHistoryTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      // This is the last required child; reaching the return means all thirteen lookups succeeded.
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point. The nested binding_pageErrorView,
      // not the raw pageErrorView, goes into the constructor.
      return new CategoryPackageBinding((ConstraintLayout) rootView, btnInputManual,
          clHistorySection, llCategoryInfo, llEmptyResult, pageContentView, binding_pageErrorView,
          pageLoadingView, rvCategoryPackage, rvHistoryCategoryPackage, txtCategoryInfo,
          txtDeleteHistory, txtHistoryTitle, vSeparator);
    }
    // Builds the error from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CategoryPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater set fitting layout params without
    // attaching the view. The optional addView below does the attaching, and the inflated root is
    // what gets bound and returned.
    View root = inflater.inflate(R.layout.category_package_fragment, parent, false);
    // Precondition: if attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
