/*
 * Wraps the fragment_claim_detail layout. It exposes an included rating options block, two claim
 * information LinearLayouts, a feedback MaterialCardView, a page content ConstraintLayout and an
 * included error page. inflate builds the tree and passes its root to bind. bind looks up six ids
 * in a fixed order and wraps both includes in nested bindings. It then returns the object, or
 * throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClaimDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the layout included under id includeSelectionFeedbackClaim.
   */
  @NonNull
  public final RatingOptionsBinding feedbackClaim;

  /**
   * claimInformation comes from llClaimInformation and claimInformationContainer from
   * llContainerClaimInformation. These are two distinct ids, so the field names do not follow the
   * id word order.
   */
  @NonNull
  public final LinearLayout claimInformation;

  @NonNull
  public final LinearLayout claimInformationContainer;

  /**
   * Card with id mcvFeedback.
   */
  @NonNull
  public final MaterialCardView feedbackCard;

  @NonNull
  public final ConstraintLayout pageContent;

  @NonNull
  public final ErrorPageBinding pageError;

  public FragmentClaimDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingOptionsBinding feedbackClaim, @NonNull LinearLayout claimInformation,
      @NonNull LinearLayout claimInformationContainer, @NonNull MaterialCardView feedbackCard,
      @NonNull ConstraintLayout pageContent, @NonNull ErrorPageBinding pageError) {
    this.rootView = rootView;
    this.feedbackClaim = feedbackClaim;
    this.claimInformation = claimInformation;
    this.claimInformationContainer = claimInformationContainer;
    this.feedbackCard = feedbackCard;
    this.pageContent = pageContent;
    this.pageError = pageError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned, not the parent. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_claim_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The include is looked up first, so a missing includeSelectionFeedbackClaim is reported
    // before any other id. Because id is reassigned before each lookup, the shared throw always
    // reads the id that failed.
    missingId: {
      id = R.id.includeSelectionFeedbackClaim;
      View includeSelectionFeedbackClaim = ViewBindings.findChildViewById(rootView, id);
      if (includeSelectionFeedbackClaim == null) {
        break missingId;
      }
      // RatingOptionsBinding.bind runs right after its root is found. If a later id turns out
      // missing, this nested binding is discarded by the throw.
      RatingOptionsBinding feedbackClaim = RatingOptionsBinding.bind(includeSelectionFeedbackClaim);

      id = R.id.llClaimInformation;
      LinearLayout claimInformation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (claimInformation == null) {
        break missingId;
      }

      id = R.id.llContainerClaimInformation;
      LinearLayout claimInformationContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (claimInformationContainer == null) {
        break missingId;
      }

      id = R.id.mcvFeedback;
      MaterialCardView feedbackCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackCard == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      // The id name pageContentView is cast to ConstraintLayout here. Each layout sets its own
      // view type for the id, so the cast must match this layout's declaration or it throws
      // ClassCastException.
      ConstraintLayout pageContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The error page include is wrapped by ErrorPageBinding.bind, and only the nested binding is
      // stored.
      ErrorPageBinding pageError = ErrorPageBinding.bind(pageErrorView);

      // rootView is cast to ConstraintLayout, and the arguments follow the constructor's parameter
      // order.
      return new FragmentClaimDetailBinding((ConstraintLayout) rootView, feedbackClaim,
          claimInformation, claimInformationContainer, feedbackCard, pageContent, pageError);
    }
    // The numeric id is turned back into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
