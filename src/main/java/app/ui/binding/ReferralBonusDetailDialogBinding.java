/*
 * Binds the bottom_referral_bonus_detail_dialog layout: a LinearLayout root holding a button, a
 * RecyclerView and a title. inflate creates that layout and delegates to bind. bind resolves the
 * three children in order and throws a NullPointerException carrying the resource name of the
 * first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class ReferralBonusDetailDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LPButton btnPositive;

  /**
   * Only the view reference is bound here; no adapter or layout manager is set, so the caller has
   * to configure it before any items appear.
   */
  @NonNull
  public final RecyclerView rvReferralBonusDetail;

  @NonNull
  public final TextView txtTitle;

  public ReferralBonusDetailDialogBinding(@NonNull LinearLayout root,
      @NonNull LPButton btnPositive, @NonNull RecyclerView rvReferralBonusDetail,
      @NonNull TextView txtTitle) {
    this.root = root;
    this.btnPositive = btnPositive;
    this.rvReferralBonusDetail = rvReferralBonusDetail;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReferralBonusDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_referral_bonus_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralBonusDetailDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPositive;
      LPButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.rvReferralBonusDetail;
      RecyclerView rvReferralBonusDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvReferralBonusDetail == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all three lookups, so a missing child is reported before
      // a wrong root type.
      return new ReferralBonusDetailDialogBinding((LinearLayout) rootView, btnPositive,
          rvReferralBonusDetail, txtTitle);
    }
    // id holds the lookup that broke out of the block, so a missing rvReferralBonusDetail yields a
    // name ending in :id/rvReferralBonusDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
