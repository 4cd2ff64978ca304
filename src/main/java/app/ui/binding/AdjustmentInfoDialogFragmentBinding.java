/*
 * Holds typed references to the views of the fragment_adjustment_info_dialog layout: a close
 * image, a title, seven info texts and a swipe view under a ConstraintLayout root. Callers either
 * call inflate, which builds the tree and then calls bind, or pass an already inflated root
 * straight to bind. bind looks up each required child by id and builds the instance only when all
 * ten are found. Otherwise it throws with the name of the first absent id. The fields are final,
 * so an instance stays tied to the one view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdjustmentInfoDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtInfo1;

  @NonNull
  public final TextView txtInfo2;

  @NonNull
  public final TextView txtInfo3;

  @NonNull
  public final TextView txtInfo4;

  @NonNull
  public final TextView txtInfo5;

  @NonNull
  public final TextView txtInfo6;

  @NonNull
  public final TextView txtInfo7;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vSwipe;

  /**
   * Only stores the given views and does no lookup or checking, so views passed here directly are
   * not checked against the layout.
   */
  public AdjustmentInfoDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView txtInfo1, @NonNull TextView txtInfo2,
      @NonNull TextView txtInfo3, @NonNull TextView txtInfo4, @NonNull TextView txtInfo5,
      @NonNull TextView txtInfo6, @NonNull TextView txtInfo7, @NonNull TextView txtTitle,
      @NonNull View vSwipe) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.txtInfo1 = txtInfo1;
    this.txtInfo2 = txtInfo2;
    this.txtInfo3 = txtInfo3;
    this.txtInfo4 = txtInfo4;
    this.txtInfo5 = txtInfo5;
    this.txtInfo6 = txtInfo6;
    this.txtInfo7 = txtInfo7;
    this.txtTitle = txtTitle;
    this.vSwipe = vSwipe;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static AdjustmentInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so that fitting layout params are made, and attaching is left
    // to the next step. This way root is the layout's own view rather than parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_adjustment_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustmentInfoDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before every lookup, so after a break it still names the view that failed. For
    // example, if txtInfo3 is absent, imgClose, txtInfo1 and txtInfo2 were found, and the
    // exception names txtInfo3.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtInfo1;
      TextView txtInfo1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInfo1 == null) {
        break missingId;
      }

      id = R.id.txtInfo2;
      TextView txtInfo2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInfo2 == null) {
        break missingId;
      }

      id = R.id.txtInfo3;
      TextView txtInfo3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInfo3 == null) {
        break missingId;
      }

      id = R.id.txtInfo4;
      TextView txtInfo4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInfo4 == null) {
        break missingId;
      }

      id = R.id.txtInfo5;
      TextView txtInfo5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInfo5 == null) {
        break missingId;
      }

      id = R.id.txtInfo6;
      TextView txtInfo6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInfo6 == null) {
        break missingId;
      }

      id = R.id.txtInfo7;
      TextView txtInfo7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInfo7 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AdjustmentInfoDialogFragmentBinding((ConstraintLayout) rootView, imgClose,
          txtInfo1, txtInfo2, txtInfo3, txtInfo4, txtInfo5, txtInfo6, txtInfo7, txtTitle, vSwipe);
    }
    // Turns the integer id into its package-qualified resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
