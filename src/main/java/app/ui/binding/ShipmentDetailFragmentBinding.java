/*
 * Binds the shipment detail screen: a FrameLayout root with a scroll view for content, a shipment
 * information container, a title, a loading page and a nested error page. inflate creates
 * shipment_detail_fragment and passes the root to bind. bind resolves five children by id and
 * wraps the error page's host view in a PageErrorBinding. The first missing id aborts binding with
 * a NullPointerException naming it, so no binding with a null field comes out of bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class ShipmentDetailFragmentBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout llShipmentInformation;

  /**
   * findChildViewById searches each child's whole subtree. Views such as llShipmentInformation are
   * found even if they sit inside this scroll view.
   */
  @NonNull
  public final NestedScrollView pageContentView;

  /**
   * A child binding over the view with id pageErrorView, not the raw view itself.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final TextView txtTitle;

  public ShipmentDetailFragmentBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout llShipmentInformation, @NonNull NestedScrollView pageContentView,
      @NonNull PageErrorBinding pageErrorView, @NonNull AppLoadingPage pageLoadingView,
      @NonNull TextView txtTitle) {
    this.root = root;
    this.llShipmentInformation = llShipmentInformation;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShipmentDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root, which bind then needs. A
    // true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.shipment_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentDetailFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Check order is llShipmentInformation, pageContentView, pageErrorView, pageLoadingView,
    // txtTitle. For example, with only txtTitle missing, the four earlier lookups succeed and the
    // message names txtTitle.
    missingId: {
      id = R.id.llShipmentInformation;
      LinearLayout llShipmentInformation = ViewBindings.findChildViewById(rootView, id);
      if (llShipmentInformation == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      NestedScrollView pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Wraps the host view so its inner views are reached through the child binding. An exception
      // thrown here skips the remaining lookups.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a FrameLayout.
      return new ShipmentDetailFragmentBinding((FrameLayout) rootView, llShipmentInformation,
          pageContentView, binding_pageErrorView, pageLoadingView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
