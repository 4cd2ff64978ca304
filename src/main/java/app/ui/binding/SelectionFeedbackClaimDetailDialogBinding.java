/*
 * Binds a feedback claim dialog layout that nests a separately bound include. inflate builds the
 * view and passes its root to bind, which resolves the dialog's own children. For the include,
 * bind first finds its root view and then delegates to RatingOptionsBinding.bind, keeping that
 * nested holder rather than the raw view. The root ConstraintLayout is stored twice, as rootView
 * and rootContainer. A lookup that returns null ends the sequence, and the throw names that ID;
 * nothing here catches exceptions, so any exception from the nested bind propagates unchanged.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class SelectionFeedbackClaimDetailDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnSend;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextInputEditText edtSomethingToFix;

  /**
   * Holds the nested binding for the included layout rather than the include's View; callers reach
   * the included children through this object.
   */
  @NonNull
  public final RatingOptionsBinding includeSelectionFeedbackClaim;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvListFeedbackClaim;

  @NonNull
  public final TextView txtFeedbackClaimTitle;

  @NonNull
  public final TextView txtListFeedbackLabel;

  @NonNull
  public final TextView txtSomethingToFixLabel;

  /**
   * vDivider and vLine are declared as plain View, so a view of any type carrying these IDs
   * satisfies the lookups.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vLine;

  public SelectionFeedbackClaimDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnSend, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout rootContainer, @NonNull TextInputEditText edtSomethingToFix,
      @NonNull RatingOptionsBinding includeSelectionFeedbackClaim, @NonNull LinearLayout llHeader,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvListFeedbackClaim,
      @NonNull TextView txtFeedbackClaimTitle, @NonNull TextView txtListFeedbackLabel,
      @NonNull TextView txtSomethingToFixLabel, @NonNull View vDivider, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.clContent = clContent;
    this.rootContainer = rootContainer;
    this.edtSomethingToFix = edtSomethingToFix;
    this.includeSelectionFeedbackClaim = includeSelectionFeedbackClaim;
    this.llHeader = llHeader;
    this.nsvContent = nsvContent;
    this.rvListFeedbackClaim = rvListFeedbackClaim;
    this.txtFeedbackClaimTitle = txtFeedbackClaimTitle;
    this.txtListFeedbackLabel = txtListFeedbackLabel;
    this.txtSomethingToFixLabel = txtSomethingToFixLabel;
    this.vDivider = vDivider;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionFeedbackClaimDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that inflate returns the layout root that bind expects. Adding
    // it to parent afterwards still lets parent supply the root's layout params.
    View root = inflater.inflate(R.layout.selection_feedback_claim_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionFeedbackClaimDetailDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null from any lookup breaks to the throw with id still set. For example, a missing
    // rvListFeedbackClaim leaves id at R.id.rvListFeedbackClaim.
    missingId: {
      id = R.id.btnSend;
      LPButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // rootContainer is the root itself, cast after two lookups; a root of another type throws
      // ClassCastException here, before the later IDs are tried.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.edtSomethingToFix;
      TextInputEditText edtSomethingToFix = ViewBindings.findChildViewById(rootView, id);
      if (edtSomethingToFix == null) {
        break missingId;
      }

      id = R.id.includeSelectionFeedbackClaim;
      // The include root is fetched as a plain View because only its presence is checked here; its
      // concrete type is left to RatingOptionsBinding.bind.
      View includeSelectionFeedbackClaim = ViewBindings.findChildViewById(rootView, id);
      if (includeSelectionFeedbackClaim == null) {
        break missingId;
      }
      // The nested bind runs partway through the sequence. If a later child such as llHeader is
      // then missing, the nested holder is discarded when the throw happens.
      RatingOptionsBinding binding_includeSelectionFeedbackClaim = RatingOptionsBinding.bind(includeSelectionFeedbackClaim);

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rvListFeedbackClaim;
      RecyclerView rvListFeedbackClaim = ViewBindings.findChildViewById(rootView, id);
      if (rvListFeedbackClaim == null) {
        break missingId;
      }

      id = R.id.txtFeedbackClaimTitle;
      TextView txtFeedbackClaimTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedbackClaimTitle == null) {
        break missingId;
      }

      id = R.id.txtListFeedbackLabel;
      TextView txtListFeedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtListFeedbackLabel == null) {
        break missingId;
      }

      id = R.id.txtSomethingToFixLabel;
      TextView txtSomethingToFixLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSomethingToFixLabel == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new SelectionFeedbackClaimDetailDialogBinding((ConstraintLayout) rootView, btnSend,
          clContent, rootContainer, edtSomethingToFix, binding_includeSelectionFeedbackClaim,
          llHeader, nsvContent, rvListFeedbackClaim, txtFeedbackClaimTitle, txtListFeedbackLabel,
          txtSomethingToFixLabel, vDivider, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
