/*
 * Binds the views of the fragment_balance_history_pending layout to typed public fields, so
 * callers reach them without repeated id lookups. inflate builds the view tree and passes its root
 * to bind. bind finds the required children by id, wraps the two included layouts in their own
 * bindings, and passes everything to the constructor. If a required child is absent, binding stops
 * with a NullPointerException that names that id. The finished object only holds final references
 * to views and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

/**
 * All fields are final and set once in the constructor; bind creates an instance only after all
 * ten child lookups have succeeded.
 */
public final class BalanceHistoryPendingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llTotalBalancePending;

  @NonNull
  public final NestedScrollView pageContentView;

  /**
   * This field holds a nested binding rather than a raw View, so the included error layout's inner
   * views are reached through it.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final RecyclerView rvBalancePending;

  /**
   * This is also a nested binding, built by AppBarBinding.bind from the view found under the
   * toolbarLayout id.
   */
  @NonNull
  public final AppBarBinding toolbarLayout;

  @NonNull
  public final TextView txtBalancePending;

  @NonNull
  public final TextView txtBalancePendingInfo;

  public BalanceHistoryPendingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEmptyState,
      @NonNull LinearLayout llTotalBalancePending, @NonNull NestedScrollView pageContentView,
      @NonNull PageErrorBinding pageErrorView, @NonNull AppLoadingPage pageLoadingView,
      @NonNull RecyclerView rvBalancePending, @NonNull AppBarBinding toolbarLayout,
      @NonNull TextView txtBalancePending, @NonNull TextView txtBalancePendingInfo) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llEmptyState = llEmptyState;
    this.llTotalBalancePending = llTotalBalancePending;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rvBalancePending = rvBalancePending;
    this.toolbarLayout = toolbarLayout;
    this.txtBalancePending = txtBalancePending;
    this.txtBalancePendingInfo = txtBalancePendingInfo;
  }

  /**
   * Returns the same view that bind received and cast to CoordinatorLayout, which is the top of
   * the layout.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater gets parent but attachToParent false, so it can build layout params for the root
   * from parent without attaching it; the root is then added by hand only when asked. With
   * attachToParent true, parent must not be null, or the addView call throws.
   */
  @NonNull
  public static BalanceHistoryPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_balance_history_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a CoordinatorLayout, because the final step casts it. Each child found
   * must also match the class it is cast to, or a ClassCastException is thrown instead of the
   * missing-view error.
   */
  @NonNull
  public static BalanceHistoryPendingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is assigned before every lookup, so after a break it still names the view that was
    // absent. For example, if llContent is found but llEmptyState is not, the message reports
    // R.id.llEmptyState.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llTotalBalancePending;
      LinearLayout llTotalBalancePending = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTotalBalancePending == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      NestedScrollView pageContentView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The included container is passed to PageErrorBinding.bind only after its null check, so
      // that nested bind never receives null here.
      PageErrorBinding pageErrorViewBinding = PageErrorBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rvBalancePending;
      RecyclerView rvBalancePending = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBalancePending == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar include follows the same order as the error include: null check first, then it
      // is wrapped by its own binding's bind.
      AppBarBinding toolbarLayoutBinding = AppBarBinding.bind(toolbarLayout);

      id = R.id.txtBalancePending;
      TextView txtBalancePending = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBalancePending == null) {
        break missingId;
      }

      id = R.id.txtBalancePendingInfo;
      TextView txtBalancePendingInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBalancePendingInfo == null) {
        break missingId;
      }

      // This line is reached only if none of the ten lookups broke out; the cast of rootView
      // happens here, after all the children have been found.
      return new BalanceHistoryPendingBinding((CoordinatorLayout) rootView, llContent, llEmptyState,
          llTotalBalancePending, pageContentView, pageErrorViewBinding, pageLoadingView,
          rvBalancePending, toolbarLayoutBinding, txtBalancePending, txtBalancePendingInfo);
    }
    // getResourceName turns the numeric id back into its resource name so the message is readable;
    // the exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
