/*
 * Binds the views of the notification list layout to typed fields so callers can reach them
 * without doing their own id lookups. Callers get an instance in one of two ways: inflate inflates
 * the layout and passes its root to bind, or bind is called directly on a root inflated elsewhere.
 * bind looks up every required child in the alphabetical order of their id names. It builds the
 * binding only after all of them are found, and otherwise throws naming the first absent id. The
 * instance holds plain references and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the given root to ConstraintLayout
   * before constructing, so a root of any other class cannot produce a binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadMoreContainer;

  @NonNull
  public final ConstraintLayout loadMorePromoContainer;

  @NonNull
  public final Button markAsReadButton;

  @NonNull
  public final ConstraintLayout promoSectionContainer;

  @NonNull
  public final FrameLayout generalSectionContainer;

  @NonNull
  public final LinearLayout generalShimmerContainer;

  @NonNull
  public final LinearLayout promoShimmerContainer;

  /**
   * A nested binding rather than a raw view: bind wraps the found error view with
   * ErrorPageBinding.bind, so the error page's own children are reached through this field.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final RecyclerView promoNotificationList;

  @NonNull
  public final ShimmerFrameLayout generalShimmer;

  @NonNull
  public final ShimmerFrameLayout promoShimmer;

  @NonNull
  public final SwipeRefreshLayout contentRefresh;

  @NonNull
  public final TextView newestLabel;

  @NonNull
  public final TextView promoLabel;

  /**
   * Stores the given references without checking them. The NonNull annotations guide tooling and
   * are not enforced at run time, so bind is the path that guarantees every field refers to a view
   * that was actually found.
   */
  public NotificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadMoreContainer, @NonNull ConstraintLayout loadMorePromoContainer,
      @NonNull Button markAsReadButton, @NonNull ConstraintLayout promoSectionContainer,
      @NonNull FrameLayout generalSectionContainer,
      @NonNull LinearLayout generalShimmerContainer, @NonNull LinearLayout promoShimmerContainer,
      @NonNull ErrorPageBinding pageErrorView, @NonNull RecyclerView filterList,
      @NonNull RecyclerView notificationList, @NonNull RecyclerView promoNotificationList,
      @NonNull ShimmerFrameLayout generalShimmer, @NonNull ShimmerFrameLayout promoShimmer,
      @NonNull SwipeRefreshLayout contentRefresh, @NonNull TextView newestLabel,
      @NonNull TextView promoLabel) {
    this.rootView = rootView;
    this.loadMoreContainer = loadMoreContainer;
    this.loadMorePromoContainer = loadMorePromoContainer;
    this.markAsReadButton = markAsReadButton;
    this.promoSectionContainer = promoSectionContainer;
    this.generalSectionContainer = generalSectionContainer;
    this.generalShimmerContainer = generalShimmerContainer;
    this.promoShimmerContainer = promoShimmerContainer;
    this.pageErrorView = pageErrorView;
    this.filterList = filterList;
    this.notificationList = notificationList;
    this.promoNotificationList = promoNotificationList;
    this.generalShimmer = generalShimmer;
    this.promoShimmer = promoShimmer;
    this.contentRefresh = contentRefresh;
    this.newestLabel = newestLabel;
    this.promoLabel = promoLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated with attachToParent false, and the root is added with addView
   * afterwards, so the returned binding wraps the layout root in both cases. parent may be null
   * only when attachToParent is false; with true and a null parent, the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // A break skips the return at the end of the block and falls through to the throw below, which
    // replaces a deep chain of nested null checks.
    missingId: {
      id = R.id.alpLoadMore;
      ConstraintLayout loadMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreContainer == null) {
        break missingId;
      }

      id = R.id.alpLoadMorePromo;
      ConstraintLayout loadMorePromoContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadMorePromoContainer == null) {
        break missingId;
      }

      id = R.id.btnMarkAsRead;
      Button markAsReadButton = ViewBindings.findChildViewById(rootView, id);
      if (markAsReadButton == null) {
        break missingId;
      }

      id = R.id.clNotificationPromoSection;
      ConstraintLayout promoSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoSectionContainer == null) {
        break missingId;
      }

      id = R.id.flNotificationGeneralSection;
      FrameLayout generalSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalSectionContainer == null) {
        break missingId;
      }

      id = R.id.llShimmerNotificationGeneralSection;
      LinearLayout generalShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalShimmerContainer == null) {
        break missingId;
      }

      id = R.id.llShimmerNotificationPromoSection;
      LinearLayout promoShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoShimmerContainer == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.rvFilterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.rvNotificationList;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.rvNotificationPromoList;
      RecyclerView promoNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (promoNotificationList == null) {
        break missingId;
      }

      id = R.id.sflNotificationGeneralSection;
      ShimmerFrameLayout generalShimmer = ViewBindings.findChildViewById(rootView, id);
      if (generalShimmer == null) {
        break missingId;
      }

      id = R.id.sflNotificationPromoSection;
      ShimmerFrameLayout promoShimmer = ViewBindings.findChildViewById(rootView, id);
      if (promoShimmer == null) {
        break missingId;
      }

      id = R.id.srlContent;
      SwipeRefreshLayout contentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (contentRefresh == null) {
        break missingId;
      }

      id = R.id.tvLabelNewest;
      TextView newestLabel = ViewBindings.findChildViewById(rootView, id);
      if (newestLabel == null) {
        break missingId;
      }

      id = R.id.tvPromoLabel;
      TextView promoLabel = ViewBindings.findChildViewById(rootView, id);
      if (promoLabel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded. The cast throws ClassCastException
      // if the root that was passed in is not a ConstraintLayout.
      return new NotificationListBinding((ConstraintLayout) rootView, loadMoreContainer,
          loadMorePromoContainer, markAsReadButton, promoSectionContainer,
          generalSectionContainer, generalShimmerContainer, promoShimmerContainer,
          binding_pageErrorView, filterList, notificationList, promoNotificationList,
          generalShimmer, promoShimmer, contentRefresh, newestLabel, promoLabel);
    }
    // Example: if alpLoadMore is found but alpLoadMorePromo is not, id still holds
    // R.id.alpLoadMorePromo. getResourceName turns it into its full name in the
    // package:id/alpLoadMorePromo form, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child fails the whole bind here, so callers never receive a binding with an absent
    // view in one of its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
