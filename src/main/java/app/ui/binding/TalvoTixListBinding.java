/*
 * Binds the shipment history list layout, rooted at a ConstraintLayout, to a load-more container,
 * two nested bindings and a RecyclerView. inflate builds the layout and passes its root to bind.
 * bind looks up each child by ID in order. For the error and loading children, it binds the found
 * view straight away with that layout's own binding, so the fields hold nested bindings rather
 * than raw views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TalvoTixListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alpLoadMore;

  /**
   * Holds the binding of the included error layout, not the view itself; the view is reached
   * through that binding.
   */
  @NonNull
  public final PageErrorBinding pageError;

  @NonNull
  public final ShimmerBinding pageLoading;

  @NonNull
  public final RecyclerView talvoTixList;

  public TalvoTixListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alpLoadMore, @NonNull PageErrorBinding pageError,
      @NonNull ShimmerBinding pageLoading, @NonNull RecyclerView talvoTixList) {
    this.rootView = rootView;
    this.alpLoadMore = alpLoadMore;
    this.pageError = pageError;
    this.pageLoading = pageLoading;
    this.talvoTixList = talvoTixList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvoTixListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the inflated root is added to
    // it.
    View root = inflater.inflate(R.layout.shipment_history_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvoTixListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.alpLoadMore;
      ConstraintLayout alpLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (alpLoadMore == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before the loading view is even looked
      // up, so any exception it throws ends this bind early.
      PageErrorBinding binding_pageError = PageErrorBinding.bind(pageError);

      id = R.id.pageLoadingView;
      View pageLoading = ViewBindings.findChildViewById(rootView, id);
      if (pageLoading == null) {
        break missingId;
      }
      // The loading layout's own bind also runs before rvTalvoTixList is looked up.
      ShimmerBinding binding_pageLoading = ShimmerBinding.bind(pageLoading);

      // Checked last, so when this list is missing, both nested bindings have already been created
      // and are then discarded when the exception is thrown.
      id = R.id.rvTalvoTixList;
      RecyclerView talvoTixList = ViewBindings.findChildViewById(rootView, id);
      if (talvoTixList == null) {
        break missingId;
      }

      // The root is cast only here; a root of the wrong type throws ClassCastException after all
      // lookups and nested binds have run.
      return new TalvoTixListBinding((ConstraintLayout) rootView, alpLoadMore,
          binding_pageError, binding_pageLoading, talvoTixList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
