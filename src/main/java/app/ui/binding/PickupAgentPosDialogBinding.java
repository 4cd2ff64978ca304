/*
 * Inflates a dialog layout and binds its ConstraintLayout root to seven descendants: two images, a
 * card, a list and three texts. inflate always inflates detached, adds the root to the parent only
 * on request, and then delegates to bind. bind resolves each ID in a fixed order and returns only
 * when all seven are present. Otherwise it throws with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class PickupAgentPosDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSwipe;

  /**
   * A MaterialCardView is expected under this ID, and bind's assignment enforces that type.
   */
  @NonNull
  public final MaterialCardView mcvRecommendedAgent;

  /**
   * The RecyclerView is only located here; any adapter or layout manager has to be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvPickupAgentList;

  @NonNull
  public final TextView tvAgentRecommendationSubtitle;

  @NonNull
  public final TextView tvAgentRecommendationTitle;

  @NonNull
  public final TextView tvTitle;

  public PickupAgentPosDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSwipe, @NonNull MaterialCardView mcvRecommendedAgent,
      @NonNull RecyclerView rvPickupAgentList, @NonNull TextView tvAgentRecommendationSubtitle,
      @NonNull TextView tvAgentRecommendationTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSwipe = ivSwipe;
    this.mcvRecommendedAgent = mcvRecommendedAgent;
    this.rvPickupAgentList = rvPickupAgentList;
    this.tvAgentRecommendationSubtitle = tvAgentRecommendationSubtitle;
    this.tvAgentRecommendationTitle = tvAgentRecommendationTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupAgentPosDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached while still giving the parent lets the root receive layout params from
    // it. The explicit addView then attaches the root only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pickup_agent_pos_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupAgentPosDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in field order, so the error always names the earliest missing ID in that order.
    // For example, with both ivSwipe and tvTitle absent, ivSwipe is reported and tvTitle is never
    // searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSwipe;
      ImageView ivSwipe = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipe == null) {
        break missingId;
      }

      id = R.id.mcvRecommendedAgent;
      MaterialCardView mcvRecommendedAgent = ViewBindings.findChildViewById(rootView, id);
      if (mcvRecommendedAgent == null) {
        break missingId;
      }

      id = R.id.rvPickupAgentList;
      // If a descendant with this ID exists but is not a RecyclerView, the implicit cast throws
      // ClassCastException instead of taking the missing-view path.
      RecyclerView rvPickupAgentList = ViewBindings.findChildViewById(rootView, id);
      if (rvPickupAgentList == null) {
        break missingId;
      }

      id = R.id.tvAgentRecommendationSubtitle;
      TextView tvAgentRecommendationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentRecommendationSubtitle == null) {
        break missingId;
      }

      id = R.id.tvAgentRecommendationTitle;
      TextView tvAgentRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentRecommendationTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout is detected only after
      // every child lookup succeeds.
      return new PickupAgentPosDialogBinding((ConstraintLayout) rootView, ivClose, ivSwipe,
          mcvRecommendedAgent, rvPickupAgentList, tvAgentRecommendationSubtitle,
          tvAgentRecommendationTitle, tvTitle);
    }
    // The int ID is turned into its resource name so the thrown message identifies the layout
    // element by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
