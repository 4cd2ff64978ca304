/*
 * Binds the fragment_claim_list layout, rooted at a ConstraintLayout, to typed references for a
 * claim button, a content layout, a list, a border view and views with IDs pageEmptyStateView,
 * pageErrorView and pageLoadingView. inflate inflates the layout and passes its root to bind. bind
 * looks up the seven children by ID and wraps the empty-state and error views in their own
 * bindings. It builds the object only when every lookup succeeds and otherwise throws, naming the
 * missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class ClaimListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button claimButton;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This field and errorStateBinding are nested bindings over the views with IDs
   * pageEmptyStateView and pageErrorView, not views themselves; loadingPage, by contrast, holds
   * the AppLoadingPage view directly.
   */
  @NonNull
  public final EmptyStateBinding emptyStateBinding;

  @NonNull
  public final ErrorPageBinding errorStateBinding;

  @NonNull
  public final AppLoadingPage loadingPage;

  @NonNull
  public final RecyclerView claimList;

  @NonNull
  public final View borderView;

  public ClaimListBinding(@NonNull ConstraintLayout rootView, @NonNull Button claimButton,
      @NonNull LinearLayout contentLayout, @NonNull EmptyStateBinding emptyStateBinding,
      @NonNull ErrorPageBinding errorStateBinding, @NonNull AppLoadingPage loadingPage,
      @NonNull RecyclerView claimList, @NonNull View borderView) {
    this.rootView = rootView;
    this.claimButton = claimButton;
    this.contentLayout = contentLayout;
    this.emptyStateBinding = emptyStateBinding;
    this.errorStateBinding = errorStateBinding;
    this.loadingPage = loadingPage;
    this.claimList = claimList;
    this.borderView = borderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches and addView runs only on request, parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_claim_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first; a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.btnClaim;
      Button claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The empty-state view must be found before EmptyStateBinding.bind runs on it; an exception
      // from that nested bind propagates and stops this one before pageErrorView is checked.
      id = R.id.pageEmptyStateView;
      View pageEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (pageEmptyStateView == null) {
        break missingId;
      }
      EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(pageEmptyStateView);

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      ErrorPageBinding errorStateBinding = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      // The generic lookup result is assigned straight to AppLoadingPage, so a view with this ID
      // of another type fails here with ClassCastException rather than with the missing-view
      // error.
      AppLoadingPage loadingPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }

      id = R.id.rvClaimList;
      RecyclerView claimList = ViewBindings.findChildViewById(rootView, id);
      if (claimList == null) {
        break missingId;
      }

      id = R.id.viewBorder;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // The root cast is the last check, so a tree whose children all match but whose root is not
      // a ConstraintLayout fails with ClassCastException only at this point.
      return new ClaimListBinding((ConstraintLayout) rootView, claimButton, contentLayout,
          emptyStateBinding, errorStateBinding, loadingPage, claimList, viewBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
