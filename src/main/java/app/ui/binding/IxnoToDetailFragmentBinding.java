/*
 * Binds the air_way_bill_detail_fragment layout, whose root is a FrameLayout, to typed fields for
 * a rating button, a footer, two cards, a lockable scroll area, a spacer view, an error page and a
 * loading page. inflate builds the tree and calls bind. bind looks up ten children by id in a
 * fixed order, wraps the two includes in their nested bindings and passes everything to the
 * constructor. The first id not found ends the lookups and is reported by resource name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;
import com.quavivik.services.consumer.view.common.widget.LockableScrollView;

public final class IxnoToDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppLoadingPage awbDetailLoadingView;

  @NonNull
  public final MaterialCardView feedbackParent;

  @NonNull
  public final View footerSpace;

  @NonNull
  public final ConstraintLayout llFooter;

  @NonNull
  public final SubmitClaimBinding llSelectionClaimType;

  @NonNull
  public final LinearLayout llUpdatedStatus;

  @NonNull
  public final MaterialCardView mcvSubmitClaim;

  @NonNull
  public final ErrorPageBinding pageErrorView;

  /**
   * Holds the LockableScrollView found under id pageContentView; it is a child of the FrameLayout
   * root, not the root itself.
   */
  @NonNull
  public final LockableScrollView rootView2;

  /**
   * Typed as LPButton and filled from id btnRating.
   */
  @NonNull
  public final LPButton tvRating;

  /**
   * The parameter order differs from the field order above, and bind follows this list. The two
   * MaterialCardView parameters sit apart, but swapping them would still compile and cross the
   * fields.
   */
  public IxnoToDetailFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LPButton tvRating, @NonNull ConstraintLayout llFooter,
      @NonNull MaterialCardView feedbackParent, @NonNull View footerSpace,
      @NonNull SubmitClaimBinding llSelectionClaimType,
      @NonNull LinearLayout llUpdatedStatus, @NonNull MaterialCardView mcvSubmitClaim,
      @NonNull LockableScrollView rootView2, @NonNull ErrorPageBinding pageErrorView,
      @NonNull AppLoadingPage awbDetailLoadingView) {
    this.rootView = rootView;
    this.awbDetailLoadingView = awbDetailLoadingView;
    this.feedbackParent = feedbackParent;
    this.footerSpace = footerSpace;
    this.llFooter = llFooter;
    this.llSelectionClaimType = llSelectionClaimType;
    this.llUpdatedStatus = llUpdatedStatus;
    this.mcvSubmitClaim = mcvSubmitClaim;
    this.pageErrorView = pageErrorView;
    this.rootView2 = rootView2;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxnoToDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.air_way_bill_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxnoToDetailFragmentBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Several fields have names that differ from their ids: btnRating fills tvRating, clFooter
      // fills llFooter, llShipmentInformation fills llUpdatedStatus and pageLoadingView fills
      // awbDetailLoadingView.
      id = R.id.btnRating;
      LPButton tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.clFooter;
      ConstraintLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.feedbackParent;
      MaterialCardView feedbackParent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackParent == null) {
        break missingId;
      }

      id = R.id.footerSpace;
      View footerSpace = ViewBindings.findChildViewById(rootView, id);
      if (footerSpace == null) {
        break missingId;
      }

      id = R.id.includeSelectionClaimType;
      View llSelectionClaimType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionClaimType == null) {
        break missingId;
      }
      // The include under includeSelectionClaimType is stored only through SubmitClaimBinding. If
      // that nested bind throws, the remaining lookups do not run.
      SubmitClaimBinding binding_llSelectionClaimType = SubmitClaimBinding.bind(llSelectionClaimType);

      id = R.id.llShipmentInformation;
      LinearLayout llUpdatedStatus = ViewBindings.findChildViewById(rootView, id);
      if (llUpdatedStatus == null) {
        break missingId;
      }

      id = R.id.mcvSubmitClaim;
      MaterialCardView mcvSubmitClaim = ViewBindings.findChildViewById(rootView, id);
      if (mcvSubmitClaim == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      LockableScrollView rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage awbDetailLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (awbDetailLoadingView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a tree with another root type throws
      // ClassCastException even when every child was found.
      return new IxnoToDetailFragmentBinding((FrameLayout) rootView, tvRating, llFooter,
          feedbackParent, footerSpace, binding_llSelectionClaimType, llUpdatedStatus,
          mcvSubmitClaim, rootView2, binding_pageErrorView, awbDetailLoadingView);
    }
    // For example, a tree lacking only the loading page passes nine lookups and breaks with id set
    // to R.id.pageLoadingView, so the message ends in id/pageLoadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
