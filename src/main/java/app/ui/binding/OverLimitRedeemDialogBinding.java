/*
 * Provides typed references to the views of the over_limit_redeem_uv_dialog layout. These are a
 * close icon, a negative button, a title and description, a RecyclerView for a voucher list and a
 * plain swipe View. inflate builds the layout and passes its root to bind. bind finds each child
 * in turn and fails with a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class OverLimitRedeemDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvListVoucher;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Held as a plain View, so bind does no cast for it and accepts a view of any type that carries
   * the vSwipe id.
   */
  @NonNull
  public final View vSwipe;

  public OverLimitRedeemDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNegative, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvListVoucher, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle, @NonNull View vSwipe) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.ivClose = ivClose;
    this.rvListVoucher = rvListVoucher;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.vSwipe = vSwipe;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverLimitRedeemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root, which bind needs. With
    // attachToParent true, the parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.over_limit_redeem_uv_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverLimitRedeemDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.btnNegative;
      Button btnNegative = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvListVoucher;
      // Only the view is bound here; this class sets no adapter or layout manager on the
      // RecyclerView.
      RecyclerView rvListVoucher = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvListVoucher == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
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

      // All six children have been found at this point. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new OverLimitRedeemDialogBinding((ConstraintLayout) rootView, btnNegative, ivClose,
          rvListVoucher, txtDescription, txtTitle, vSwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
