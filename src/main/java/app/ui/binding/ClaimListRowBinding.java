/*
 * Maps a claim row view tree onto sixteen typed fields plus its LinearLayout root, including a
 * nested binding for an included block. bind is the only factory here, so the caller inflates the
 * row elsewhere and passes its root in. bind resolves each child by id in a fixed order. It either
 * returns a complete binding or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClaimListRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnResetFilter;

  @NonNull
  public final ImageView imgCopyStt;

  @NonNull
  public final ImageView imgIconParcelPoint;

  /**
   * Wraps the included layout found under incParcelPointBosspack; its own views are reached
   * through this binding rather than as fields of the row.
   */
  @NonNull
  public final ParcelPointBosspackInfoBinding incParcelPointBosspack;

  @NonNull
  public final ImageView ivMbg;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llTotalClaim;

  @NonNull
  public final MaterialCardView mainContent;

  @NonNull
  public final TextView txtClaimLabel;

  @NonNull
  public final TextView txtClaimStatus;

  @NonNull
  public final TextView txtClaimTime;

  @NonNull
  public final TextView txtClaimType;

  @NonNull
  public final TextView txtCostDelivery;

  @NonNull
  public final TextView txtCostDeliveryLabel;

  @NonNull
  public final TextView txtSttCode;

  /**
   * Typed only as View, so any widget class at that id satisfies bind.
   */
  @NonNull
  public final View vSeparator;

  public ClaimListRowBinding(@NonNull LinearLayout rootView, @NonNull Button btnResetFilter,
      @NonNull ImageView imgCopyStt, @NonNull ImageView imgIconParcelPoint,
      @NonNull ParcelPointBosspackInfoBinding incParcelPointBosspack, @NonNull ImageView ivMbg,
      @NonNull LinearLayout llEmptyState, @NonNull LinearLayout llTotalClaim,
      @NonNull MaterialCardView mainContent, @NonNull TextView txtClaimLabel,
      @NonNull TextView txtClaimStatus, @NonNull TextView txtClaimTime,
      @NonNull TextView txtClaimType, @NonNull TextView txtCostDelivery,
      @NonNull TextView txtCostDeliveryLabel, @NonNull TextView txtSttCode,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnResetFilter = btnResetFilter;
    this.imgCopyStt = imgCopyStt;
    this.imgIconParcelPoint = imgIconParcelPoint;
    this.incParcelPointBosspack = incParcelPointBosspack;
    this.ivMbg = ivMbg;
    this.llEmptyState = llEmptyState;
    this.llTotalClaim = llTotalClaim;
    this.mainContent = mainContent;
    this.txtClaimLabel = txtClaimLabel;
    this.txtClaimStatus = txtClaimStatus;
    this.txtClaimTime = txtClaimTime;
    this.txtClaimType = txtClaimType;
    this.txtCostDelivery = txtCostDelivery;
    this.txtCostDeliveryLabel = txtCostDeliveryLabel;
    this.txtSttCode = txtSttCode;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimListRowBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so the error path below can report which view was
    // absent.
    int id;
    missingId: {
      id = R.id.btnResetFilter;
      Button btnResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnResetFilter == null) {
        break missingId;
      }

      id = R.id.imgCopyStt;
      ImageView imgCopyStt = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyStt == null) {
        break missingId;
      }

      id = R.id.imgIconParcelPoint;
      ImageView imgIconParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgIconParcelPoint == null) {
        break missingId;
      }

      id = R.id.incParcelPointBosspack;
      // The included block is looked up as a plain View and only its id is checked here; its inner
      // views are checked by the nested bind.
      View incParcelPointBosspack = ViewBindings.findChildViewById(rootView, id);
      if (incParcelPointBosspack == null) {
        break missingId;
      }
      // The nested bind runs right away, before the later lookups. If the included layout lacks
      // one of its own views, that nested exception surfaces even when ivMbg or later views are
      // also missing.
      ParcelPointBosspackInfoBinding binding_incParcelPointBosspack = ParcelPointBosspackInfoBinding.bind(incParcelPointBosspack);

      id = R.id.ivMbg;
      ImageView ivMbg = ViewBindings.findChildViewById(rootView, id);
      if (ivMbg == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llTotalClaim;
      LinearLayout llTotalClaim = ViewBindings.findChildViewById(rootView, id);
      if (llTotalClaim == null) {
        break missingId;
      }

      id = R.id.mainContent;
      MaterialCardView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.txtClaimLabel;
      TextView txtClaimLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimLabel == null) {
        break missingId;
      }

      id = R.id.txtClaimStatus;
      TextView txtClaimStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimStatus == null) {
        break missingId;
      }

      id = R.id.txtClaimTime;
      TextView txtClaimTime = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimTime == null) {
        break missingId;
      }

      id = R.id.txtClaimType;
      TextView txtClaimType = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimType == null) {
        break missingId;
      }

      id = R.id.txtCostDelivery;
      TextView txtCostDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtCostDelivery == null) {
        break missingId;
      }

      id = R.id.txtCostDeliveryLabel;
      TextView txtCostDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCostDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.txtSttCode;
      TextView txtSttCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSttCode == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      // This is the last lookup, so reaching the constructor call means all sixteen checks passed.
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. The same root
      // object becomes both rootView and the result of getRoot.
      return new ClaimListRowBinding((LinearLayout) rootView, btnResetFilter, imgCopyStt,
          imgIconParcelPoint, binding_incParcelPointBosspack, ivMbg, llEmptyState, llTotalClaim,
          mainContent, txtClaimLabel, txtClaimStatus, txtClaimTime, txtClaimType, txtCostDelivery,
          txtCostDeliveryLabel, txtSttCode, vSeparator);
    }
    // Only reached through a break, so id holds the first absent view in lookup order. For
    // example, if both txtClaimTime and txtSttCode are missing, the message names txtClaimTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
