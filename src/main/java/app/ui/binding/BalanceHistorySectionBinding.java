/*
 * Holds typed references to every view of the balance history section layout so callers can reach
 * them without repeated lookups. Callers either go through inflate, which creates the layout and
 * then delegates to bind, or pass an existing view tree straight to bind. bind looks up twenty-two
 * required children by id in a fixed order and wraps the two included status layouts through
 * StatusBinding.bind. It builds the instance only once all of them have been found; the first
 * absent one aborts with a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class BalanceHistorySectionBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the supplied root to FrameLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ConstraintLayout clNewContent;

  @NonNull
  public final ConstraintLayout clOldContent;

  @NonNull
  public final ImageView imgChevronRight;

  @NonNull
  public final ImageView imgCoin;

  /**
   * Typed as a binding for an included layout rather than a raw view, so the included layout's own
   * children are reached through this object.
   */
  @NonNull
  public final StatusBinding incBalanceStatus;

  @NonNull
  public final StatusBinding incBalanceStatusType;

  @NonNull
  public final LinearLayout llReasonReject;

  @NonNull
  public final TextView txtBalanceType;

  @NonNull
  public final TextView txtClaimDetailLabel;

  @NonNull
  public final TextView txtClaimId;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateLabel2;

  @NonNull
  public final TextView txtDelta;

  @NonNull
  public final TextView txtDelta2;

  @NonNull
  public final TextView txtDeltaLabel;

  @NonNull
  public final TextView txtHistoryType;

  @NonNull
  public final TextView txtPackageId;

  @NonNull
  public final TextView txtPackageIdLabel;

  @NonNull
  public final TextView txtReasonReject;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtUpdateAt;

  @NonNull
  public final View vSeparator2;

  /**
   * Stores the resolved views exactly as given and performs no lookups or checks itself, so the
   * non-null contract rests on the caller; bind meets it by checking every lookup before calling
   * here.
   */
  public BalanceHistorySectionBinding(@NonNull FrameLayout root,
      @NonNull ConstraintLayout clNewContent, @NonNull ConstraintLayout clOldContent,
      @NonNull ImageView imgChevronRight, @NonNull ImageView imgCoin,
      @NonNull StatusBinding incBalanceStatus, @NonNull StatusBinding incBalanceStatusType,
      @NonNull LinearLayout llReasonReject, @NonNull TextView txtBalanceType,
      @NonNull TextView txtClaimDetailLabel, @NonNull TextView txtClaimId, @NonNull TextView txtDate,
      @NonNull TextView txtDateLabel2, @NonNull TextView txtDelta, @NonNull TextView txtDelta2,
      @NonNull TextView txtDeltaLabel, @NonNull TextView txtHistoryType,
      @NonNull TextView txtPackageId, @NonNull TextView txtPackageIdLabel,
      @NonNull TextView txtReasonReject, @NonNull TextView txtType, @NonNull TextView txtUpdateAt,
      @NonNull View vSeparator2) {
    this.root = root;
    this.clNewContent = clNewContent;
    this.clOldContent = clOldContent;
    this.imgChevronRight = imgChevronRight;
    this.imgCoin = imgCoin;
    this.incBalanceStatus = incBalanceStatus;
    this.incBalanceStatusType = incBalanceStatusType;
    this.llReasonReject = llReasonReject;
    this.txtBalanceType = txtBalanceType;
    this.txtClaimDetailLabel = txtClaimDetailLabel;
    this.txtClaimId = txtClaimId;
    this.txtDate = txtDate;
    this.txtDateLabel2 = txtDateLabel2;
    this.txtDelta = txtDelta;
    this.txtDelta2 = txtDelta2;
    this.txtDeltaLabel = txtDeltaLabel;
    this.txtHistoryType = txtHistoryType;
    this.txtPackageId = txtPackageId;
    this.txtPackageIdLabel = txtPackageIdLabel;
    this.txtReasonReject = txtReasonReject;
    this.txtType = txtType;
    this.txtUpdateAt = txtUpdateAt;
    this.vSeparator2 = vSeparator2;
  }

  /**
   * Declares the concrete FrameLayout type instead of plain View, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BalanceHistorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // deliberately deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.balance_history_section_view, parent, false);
    // Because attachment is done with addView on parent, parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves children of the freshly inflated root, so a layout lacking any required id
    // fails here rather than later on first use.
    return bind(root);
  }

  @NonNull
  public static BalanceHistorySectionBinding bind(@NonNull View rootView) {
    // id always holds the most recently attempted resource id, so after any break it names exactly
    // the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and lands on the
    // exception code after it; the block can only be left normally through its return.
    missingId: {
      id = R.id.clNewContent;
      // findChildViewById searches the views below rootView and returns null when none of them
      // carries the id.
      ConstraintLayout clNewContent = ViewBindings.findChildViewById(rootView, id);
      if (clNewContent == null) {
        break missingId;
      }

      id = R.id.clOldContent;
      ConstraintLayout clOldContent = ViewBindings.findChildViewById(rootView, id);
      if (clOldContent == null) {
        break missingId;
      }

      id = R.id.imgChevronRight;
      ImageView imgChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (imgChevronRight == null) {
        break missingId;
      }

      id = R.id.imgCoin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.incBalanceStatus;
      // Fetched as a plain View because only its presence is checked here; the typed wrapper is
      // made from it in the next step.
      View incBalanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (incBalanceStatus == null) {
        break missingId;
      }
      // Runs only after the null check, so StatusBinding.bind never receives a missing view;
      // anything it throws propagates out of this method unchanged.
      StatusBinding binding_incBalanceStatus = StatusBinding.bind(incBalanceStatus);

      id = R.id.incBalanceStatusType;
      View incBalanceStatusType = ViewBindings.findChildViewById(rootView, id);
      if (incBalanceStatusType == null) {
        break missingId;
      }
      StatusBinding binding_incBalanceStatusType = StatusBinding.bind(incBalanceStatusType);

      id = R.id.llReasonReject;
      LinearLayout llReasonReject = ViewBindings.findChildViewById(rootView, id);
      if (llReasonReject == null) {
        break missingId;
      }

      id = R.id.txtBalanceType;
      TextView txtBalanceType = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceType == null) {
        break missingId;
      }

      id = R.id.txtClaimDetailLabel;
      TextView txtClaimDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimDetailLabel == null) {
        break missingId;
      }

      id = R.id.txtClaimId;
      TextView txtClaimId = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimId == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateLabel2;
      TextView txtDateLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDateLabel2 == null) {
        break missingId;
      }

      id = R.id.txtDelta;
      TextView txtDelta = ViewBindings.findChildViewById(rootView, id);
      if (txtDelta == null) {
        break missingId;
      }

      id = R.id.txtDelta2;
      TextView txtDelta2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDelta2 == null) {
        break missingId;
      }

      id = R.id.txtDeltaLabel;
      TextView txtDeltaLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDeltaLabel == null) {
        break missingId;
      }

      id = R.id.txtHistoryType;
      TextView txtHistoryType = ViewBindings.findChildViewById(rootView, id);
      if (txtHistoryType == null) {
        break missingId;
      }

      id = R.id.txtPackageId;
      TextView txtPackageId = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageId == null) {
        break missingId;
      }

      id = R.id.txtPackageIdLabel;
      TextView txtPackageIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageIdLabel == null) {
        break missingId;
      }

      id = R.id.txtReasonReject;
      TextView txtReasonReject = ViewBindings.findChildViewById(rootView, id);
      if (txtReasonReject == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtUpdateAt;
      TextView txtUpdateAt = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateAt == null) {
        break missingId;
      }

      id = R.id.vSeparator2;
      View vSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator2 == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all twenty-two lookups succeed, so a missing view
      // is reported ahead of a wrong root type.
      return new BalanceHistorySectionBinding((FrameLayout) rootView, clNewContent, clOldContent,
          imgChevronRight, imgCoin, binding_incBalanceStatus, binding_incBalanceStatusType,
          llReasonReject, txtBalanceType, txtClaimDetailLabel, txtClaimId, txtDate, txtDateLabel2,
          txtDelta, txtDelta2, txtDeltaLabel, txtHistoryType, txtPackageId, txtPackageIdLabel,
          txtReasonReject, txtType, txtUpdateAt, vSeparator2);
    }
    // getResourceName turns the int id into its full package:type/entry form, e.g. a missing
    // txtDelta yields a name ending in :id/txtDelta, which keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; views later in the sequence are never
    // checked once one lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
