/*
 * Binds the ongoing shipment dialog layout, whose root is a CoordinatorLayout, and exposes the
 * see-all button, the shipment list container and the scrolling content. inflate creates
 * ongoing_shipment_dialog_fragment and forwards its root to bind. bind resolves the three children
 * by id and returns the holder, or throws a NullPointerException naming the first one that is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.quavivik.services.consumer.R;

public final class OngoingShipmentDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button seeAll;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout ongoingShipments;

  @NonNull
  public final NestedScrollView pageContent;

  public OngoingShipmentDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button seeAll, @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayout ongoingShipments, @NonNull NestedScrollView pageContent) {
    this.rootView = rootView;
    this.seeAll = seeAll;
    this.coordinator = coordinator;
    this.ongoingShipments = ongoingShipments;
    this.pageContent = pageContent;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OngoingShipmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent; when attachToParent is true, parent must be
    // non-null because it is attached by hand.
    View root = inflater.inflate(R.layout.ongoing_shipment_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OngoingShipmentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSeeAll;
      Button seeAll = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      // The coordinator is the root itself, so it is taken by a cast rather than a lookup and can
      // never trigger the missing-view path. A root that is not a CoordinatorLayout throws
      // ClassCastException here, after the button check.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.flxOngoingShipments;
      // The view at flxOngoingShipments is cast to LinearLayout; a different view class at that id
      // fails with ClassCastException, not the missing-view exception.
      LinearLayout ongoingShipments = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ongoingShipments == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      NestedScrollView pageContent = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      return new OngoingShipmentDialogBinding((CoordinatorLayout) rootView, seeAll, coordinator,
          ongoingShipments, pageContent);
    }
    // With pageContentView absent, for example, the message ends with id/pageContentView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
