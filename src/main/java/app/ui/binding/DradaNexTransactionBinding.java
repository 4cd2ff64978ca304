/*
 * Holds direct references to the views of the referral_invitee_transaction_fragment layout, so
 * callers can reach them without repeated lookups. Callers either call inflate, which builds the
 * layout and hands its root to bind, or call bind on a root they already hold. bind resolves every
 * required child by id and passes them to the constructor, which only stores them. The fields are
 * final and set once, so a binding stays tied to the one view tree it was made from. The first
 * child that cannot be found stops the lookup and raises a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class DradaNexTransactionBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button inviteFriend;

  @NonNull
  public final LinearLayout shimmerHeader;

  @NonNull
  public final MaterialCardView inviteeRank;

  @NonNull
  public final NestedScrollView pageContent;

  /**
   * Holds the nested binding built from the view with id pageErrorView, not that view itself.
   */
  @NonNull
  public final PageErrorBinding pageError;

  @NonNull
  public final AppLoadingPage pageLoading;

  @NonNull
  public final ImageView referralIllustration;

  @NonNull
  public final RecyclerView inviteeRankList;

  @NonNull
  public final ShimmerFrameLayout header;

  public DradaNexTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button inviteFriend, @NonNull LinearLayout shimmerHeader,
      @NonNull MaterialCardView inviteeRank, @NonNull NestedScrollView pageContent,
      @NonNull PageErrorBinding pageError, @NonNull AppLoadingPage pageLoading,
      @NonNull ImageView referralIllustration, @NonNull RecyclerView inviteeRankList,
      @NonNull ShimmerFrameLayout header) {
    // Stores the references as given, with no null or type checks; only bind guarantees that each
    // one was actually found.
    this.rootView = rootView;
    this.inviteFriend = inviteFriend;
    this.shimmerHeader = shimmerHeader;
    this.inviteeRank = inviteeRank;
    this.pageContent = pageContent;
    this.pageError = pageError;
    this.pageLoading = pageLoading;
    this.referralIllustration = referralIllustration;
    this.inviteeRankList = inviteeRankList;
    this.header = header;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DradaNexTransactionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while parent
    // still supplies the layout params; the root is then attached by hand, so bind always receives
    // the inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.referral_invitee_transaction_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DradaNexTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the
    // view that was not found. Because the checks run in this order, if two views are missing the
    // one listed first is reported.
    missingId: {
      id = R.id.btnInviteFriend;
      Button inviteFriend = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inviteFriend == null) {
        break missingId;
      }

      id = R.id.llShimmerHeader;
      LinearLayout shimmerHeader = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shimmerHeader == null) {
        break missingId;
      }

      id = R.id.mcvInviteeRank;
      MaterialCardView inviteeRank = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inviteeRank == null) {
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
      // Wrapped only after the null check, so PageErrorBinding.bind is never handed null from
      // here; it may still fail on views inside the included layout.
      PageErrorBinding pageError = PageErrorBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoading = (AppLoadingPage) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pageLoading == null) {
        break missingId;
      }

      id = R.id.referralIllustrationIv;
      ImageView referralIllustration = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (referralIllustration == null) {
        break missingId;
      }

      id = R.id.rvInviteeRank;
      RecyclerView inviteeRankList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inviteeRankList == null) {
        break missingId;
      }

      id = R.id.sflHeader;
      ShimmerFrameLayout header = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DradaNexTransactionBinding((ConstraintLayout) rootView, inviteFriend,
          shimmerHeader, inviteeRank, pageContent, pageError, pageLoading, referralIllustration,
          inviteeRankList, header);
    }
    // getResourceName turns the numeric id into package:id/name form; for example, a missing
    // shimmer header gives a message ending in id/llShimmerHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
