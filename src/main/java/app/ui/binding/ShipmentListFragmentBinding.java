/*
 * Binds a list screen rooted in a ConstraintLayout that holds a load-more row, a RecyclerView for
 * content, an included error page, a scrolling loading view and a separator. inflate builds the
 * tree and passes it to bind. bind checks each child by id in order, binds the included error page
 * through its own binding class, and builds this object only if every lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ShipmentListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout alpLoadMore;

  @NonNull
  public final RecyclerView pageContentView;

  /**
   * A nested binding for the included error layout, not the included view itself.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final ScrollView pageLoadingView;

  @NonNull
  public final View vSeparator;

  public ShipmentListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout alpLoadMore, @NonNull RecyclerView pageContentView,
      @NonNull ErrorPageBinding pageErrorView, @NonNull ScrollView pageLoadingView,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.alpLoadMore = alpLoadMore;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.shipment_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.alpLoadMore;
      LinearLayout alpLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (alpLoadMore == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      RecyclerView pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Runs before pageLoadingView and vSeparator are checked, so anything this nested bind
      // throws is what the caller sees, even if those later views are also absent.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      ScrollView pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type is reported as ClassCastException only
      // after all five lookups pass.
      return new ShipmentListFragmentBinding((ConstraintLayout) rootView, alpLoadMore,
          pageContentView, binding_pageErrorView, pageLoadingView, vSeparator);
    }
    // Example: with alpLoadMore missing, no other lookup runs and the message names
    // R.id.alpLoadMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
