/*
 * Binds a detail screen whose root is a LinearLayout, collecting thirteen plain views and three
 * included sub-layouts into final typed fields. Included layouts are not stored as raw views: bind
 * finds each include's root by ID and hands it to that include's own binding class. The fields
 * incProgrammatic, incStatus and parcelPointBosspack therefore hold nested bindings. Lookups run
 * in a fixed order and stop at the first missing ID, which is reported in a NullPointerException;
 * any exception from a nested bind propagates out unchanged. Only bind is provided, so the caller
 * inflates the layout first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.services.consumer.R;

public final class ParcelPointDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Holds a nested binding object built from the included layout's root, not the view itself.
   */
  @NonNull
  public final ProgrammaticGiftBinding incProgrammatic;

  @NonNull
  public final StatusBinding incStatus;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llSeeParcelPointHistory;

  @NonNull
  public final LinearLayout llShimmerHeader;

  @NonNull
  public final ParcelPointBosspackInfoBinding parcelPointBosspack;

  /**
   * bind only checks that this ShimmerFrameLayout exists and calls nothing on it.
   */
  @NonNull
  public final ShimmerFrameLayout sflHeader;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDelta;

  @NonNull
  public final TextView txtEmptyStateTitle;

  @NonNull
  public final TextView txtParcelPointHistoryTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vLineButton;

  @NonNull
  public final View vSeparator;

  /**
   * Takes already resolved views and nested bindings and performs no checks of its own, so code
   * that calls it directly skips the missing-view checks in bind.
   */
  public ParcelPointDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ProgrammaticGiftBinding incProgrammatic,
      @NonNull StatusBinding incStatus, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llEmptyState, @NonNull LinearLayout llSeeParcelPointHistory,
      @NonNull LinearLayout llShimmerHeader, @NonNull ParcelPointBosspackInfoBinding parcelPointBosspack,
      @NonNull ShimmerFrameLayout sflHeader, @NonNull TextView txtDate, @NonNull TextView txtDelta,
      @NonNull TextView txtEmptyStateTitle, @NonNull TextView txtParcelPointHistoryTitle,
      @NonNull TextView txtTitle, @NonNull View vLineButton, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.incProgrammatic = incProgrammatic;
    this.incStatus = incStatus;
    this.llContainer = llContainer;
    this.llEmptyState = llEmptyState;
    this.llSeeParcelPointHistory = llSeeParcelPointHistory;
    this.llShimmerHeader = llShimmerHeader;
    this.parcelPointBosspack = parcelPointBosspack;
    this.sflHeader = sflHeader;
    this.txtDate = txtDate;
    this.txtDelta = txtDelta;
    this.txtEmptyStateTitle = txtEmptyStateTitle;
    this.txtParcelPointHistoryTitle = txtParcelPointHistoryTitle;
    this.txtTitle = txtTitle;
    this.vLineButton = vLineButton;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelPointDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; breaks out at the first one missing.
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.incProgrammatic;
      // Found as a plain View because only the include's root is needed here; its concrete type is
      // left to ProgrammaticGiftBinding.bind.
      View incProgrammatic = ViewBindings.findChildViewById(rootView, id);
      if (incProgrammatic == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so if the nested bind throws, later IDs such as
      // incStatus are never checked and the exception skips the missingId block below.
      ProgrammaticGiftBinding binding_incProgrammatic = ProgrammaticGiftBinding.bind(incProgrammatic);

      id = R.id.incStatus;
      View incStatus = ViewBindings.findChildViewById(rootView, id);
      if (incStatus == null) {
        break missingId;
      }
      // The status include is bound as soon as its root is found, so its own child checks run
      // before llContainer and the later views are looked up.
      StatusBinding binding_incStatus = StatusBinding.bind(incStatus);

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llSeeParcelPointHistory;
      LinearLayout llSeeParcelPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSeeParcelPointHistory == null) {
        break missingId;
      }

      id = R.id.llShimmerHeader;
      LinearLayout llShimmerHeader = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerHeader == null) {
        break missingId;
      }

      // Same two-step pattern as incProgrammatic: the include must exist, then ParcelPointBosspackInfoBinding
      // must find all of its own children.
      id = R.id.parcelPointBosspack;
      View parcelPointBosspack = ViewBindings.findChildViewById(rootView, id);
      if (parcelPointBosspack == null) {
        break missingId;
      }
      ParcelPointBosspackInfoBinding binding_parcelPointBosspack = ParcelPointBosspackInfoBinding.bind(parcelPointBosspack);

      id = R.id.sflHeader;
      ShimmerFrameLayout sflHeader = ViewBindings.findChildViewById(rootView, id);
      if (sflHeader == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDelta;
      TextView txtDelta = ViewBindings.findChildViewById(rootView, id);
      if (txtDelta == null) {
        break missingId;
      }

      id = R.id.txtEmptyStateTitle;
      TextView txtEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.txtParcelPointHistoryTitle;
      TextView txtParcelPointHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtParcelPointHistoryTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vLineButton;
      View vLineButton = ViewBindings.findChildViewById(rootView, id);
      if (vLineButton == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all sixteen lookups and three nested
      // binds have succeeded.
      return new ParcelPointDetailBinding((LinearLayout) rootView, clContent,
          binding_incProgrammatic, binding_incStatus, llContainer, llEmptyState,
          llSeeParcelPointHistory, llShimmerHeader, binding_parcelPointBosspack, sflHeader, txtDate,
          txtDelta, txtEmptyStateTitle, txtParcelPointHistoryTitle, txtTitle, vLineButton,
          vSeparator);
    }
    // Reached only through a break, with id set to the most recent lookup; if llEmptyState and
    // txtTitle are both absent, the message names llEmptyState because it comes earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
