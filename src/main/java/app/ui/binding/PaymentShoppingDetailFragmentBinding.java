/*
 * Binds the payment shopping detail screen under a FrameLayout root. The screen has a shipment
 * information container inside scrolling content, an included error layout and a loading page
 * widget. inflate creates payment_shopping_detail_fragment and passes its root to bind. bind finds
 * the four children in order and builds the holder, or throws a NullPointerException naming the
 * first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class PaymentShoppingDetailFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout shipmentInformation;

  @NonNull
  public final NestedScrollView pageContent;

  /**
   * Unlike the loading page, the error page is held as a nested binding built from the view at
   * pageErrorView.
   */
  @NonNull
  public final PageErrorBinding pageError;

  @NonNull
  public final AppLoadingPage pageLoading;

  public PaymentShoppingDetailFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout shipmentInformation, @NonNull NestedScrollView pageContent,
      @NonNull PageErrorBinding pageError, @NonNull AppLoadingPage pageLoading) {
    this.rootView = rootView;
    this.shipmentInformation = shipmentInformation;
    this.pageContent = pageContent;
    this.pageError = pageError;
    this.pageLoading = pageLoading;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentShoppingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.payment_shopping_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentShoppingDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llShipmentInformation;
      LinearLayout shipmentInformation = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shipmentInformation == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      NestedScrollView pageContent = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Wrapped only once the container view is known to exist.
      PageErrorBinding pageError = PageErrorBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      // The loading page is an AppLoadingPage found directly by id and cast, not wrapped in a
      // binding; a different class at this id throws ClassCastException.
      AppLoadingPage pageLoading = (AppLoadingPage) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pageLoading == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PaymentShoppingDetailFragmentBinding((FrameLayout) rootView, shipmentInformation,
          pageContent, pageError, pageLoading);
    }
    // With llShipmentInformation absent, for example, the message ends with
    // id/llShipmentInformation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
