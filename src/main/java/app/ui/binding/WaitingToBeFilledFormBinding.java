/*
 * Gives typed access to waiting_to_be_filled_form_fragment: a ConstraintLayout root with a
 * load-more container, a RecyclerView list, and error and loading pages held as nested bindings.
 * bind finds the four children in order, wrapping the error page with ErrorPageBinding.bind and
 * the loading page with ShimmerBinding.bind. The first missing child ends the search with a
 * NullPointerException that names its id. inflate creates the layout, can attach it to a parent,
 * and returns the result of bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class WaitingToBeFilledFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alpLoadMore;

  /**
   * These two fields hold bindings made from the pageErrorView and pageLoadingView children, so
   * the inner views of those pages are reached through them.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final ShimmerBinding pageLoadingView;

  @NonNull
  public final RecyclerView rvWaitingToBeFilledFormList;

  public WaitingToBeFilledFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alpLoadMore, @NonNull ErrorPageBinding pageErrorView,
      @NonNull ShimmerBinding pageLoadingView, @NonNull RecyclerView rvWaitingToBeFilledFormList) {
    this.rootView = rootView;
    this.alpLoadMore = alpLoadMore;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rvWaitingToBeFilledFormList = rvWaitingToBeFilledFormList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingToBeFilledFormBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break always leaves it on the view that came back null.
    // If alpLoadMore is absent, none of the later lookups run at all.
    missingId: {
      id = R.id.alpLoadMore;
      ConstraintLayout alpLoadMore = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (alpLoadMore == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Called only once the error page view is known to exist, and before the loading page is
      // looked up.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      View pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }
      // The loading page is wrapped in a ShimmerBinding in the same way, again after its null
      // check.
      ShimmerBinding binding_pageLoadingView = ShimmerBinding.bind(pageLoadingView);

      id = R.id.rvWaitingToBeFilledFormList;
      RecyclerView rvWaitingToBeFilledFormList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWaitingToBeFilledFormList == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only here, once all four children are
      // found, and the nested bindings go in place of the raw views.
      return new WaitingToBeFilledFormBinding((ConstraintLayout) rootView, alpLoadMore,
          binding_pageErrorView, binding_pageLoadingView, rvWaitingToBeFilledFormList);
    }
    // The resource name of the failed id becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WaitingToBeFilledFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, with attachToRoot false, so the fragment's own root is
    // inflated and bound.
    View root = inflater.inflate(R.layout.waiting_to_be_filled_form_fragment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
