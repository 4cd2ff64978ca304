/*
 * Holds typed references to the views of the balance_history_row layout so callers can reach them
 * without their own id lookups. inflate builds the tree from that layout and passes its root to
 * bind. bind finds each required child by id, wraps the included incProgrammatic view in a
 * ProgrammaticGiftBinding, and returns an instance whose final fields never change. If any child
 * is absent, bind throws an exception naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.balance.BalanceHistorySectionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BalanceHistoryRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it by casting the view it was given, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BalanceHistorySectionView balanceHistorySection;

  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ProgrammaticGiftBinding incProgrammatic;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llShimmerHeader;

  @NonNull
  public final ShimmerFrameLayout sflHeader;

  @NonNull
  public final View vSeparator;

  public BalanceHistoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull BalanceHistorySectionView balanceHistorySection, @NonNull LinearLayout clContainer,
      @NonNull LinearLayout clContent, @NonNull ProgrammaticGiftBinding incProgrammatic,
      @NonNull LinearLayout llEmptyState, @NonNull LinearLayout llShimmerHeader,
      @NonNull ShimmerFrameLayout sflHeader, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.balanceHistorySection = balanceHistorySection;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.incProgrammatic = incProgrammatic;
    this.llEmptyState = llEmptyState;
    this.llShimmerHeader = llShimmerHeader;
    this.sflHeader = sflHeader;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   * Inflating with false keeps the view unattached until that optional step.
   */
  @NonNull
  public static BalanceHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.balance_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceHistoryRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. After a break, id therefore names the first absent
    // view in this order. For example, if clContainer exists but clContent does not, the message
    // names clContent and later views are never searched.
    missingId: {
      id = R.id.balanceHistorySection;
      BalanceHistorySectionView balanceHistorySection =
          (BalanceHistorySectionView) ViewBindings.findChildViewById(rootView, id);
      if (balanceHistorySection == null) {
        break missingId;
      }

      id = R.id.clContainer;
      LinearLayout clContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clContent;
      LinearLayout clContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.incProgrammatic;
      View incProgrammatic = ViewBindings.findChildViewById(rootView, id);
      if (incProgrammatic == null) {
        break missingId;
      }
      // The include's root is checked for null first. Only then is it passed to
      // ProgrammaticGiftBinding.bind, and the field keeps that nested binding, not the raw view.
      ProgrammaticGiftBinding binding_incProgrammatic = ProgrammaticGiftBinding.bind(incProgrammatic);

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llShimmerHeader;
      LinearLayout llShimmerHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShimmerHeader == null) {
        break missingId;
      }

      id = R.id.sflHeader;
      ShimmerFrameLayout sflHeader = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sflHeader == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new BalanceHistoryRowBinding((ConstraintLayout) rootView, balanceHistorySection,
          clContainer, clContent, binding_incProgrammatic, llEmptyState, llShimmerHeader, sflHeader,
          vSeparator);
    }
    // getResourceName turns the stored numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
