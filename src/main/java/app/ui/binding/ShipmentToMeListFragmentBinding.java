/*
 * Gives typed access to shipment_to_me_list_fragment: a ConstraintLayout root with a load-more
 * container, a RecyclerView list, and error and loading pages that are returned as nested
 * bindings. bind looks up the four children in order and wraps the error page in an
 * ErrorPageBinding and the loading page in a ShimmerBinding. If any child is absent, it throws a
 * NullPointerException naming the first missing id. inflate creates the layout, can attach it to a
 * parent, then calls bind.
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

public final class ShipmentToMeListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alpLoadMore;

  /**
   * Both page fields hold nested bindings built from the pageErrorView and pageLoadingView
   * children, not the raw views. Callers reach their inner views through these objects.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final ShimmerBinding pageLoadingView;

  @NonNull
  public final RecyclerView rvTalvoTixList;

  public ShipmentToMeListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alpLoadMore, @NonNull ErrorPageBinding pageErrorView,
      @NonNull ShimmerBinding pageLoadingView, @NonNull RecyclerView rvTalvoTixList) {
    this.rootView = rootView;
    this.alpLoadMore = alpLoadMore;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rvTalvoTixList = rvTalvoTixList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentToMeListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alpLoadMore;
      ConstraintLayout alpLoadMore = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (alpLoadMore == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Found as an untyped View because it is only passed on to ErrorPageBinding.bind.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets an existing view. The
      // loading page is looked up only after this returns.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      View pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }
      // The loading page is wrapped the same way, with ShimmerBinding in place of
      // ErrorPageBinding.
      ShimmerBinding binding_pageLoadingView = ShimmerBinding.bind(pageLoadingView);

      id = R.id.rvTalvoTixList;
      RecyclerView rvTalvoTixList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTalvoTixList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, and the two
      // nested bindings go in place of their views.
      return new ShipmentToMeListFragmentBinding((ConstraintLayout) rootView, alpLoadMore,
          binding_pageErrorView, binding_pageLoadingView, rvTalvoTixList);
    }
    // id still holds the last lookup that was tried, which is the one that returned null, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShipmentToMeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the inflated root is
    // what bind receives. Attaching happens only through the optional addView.
    View root = inflater.inflate(R.layout.shipment_to_me_list_fragment, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
