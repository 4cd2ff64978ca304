/*
 * Binds the paid payments list screen under a FrameLayout root. The screen has an empty-state
 * block with an image and two texts, a content area with its RecyclerView, and included error and
 * loading layouts. inflate builds paid_payment_list_fragment and hands the root to bind. bind
 * checks eight children in a fixed order and wraps the error and loading includes in their own
 * bindings. The holder is created only when every child was found; otherwise a
 * NullPointerException names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.services.consumer.R;

public final class PaidPaymentListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * bind fills this from id imgEmptyStateUnpaid, and the two empty-state texts from the
   * txtEmptyStateUnpaid ids, so the layout must keep those ids for this screen to bind.
   */
  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final LinearLayout emptyStatePaid;

  @NonNull
  public final ConstraintLayout pageContent;

  /**
   * Nested binding for the included error layout, built in bind from the view at pageErrorView.
   */
  @NonNull
  public final ErrorPageBinding pageError;

  /**
   * Nested binding for the included loading layout, built in bind from the view at
   * pageLoadingView.
   */
  @NonNull
  public final LoadingPageBinding pageLoading;

  @NonNull
  public final RecyclerView paidPaymentList;

  @NonNull
  public final TextView emptyStateSubtitle;

  @NonNull
  public final TextView emptyStateTitle;

  public PaidPaymentListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView emptyStateImage, @NonNull LinearLayout emptyStatePaid,
      @NonNull ConstraintLayout pageContent, @NonNull ErrorPageBinding pageError,
      @NonNull LoadingPageBinding pageLoading, @NonNull RecyclerView paidPaymentList,
      @NonNull TextView emptyStateSubtitle, @NonNull TextView emptyStateTitle) {
    this.rootView = rootView;
    this.emptyStateImage = emptyStateImage;
    this.emptyStatePaid = emptyStatePaid;
    this.pageContent = pageContent;
    this.pageError = pageError;
    this.pageLoading = pageLoading;
    this.paidPaymentList = paidPaymentList;
    this.emptyStateSubtitle = emptyStateSubtitle;
    this.emptyStateTitle = emptyStateTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; manual attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.paid_payment_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidPaymentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgEmptyStateUnpaid;
      ImageView emptyStateImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.llEmptyStatePaid;
      LinearLayout emptyStatePaid = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyStatePaid == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContent = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Bound only after the null check, so ErrorPageBinding.bind is never given null from here.
      ErrorPageBinding pageError = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      View pageLoadingView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }
      // Same pattern as the error page: the loading view is found as a plain View first, then
      // wrapped.
      LoadingPageBinding pageLoading = LoadingPageBinding.bind(pageLoadingView);

      id = R.id.rvPaidPaymentList;
      RecyclerView paidPaymentList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (paidPaymentList == null) {
        break missingId;
      }

      id = R.id.txtEmptyStateUnpaidSubtitle;
      TextView emptyStateSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSubtitle == null) {
        break missingId;
      }

      id = R.id.txtEmptyStateUnpaidTitle;
      TextView emptyStateTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after all eight
      // lookups have succeeded.
      return new PaidPaymentListBinding((FrameLayout) rootView, emptyStateImage, emptyStatePaid,
          pageContent, pageError, pageLoading, paidPaymentList, emptyStateSubtitle,
          emptyStateTitle);
    }
    // For example, a layout missing rvPaidPaymentList gives a message ending in
    // id/rvPaidPaymentList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
