/*
 * Gives typed access to the fourteen views under a ConstraintLayout root: a loading page widget, a
 * button, nested ConstraintLayouts and LinearLayouts, images, text views and two plain Views.
 * inflate creates the tree from R.layout.referral_program_highlight_fragment, adds it to a parent
 * if asked, and then passes it to bind. bind resolves each child by id in field order and either
 * builds the binding or throws, naming the first missing id. The fields are final and set once in
 * the constructor, so each instance stays tied to a single view tree.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPageNew;

public final class ReferralHighlightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * AppLoadingPageNew is a custom view class. findChildViewById returns a type inferred from the
   * assignment in bind, so a view of some other class under this id fails there with
   * ClassCastException.
   */
  @NonNull
  public final AppLoadingPageNew appLoad;

  @NonNull
  public final Button btnInviteFriend;

  @NonNull
  public final ConstraintLayout clHighlightShare;

  @NonNull
  public final ConstraintLayout clReferralInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImageShared;

  @NonNull
  public final LinearLayout llPageIndicator;

  @NonNull
  public final LinearLayout llReferralCode;

  @NonNull
  public final LinearLayout llShareSection;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtReferralCode;

  @NonNull
  public final TextView txtReferralShareLabel;

  /**
   * vLeft and vRight are typed as plain View, so any view class under those ids binds without a
   * cast failure, but only the View API is reachable without a cast.
   */
  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  public ReferralHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppLoadingPageNew appLoad, @NonNull Button btnInviteFriend,
      @NonNull ConstraintLayout clHighlightShare, @NonNull ConstraintLayout clReferralInfo,
      @NonNull ImageView ivClose, @NonNull ImageView ivImageShared,
      @NonNull LinearLayout llPageIndicator, @NonNull LinearLayout llReferralCode,
      @NonNull LinearLayout llShareSection, @NonNull TextView txtCopy,
      @NonNull TextView txtReferralCode, @NonNull TextView txtReferralShareLabel,
      @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.appLoad = appLoad;
    this.btnInviteFriend = btnInviteFriend;
    this.clHighlightShare = clHighlightShare;
    this.clReferralInfo = clReferralInfo;
    this.ivClose = ivClose;
    this.ivImageShared = ivImageShared;
    this.llPageIndicator = llPageIndicator;
    this.llReferralCode = llReferralCode;
    this.llShareSection = llShareSection;
    this.txtCopy = txtCopy;
    this.txtReferralCode = txtReferralCode;
    this.txtReferralShareLabel = txtReferralShareLabel;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralHighlightBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is reassigned before every lookup. When a lookup returns null, the break leaves id at the
    // failing id, ready for the error message after the block.
    missingId: {
      id = R.id.appLoad;
      AppLoadingPageNew appLoad = ViewBindings.findChildViewById(rootView, id);
      if (appLoad == null) {
        break missingId;
      }

      id = R.id.btnInviteFriend;
      Button btnInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriend == null) {
        break missingId;
      }

      id = R.id.clHighlightShare;
      ConstraintLayout clHighlightShare = ViewBindings.findChildViewById(rootView, id);
      if (clHighlightShare == null) {
        break missingId;
      }

      id = R.id.clReferralInfo;
      ConstraintLayout clReferralInfo = ViewBindings.findChildViewById(rootView, id);
      if (clReferralInfo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImageShared;
      ImageView ivImageShared = ViewBindings.findChildViewById(rootView, id);
      if (ivImageShared == null) {
        break missingId;
      }

      id = R.id.llPageIndicator;
      LinearLayout llPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llPageIndicator == null) {
        break missingId;
      }

      id = R.id.llReferralCode;
      LinearLayout llReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (llReferralCode == null) {
        break missingId;
      }

      id = R.id.llShareSection;
      LinearLayout llShareSection = ViewBindings.findChildViewById(rootView, id);
      if (llShareSection == null) {
        break missingId;
      }

      id = R.id.txtCopy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txtReferralCode;
      TextView txtReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralCode == null) {
        break missingId;
      }

      id = R.id.txtReferralShareLabel;
      TextView txtReferralShareLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralShareLabel == null) {
        break missingId;
      }

      id = R.id.vLeft;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.vRight;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ReferralHighlightBinding((ConstraintLayout) rootView, appLoad, btnInviteFriend,
          clHighlightShare, clReferralInfo, ivClose, ivImageShared, llPageIndicator, llReferralCode,
          llShareSection, txtCopy, txtReferralCode, txtReferralShareLabel, vLeft, vRight);
    }
    // Only the first missing id is reported and later views are never looked up. Fixing one
    // missing id can therefore reveal another on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReferralHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // while leaving the attaching to the step below.
    View root = inflater.inflate(R.layout.referral_program_highlight_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If bind throws, the inflated tree has already been
    // added to parent.
    return bind(root);
  }
}
