/*
 * Holds direct references to the views of a row layout whose root is a LinearLayout, including a
 * nested StatusBinding for an included sub-layout, so callers avoid repeated lookups. Only bind
 * builds it from a view tree. It looks up each child by id in a fixed order and leaves a labeled
 * block at the first one missing; otherwise it hands all of them to the constructor, which just
 * stores them. A missing view ends in a NullPointerException naming the id. No inflate method is
 * offered, so the caller must create the view tree and pass its root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class ReferralBonusDetailItemRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LPButton btnEmpty;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgEmptyState;

  /**
   * Holds a binding object for the included layout rather than a view; that layout's views are
   * reached through the fields of this object.
   */
  @NonNull
  public final StatusBinding statusInclude;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llShimmerHeader;

  @NonNull
  public final ShimmerFrameLayout sflHeader;

  @NonNull
  public final TextView txtDelta;

  @NonNull
  public final TextView txtEmptyDescription;

  @NonNull
  public final TextView txtEmptyStateTitle;

  @NonNull
  public final TextView txtFriend;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vSeparator;

  /**
   * Only stores the arguments and checks nothing, so building one directly bypasses the lookups in
   * bind.
   */
  public ReferralBonusDetailItemRowBinding(@NonNull LinearLayout rootView, @NonNull LPButton btnEmpty,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imgEmptyState,
      @NonNull StatusBinding statusInclude, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llEmptyState, @NonNull LinearLayout llShimmerHeader,
      @NonNull ShimmerFrameLayout sflHeader, @NonNull TextView txtDelta,
      @NonNull TextView txtEmptyDescription, @NonNull TextView txtEmptyStateTitle,
      @NonNull TextView txtFriend, @NonNull TextView txtTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.clContent = clContent;
    this.imgEmptyState = imgEmptyState;
    this.statusInclude = statusInclude;
    this.llContainer = llContainer;
    this.llEmptyState = llEmptyState;
    this.llShimmerHeader = llShimmerHeader;
    this.sflHeader = sflHeader;
    this.txtDelta = txtDelta;
    this.txtEmptyDescription = txtEmptyDescription;
    this.txtEmptyStateTitle = txtEmptyStateTitle;
    this.txtFriend = txtFriend;
    this.txtTitle = txtTitle;
    this.vSeparator = vSeparator;
  }

  /**
   * Returns the LinearLayout cast from the view that was given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the root of this row's layout; a view found under it with the right id but
   * the wrong class throws ClassCastException at the assignment rather than reaching the
   * missing-view message.
   */
  @NonNull
  public static ReferralBonusDetailItemRowBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the block can name whichever lookup
    // failed.
    int id;
    missingId: {
      id = R.id.btnEmpty;
      LPButton btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.imgEmptyState;
      ImageView imgEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyState == null) {
        break missingId;
      }

      id = R.id.incStatus;
      // Looked up as a plain View because only the included layout's root is needed at this point;
      // it is then handed to StatusBinding.bind, which builds the nested binding.
      View incStatus = ViewBindings.findChildViewById(rootView, id);
      if (incStatus == null) {
        break missingId;
      }
      // The included layout gets its own binding. Anything StatusBinding.bind throws
      // propagates straight out of this method and skips the missing-view message below.
      StatusBinding statusInclude = StatusBinding.bind(incStatus);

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

      id = R.id.llShimmerHeader;
      LinearLayout llShimmerHeader = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerHeader == null) {
        break missingId;
      }

      id = R.id.sflHeader;
      ShimmerFrameLayout sflHeader = ViewBindings.findChildViewById(rootView, id);
      if (sflHeader == null) {
        break missingId;
      }

      id = R.id.txtDelta;
      TextView txtDelta = ViewBindings.findChildViewById(rootView, id);
      if (txtDelta == null) {
        break missingId;
      }

      id = R.id.txtEmptyDescription;
      TextView txtEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyDescription == null) {
        break missingId;
      }

      id = R.id.txtEmptyStateTitle;
      TextView txtEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.txtFriend;
      TextView txtFriend = ViewBindings.findChildViewById(rootView, id);
      if (txtFriend == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed, so a root of
      // another class passes every check above and then throws ClassCastException.
      return new ReferralBonusDetailItemRowBinding((LinearLayout) rootView, btnEmpty, clContent, imgEmptyState,
          statusInclude, llContainer, llEmptyState, llShimmerHeader, sflHeader, txtDelta,
          txtEmptyDescription, txtEmptyStateTitle, txtFriend, txtTitle, vSeparator);
    }
    // Example: if only txtFriend is absent, id still equals R.id.txtFriend, and the message ends
    // with its resource name in package:type/entry form, ending in id/txtFriend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
