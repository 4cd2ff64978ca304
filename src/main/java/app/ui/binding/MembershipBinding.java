/*
 * Holds typed references to the views of a membership layout: three ConstraintLayout containers,
 * three ImageViews, an LPProgressBar and six TextViews, plus the ConstraintLayout root. It offers
 * bind but no inflate method, so the caller must already hold the inflated tree and pass its root
 * in. bind resolves each child id in declaration order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. The root is cast only once all thirteen children
 * are found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.progressbar.LPProgressBar;
import com.quavivik.services.consumer.R;

public final class MembershipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMaintainLevel;

  @NonNull
  public final ConstraintLayout clMembershipLevel;

  @NonNull
  public final ConstraintLayout clMissionProgressContainer;

  @NonNull
  public final ImageView ivMaintainLevel;

  @NonNull
  public final ImageView ivMembershipBadge;

  @NonNull
  public final ImageView ivNextLevelBadge;

  /**
   * Typed as LPProgressBar, so the view with this id must be that class or a subclass; any other
   * view class there fails the cast in bind.
   */
  @NonNull
  public final LPProgressBar pbMissionProgress;

  @NonNull
  public final TextView tvMaintainLevelDescription;

  @NonNull
  public final TextView tvMaintainLevelTitle;

  @NonNull
  public final TextView tvMembershipLevel;

  @NonNull
  public final TextView tvMembershipProgress;

  @NonNull
  public final TextView tvNextLevelMembership;

  @NonNull
  public final TextView tvUserName;

  /**
   * Assigns the fourteen references as given; bind is the path that ensures they are non-null and
   * were all found under the same root.
   */
  public MembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMaintainLevel, @NonNull ConstraintLayout clMembershipLevel,
      @NonNull ConstraintLayout clMissionProgressContainer, @NonNull ImageView ivMaintainLevel,
      @NonNull ImageView ivMembershipBadge, @NonNull ImageView ivNextLevelBadge,
      @NonNull LPProgressBar pbMissionProgress, @NonNull TextView tvMaintainLevelDescription,
      @NonNull TextView tvMaintainLevelTitle, @NonNull TextView tvMembershipLevel,
      @NonNull TextView tvMembershipProgress, @NonNull TextView tvNextLevelMembership,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clMaintainLevel = clMaintainLevel;
    this.clMembershipLevel = clMembershipLevel;
    this.clMissionProgressContainer = clMissionProgressContainer;
    this.ivMaintainLevel = ivMaintainLevel;
    this.ivMembershipBadge = ivMembershipBadge;
    this.ivNextLevelBadge = ivNextLevelBadge;
    this.pbMissionProgress = pbMissionProgress;
    this.tvMaintainLevelDescription = tvMaintainLevelDescription;
    this.tvMaintainLevelTitle = tvMaintainLevelTitle;
    this.tvMembershipLevel = tvMembershipLevel;
    this.tvMembershipProgress = tvMembershipProgress;
    this.tvNextLevelMembership = tvNextLevelMembership;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of an already inflated tree; each child is searched for beneath that root
   * rather than matched against the root itself.
   */
  @NonNull
  public static MembershipBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the code after the labeled block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.clMaintainLevel;
      ConstraintLayout clMaintainLevel = ViewBindings.findChildViewById(rootView, id);
      if (clMaintainLevel == null) {
        break missingId;
      }

      id = R.id.clMembershipLevel;
      ConstraintLayout clMembershipLevel = ViewBindings.findChildViewById(rootView, id);
      if (clMembershipLevel == null) {
        break missingId;
      }

      id = R.id.clMissionProgressContainer;
      ConstraintLayout clMissionProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMissionProgressContainer == null) {
        break missingId;
      }

      id = R.id.ivMaintainLevel;
      ImageView ivMaintainLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintainLevel == null) {
        break missingId;
      }

      id = R.id.ivMembershipBadge;
      ImageView ivMembershipBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipBadge == null) {
        break missingId;
      }

      id = R.id.ivNextLevelBadge;
      ImageView ivNextLevelBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivNextLevelBadge == null) {
        break missingId;
      }

      // Like every lookup here, the result is cast to the declared type on assignment, so a view
      // with this id but of another class raises ClassCastException instead of the missing-view
      // error.
      id = R.id.pbMissionProgress;
      LPProgressBar pbMissionProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbMissionProgress == null) {
        break missingId;
      }

      id = R.id.tvMaintainLevelDescription;
      TextView tvMaintainLevelDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainLevelDescription == null) {
        break missingId;
      }

      id = R.id.tvMaintainLevelTitle;
      TextView tvMaintainLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvMembershipLevel;
      TextView tvMembershipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipLevel == null) {
        break missingId;
      }

      id = R.id.tvMembershipProgress;
      TextView tvMembershipProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipProgress == null) {
        break missingId;
      }

      id = R.id.tvNextLevelMembership;
      TextView tvNextLevelMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelMembership == null) {
        break missingId;
      }

      // Last lookup: if only tvUserName were absent, the twelve earlier checks would pass and the
      // message would name tvUserName.
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children have been found.
      return new MembershipBinding((ConstraintLayout) rootView, clMaintainLevel,
          clMembershipLevel, clMissionProgressContainer, ivMaintainLevel, ivMembershipBadge,
          ivNextLevelBadge, pbMissionProgress, tvMaintainLevelDescription, tvMaintainLevelTitle,
          tvMembershipLevel, tvMembershipProgress, tvNextLevelMembership, tvUserName);
    }
    // Only reached by a break; the id left by the failed lookup becomes a resource name appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
