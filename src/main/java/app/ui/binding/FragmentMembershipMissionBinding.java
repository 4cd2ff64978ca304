/*
 * Holds typed references to the nine child views of the fragment_membership_mission layout, whose
 * root is a MaterialCardView. inflate builds the layout from a LayoutInflater and hands the root
 * to bind. bind resolves the children by ID in a fixed order and either returns a binding holding
 * all of them or throws, naming the first ID it could not find. The fields are final and set once
 * in the constructor, so a binding always refers to the views it was built with.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.commonandroid.progressbar.LPProgressBar;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMembershipMissionBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final Button btnMakeFirstTransaction;

  @NonNull
  public final ConstraintLayout clMissionProgressContainer;

  @NonNull
  public final ImageView imgMembershipLevelBackground;

  @NonNull
  public final LinearLayout llMembershipMissionContent;

  /**
   * Typed as ShimmerFrameLayout, so the view with this ID in the layout must be one, or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout llMembershipMissionShimmer;

  @NonNull
  public final LPProgressBar pbMissionProgress;

  @NonNull
  public final TextView txtMembershipMissionDescription;

  @NonNull
  public final TextView txtMembershipMissionTitle;

  @NonNull
  public final TextView txtMissionTermsAndConditions;

  /**
   * Stores the given views as they are, without checking them; bind is the path that ensures each
   * one was actually found.
   */
  public FragmentMembershipMissionBinding(@NonNull MaterialCardView root,
      @NonNull Button btnMakeFirstTransaction,
      @NonNull ConstraintLayout clMissionProgressContainer,
      @NonNull ImageView imgMembershipLevelBackground,
      @NonNull LinearLayout llMembershipMissionContent,
      @NonNull ShimmerFrameLayout llMembershipMissionShimmer,
      @NonNull LPProgressBar pbMissionProgress,
      @NonNull TextView txtMembershipMissionDescription,
      @NonNull TextView txtMembershipMissionTitle,
      @NonNull TextView txtMissionTermsAndConditions) {
    this.root = root;
    this.btnMakeFirstTransaction = btnMakeFirstTransaction;
    this.clMissionProgressContainer = clMissionProgressContainer;
    this.imgMembershipLevelBackground = imgMembershipLevelBackground;
    this.llMembershipMissionContent = llMembershipMissionContent;
    this.llMembershipMissionShimmer = llMembershipMissionShimmer;
    this.pbMissionProgress = pbMissionProgress;
    this.txtMembershipMissionDescription = txtMembershipMissionDescription;
    this.txtMembershipMissionTitle = txtMembershipMissionTitle;
    this.txtMissionTermsAndConditions = txtMissionTermsAndConditions;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMembershipMissionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false applies the parent's layout params to the root without
    // adding it to the parent yet. The root is then added only when attachToParent is true, so
    // both cases share one path. parent may be null only when attachToParent is false, because
    // addView is called on it otherwise.
    View root = inflater.inflate(R.layout.fragment_membership_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipMissionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id on
    // the missing view. Lookups run in field order, so if two views are absent, the earlier one is
    // reported; for example, btnMakeFirstTransaction is reported before
    // clMissionProgressContainer.
    missingId: {
      id = R.id.btnMakeFirstTransaction;
      Button btnMakeFirstTransaction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMakeFirstTransaction == null) {
        break missingId;
      }

      id = R.id.clMissionProgressContainer;
      ConstraintLayout clMissionProgressContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMissionProgressContainer == null) {
        break missingId;
      }

      id = R.id.imgMembershipLevelBackground;
      ImageView imgMembershipLevelBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMembershipLevelBackground == null) {
        break missingId;
      }

      id = R.id.llMembershipMissionContent;
      LinearLayout llMembershipMissionContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMembershipMissionContent == null) {
        break missingId;
      }

      id = R.id.llMembershipMissionShimmer;
      ShimmerFrameLayout llMembershipMissionShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMembershipMissionShimmer == null) {
        break missingId;
      }

      id = R.id.pbMissionProgress;
      LPProgressBar pbMissionProgress = (LPProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbMissionProgress == null) {
        break missingId;
      }

      id = R.id.txtMembershipMissionDescription;
      TextView txtMembershipMissionDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipMissionDescription == null) {
        break missingId;
      }

      id = R.id.txtMembershipMissionTitle;
      TextView txtMembershipMissionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipMissionTitle == null) {
        break missingId;
      }

      id = R.id.txtMissionTermsAndConditions;
      TextView txtMissionTermsAndConditions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMissionTermsAndConditions == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the root cast requires the layout's
      // top-level view to be a MaterialCardView.
      return new FragmentMembershipMissionBinding((MaterialCardView) rootView, btnMakeFirstTransaction,
          clMissionProgressContainer, imgMembershipLevelBackground, llMembershipMissionContent,
          llMembershipMissionShimmer, pbMissionProgress, txtMembershipMissionDescription,
          txtMembershipMissionTitle, txtMissionTermsAndConditions);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable, and the method throws rather than return a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
