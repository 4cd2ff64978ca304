/*
 * Binds a profile completion card. bind takes the inflated root, resolves nine children by ID, and
 * returns a holder of final fields for them plus the root. bind stores the root twice, as rootView
 * and rootContainer, and both point to the same ConstraintLayout, so changes made through either
 * affect one view. The lookups stop at the first child not found, and the thrown message names
 * that child's ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.commonandroid.divider.LPDivider;
import com.quavivik.services.consumer.R;

public final class ProfileGamificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnCompleteProfile;

  @NonNull
  public final ConstraintLayout clProfileGamification;

  /**
   * Same object as rootView, stored under a second name. bind takes it from the root instead of
   * looking it up by ID, so it can never cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView ivProfileGamification;

  @NonNull
  public final TextView tvCoinAmount;

  @NonNull
  public final TextView tvGamificationProgress;

  @NonNull
  public final TextView tvProfileGamificationDescription;

  @NonNull
  public final TextView tvProfileGamificationLabel;

  @NonNull
  public final TextView tvProfileGamificationTitle;

  @NonNull
  public final LPDivider vDivider;

  /**
   * Takes the root twice, as rootView and rootContainer; bind passes the same object for both.
   */
  public ProfileGamificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnCompleteProfile, @NonNull ConstraintLayout clProfileGamification,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView ivProfileGamification,
      @NonNull TextView tvCoinAmount, @NonNull TextView tvGamificationProgress,
      @NonNull TextView tvProfileGamificationDescription, @NonNull TextView tvProfileGamificationLabel,
      @NonNull TextView tvProfileGamificationTitle, @NonNull LPDivider vDivider) {
    this.rootView = rootView;
    this.btnCompleteProfile = btnCompleteProfile;
    this.clProfileGamification = clProfileGamification;
    this.rootContainer = rootContainer;
    this.ivProfileGamification = ivProfileGamification;
    this.tvCoinAmount = tvCoinAmount;
    this.tvGamificationProgress = tvGamificationProgress;
    this.tvProfileGamificationDescription = tvProfileGamificationDescription;
    this.tvProfileGamificationLabel = tvProfileGamificationLabel;
    this.tvProfileGamificationTitle = tvProfileGamificationTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileGamificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup jumps past the return to the throw. For example, a missing vDivider leaves
    // id at R.id.vDivider after all the earlier children were found.
    missingId: {
      id = R.id.btnCompleteProfile;
      LPButton btnCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteProfile == null) {
        break missingId;
      }

      id = R.id.clProfileGamification;
      ConstraintLayout clProfileGamification = ViewBindings.findChildViewById(rootView, id);
      if (clProfileGamification == null) {
        break missingId;
      }

      // This cast runs after only two children have been checked. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, before the remaining IDs are
      // tried.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.ivProfileGamification;
      ImageView ivProfileGamification = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileGamification == null) {
        break missingId;
      }

      id = R.id.tvCoinAmount;
      TextView tvCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmount == null) {
        break missingId;
      }

      id = R.id.tvGamificationProgress;
      TextView tvGamificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvGamificationProgress == null) {
        break missingId;
      }

      id = R.id.tvProfileGamificationDescription;
      TextView tvProfileGamificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileGamificationDescription == null) {
        break missingId;
      }

      id = R.id.tvProfileGamificationLabel;
      TextView tvProfileGamificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileGamificationLabel == null) {
        break missingId;
      }

      id = R.id.tvProfileGamificationTitle;
      TextView tvProfileGamificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileGamificationTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      LPDivider vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Casting rootView again cannot fail, because the same cast for rootContainer has already
      // succeeded.
      return new ProfileGamificationBinding((ConstraintLayout) rootView, btnCompleteProfile,
          clProfileGamification, rootContainer, ivProfileGamification, tvCoinAmount,
          tvGamificationProgress, tvProfileGamificationDescription, tvProfileGamificationLabel,
          tvProfileGamificationTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
