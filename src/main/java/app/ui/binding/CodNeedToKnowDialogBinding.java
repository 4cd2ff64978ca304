/*
 * Holds typed references to every view of a dialog layout rooted in a ConstraintLayout: an OK
 * button, a checkbox, header and footer sections, close and illustration images, a list, a title
 * and two plain views. inflate creates the tree and passes it to bind. bind looks up the remaining
 * children by id in declaration order and builds the binding only when all are present; otherwise
 * it throws with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class CodNeedToKnowDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnOk;

  @NonNull
  public final CheckBox cbNotShowAgain;

  /**
   * This is the same object as rootView, because bind assigns the root to it instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSwipe;

  /**
   * Stores the views as given without checks; bind is the path that verifies each one is present.
   */
  public CodNeedToKnowDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LPButton btnOk,
      @NonNull CheckBox cbNotShowAgain, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clFooter, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivClose, @NonNull ImageView ivIllustration,
      @NonNull RecyclerView rvContent, @NonNull TextView txtTitle, @NonNull View vSeparator,
      @NonNull View vSwipe) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbNotShowAgain = cbNotShowAgain;
    this.clContainer = clContainer;
    this.clFooter = clFooter;
    this.clHeader = clHeader;
    this.ivClose = ivClose;
    this.ivIllustration = ivIllustration;
    this.rvContent = rvContent;
    this.txtTitle = txtTitle;
    this.vSeparator = vSeparator;
    this.vSwipe = vSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodNeedToKnowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root is not added twice. When attachToParent is true, the
    // caller must pass a non-null parent, which receives the view through addView.
    View root = inflater.inflate(R.layout.cod_need_to_know_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodNeedToKnowDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so when several views are absent, only the earliest in this
      // sequence is reported.
      id = R.id.btnOk;
      LPButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cbNotShowAgain;
      CheckBox cbNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbNotShowAgain == null) {
        break missingId;
      }

      // There is no lookup or null check here because the container is the root itself. A layout
      // whose root is not a ConstraintLayout fails with ClassCastException at this cast, not with
      // the missing-view exception.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.clFooter;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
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

      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      return new CodNeedToKnowDialogBinding((ConstraintLayout) rootView, btnOk, cbNotShowAgain,
          clContainer, clFooter, clHeader, ivClose, ivIllustration, rvContent, txtTitle, vSeparator,
          vSwipe);
    }
    // id names the lookup that failed. For example, with ivClose absent, the checks for btnOk
    // through clHeader pass and the message carries the resource name for R.id.ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
