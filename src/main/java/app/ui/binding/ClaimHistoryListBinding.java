/*
 * Binds the claim-history list layout to typed view fields. inflate builds the view tree from
 * R.layout.fragment_claim_history_list and hands its root to bind, which looks up five required
 * children by id and wraps them. Two of those children are included layouts, and their own views
 * are resolved by EmptyStateBinding and PageErrorBinding. The binding holds nothing but the final
 * view references, so a caller inflates or binds once and then reads the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class ClaimHistoryListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout pageContent;

  @NonNull
  public final EmptyStateBinding pageEmptyState;

  @NonNull
  public final PageErrorBinding pageError;

  @NonNull
  public final AppLoadingPage pageLoading;

  @NonNull
  public final RecyclerView rvClaimHistoryList;

  public ClaimHistoryListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout pageContent,
      @NonNull EmptyStateBinding pageEmptyState, @NonNull PageErrorBinding pageError,
      @NonNull AppLoadingPage pageLoading, @NonNull RecyclerView rvClaimHistoryList) {
    this.rootView = rootView;
    this.pageContent = pageContent;
    this.pageEmptyState = pageEmptyState;
    this.pageError = pageError;
    this.pageLoading = pageLoading;
    this.rvClaimHistoryList = rvClaimHistoryList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the layout parent-specific layout params
    // while still returning the layout's own root instead of parent, which is what bind expects.
    // Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_claim_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimHistoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each successful lookup falls through to the return inside this block, and any break skips
    // it. The code after the block therefore runs only when a view is missing, and the check order
    // decides which single id is reported.
    missingId: {
      id = R.id.pageContentView;
      LinearLayout pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.pageEmptyStateView;
      View pageEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (pageEmptyStateView == null) {
        break missingId;
      }
      EmptyStateBinding pageEmptyState = EmptyStateBinding.bind(pageEmptyStateView);

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      PageErrorBinding pageError = PageErrorBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoading = ViewBindings.findChildViewById(rootView, id);
      if (pageLoading == null) {
        break missingId;
      }

      id = R.id.rvClaimHistoryList;
      RecyclerView rvClaimHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimHistoryList == null) {
        break missingId;
      }

      return new ClaimHistoryListBinding((FrameLayout) rootView, pageContent, pageEmptyState,
          pageError, pageLoading, rvClaimHistoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
