/*
 * Holds the views of referral_bonus_fragment: two ImageViews, a LinearLayout and three TextViews
 * under a ConstraintLayout root. inflate creates the tree from that layout resource and hands its
 * root to bind. bind resolves the six ids in declaration order and returns a binding only if every
 * one is found; attachToParent decides whether the new root also joins parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReferralBonusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTooltip;

  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final LinearLayout llTotalBonus;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtTotalBonus;

  @NonNull
  public final TextView txtTotalYourBonus;

  public ReferralBonusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTooltip,
      @NonNull ImageView imgWallet, @NonNull LinearLayout llTotalBonus, @NonNull TextView txtCopy,
      @NonNull TextView txtTotalBonus, @NonNull TextView txtTotalYourBonus) {
    this.rootView = rootView;
    this.imgTooltip = imgTooltip;
    this.imgWallet = imgWallet;
    this.llTotalBonus = llTotalBonus;
    this.txtCopy = txtCopy;
    this.txtTotalBonus = txtTotalBonus;
    this.txtTotalYourBonus = txtTotalYourBonus;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent only decides whether the new root is added to parent; the inflater is always
   * told not to attach, so the add happens at most once.
   */
  @NonNull
  public static ReferralBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.referral_bonus_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralBonusBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // id is assigned before each lookup and left unchanged on success, so on a break it still
    // holds the failing id; with imgTooltip and imgWallet present but llTotalBonus absent, the
    // message names llTotalBonus.
    missingId: {
      id = R.id.imgTooltip;
      ImageView imgTooltip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTooltip == null) {
        break missingId;
      }

      id = R.id.imgWallet;
      ImageView imgWallet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.llTotalBonus;
      LinearLayout llTotalBonus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTotalBonus == null) {
        break missingId;
      }

      id = R.id.txtCopy;
      TextView txtCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txtTotalBonus;
      TextView txtTotalBonus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBonus == null) {
        break missingId;
      }

      id = R.id.txtTotalYourBonus;
      TextView txtTotalYourBonus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalYourBonus == null) {
        break missingId;
      }

      // Each field receives the view found for its id; the root cast fails with ClassCastException
      // unless the root is a ConstraintLayout.
      return new ReferralBonusBinding((ConstraintLayout) rootView, imgTooltip, imgWallet,
          llTotalBonus, txtCopy, txtTotalBonus, txtTotalYourBonus);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
