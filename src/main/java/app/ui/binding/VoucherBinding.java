/*
 * Gives typed access to the views of a voucher item: a FrameLayout root over three
 * ConstraintLayouts, a use button, five images, a LinearLayout, a ShimmerFrameLayout, five text
 * views and a plain View. Only bind is offered, so the caller passes an already inflated tree.
 * bind looks up seventeen children in a fixed order and throws a NullPointerException naming the
 * first one it doesn't find. Otherwise it returns an instance whose final fields keep those
 * references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.services.consumer.R;

public final class VoucherBinding implements ViewBinding {
  /**
   * The same object passed to bind, narrowed to FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final ConstraintLayout clContainerContent;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clVoucher;

  @NonNull
  public final ImageView imgCheckboxSelectedVoucher;

  @NonNull
  public final ImageView imgCoin1;

  @NonNull
  public final ImageView imgCoin2;

  @NonNull
  public final ImageView imgDashLine;

  @NonNull
  public final ImageView imgVoucherIcon;

  @NonNull
  public final LinearLayout llShimmer;

  /**
   * Checked like the others only for presence and class; nothing here starts or stops the shimmer.
   */
  @NonNull
  public final ShimmerFrameLayout sflHeader;

  @NonNull
  public final TextView txtTermCondition;

  @NonNull
  public final TextView txtVoucherAvailable;

  @NonNull
  public final TextView txtVoucherBenefit;

  @NonNull
  public final TextView txtVoucherExpired;

  @NonNull
  public final TextView txtVoucherName;

  /**
   * Declared as plain View, so any view class under this id passes the lookup and callers get only
   * View methods.
   */
  @NonNull
  public final View vMultipleVoucher;

  /**
   * Takes the references as given with no check; bind is what guarantees each was found.
   */
  public VoucherBinding(@NonNull FrameLayout rootView, @NonNull Button btnUse,
      @NonNull ConstraintLayout clContainerContent, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clVoucher, @NonNull ImageView imgCheckboxSelectedVoucher,
      @NonNull ImageView imgCoin1, @NonNull ImageView imgCoin2, @NonNull ImageView imgDashLine,
      @NonNull ImageView imgVoucherIcon, @NonNull LinearLayout llShimmer,
      @NonNull ShimmerFrameLayout sflHeader, @NonNull TextView txtTermCondition,
      @NonNull TextView txtVoucherAvailable, @NonNull TextView txtVoucherBenefit,
      @NonNull TextView txtVoucherExpired, @NonNull TextView txtVoucherName,
      @NonNull View vMultipleVoucher) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.clContainerContent = clContainerContent;
    this.clContent = clContent;
    this.clVoucher = clVoucher;
    this.imgCheckboxSelectedVoucher = imgCheckboxSelectedVoucher;
    this.imgCoin1 = imgCoin1;
    this.imgCoin2 = imgCoin2;
    this.imgDashLine = imgDashLine;
    this.imgVoucherIcon = imgVoucherIcon;
    this.llShimmer = llShimmer;
    this.sflHeader = sflHeader;
    this.txtTermCondition = txtTermCondition;
    this.txtVoucherAvailable = txtVoucherAvailable;
    this.txtVoucherBenefit = txtVoucherBenefit;
    this.txtVoucherExpired = txtVoucherExpired;
    this.txtVoucherName = txtVoucherName;
    this.vMultipleVoucher = vMultipleVoucher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the seventeen lookups, so after a break it names the first
    // view not found. For example, a tree missing only imgCoin2 passes six checks and reports
    // imgCoin2's resource name.
    missingId: {
      id = R.id.btnUse;
      // The generic result is cast to Button on assignment, so a different widget class under this
      // id throws ClassCastException rather than reaching the missing-id message.
      Button btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.clContainerContent;
      ConstraintLayout clContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (clContainerContent == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clVoucher;
      ConstraintLayout clVoucher = ViewBindings.findChildViewById(rootView, id);
      if (clVoucher == null) {
        break missingId;
      }

      id = R.id.imgCheckboxSelectedVoucher;
      ImageView imgCheckboxSelectedVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckboxSelectedVoucher == null) {
        break missingId;
      }

      id = R.id.imgCoin1;
      ImageView imgCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin1 == null) {
        break missingId;
      }

      id = R.id.imgCoin2;
      ImageView imgCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin2 == null) {
        break missingId;
      }

      id = R.id.imgDashLine;
      ImageView imgDashLine = ViewBindings.findChildViewById(rootView, id);
      if (imgDashLine == null) {
        break missingId;
      }

      id = R.id.imgVoucherIcon;
      ImageView imgVoucherIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucherIcon == null) {
        break missingId;
      }

      id = R.id.llShimmer;
      LinearLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.sflHeader;
      ShimmerFrameLayout sflHeader = ViewBindings.findChildViewById(rootView, id);
      if (sflHeader == null) {
        break missingId;
      }

      id = R.id.txtTermCondition;
      TextView txtTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtTermCondition == null) {
        break missingId;
      }

      id = R.id.txtVoucherAvailable;
      TextView txtVoucherAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherAvailable == null) {
        break missingId;
      }

      id = R.id.txtVoucherBenefit;
      TextView txtVoucherBenefit = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherBenefit == null) {
        break missingId;
      }

      id = R.id.txtVoucherExpired;
      TextView txtVoucherExpired = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherExpired == null) {
        break missingId;
      }

      id = R.id.txtVoucherName;
      TextView txtVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherName == null) {
        break missingId;
      }

      // Last lookup; only null stops it, since the variable accepts any View.
      id = R.id.vMultipleVoucher;
      View vMultipleVoucher = ViewBindings.findChildViewById(rootView, id);
      if (vMultipleVoucher == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new VoucherBinding((FrameLayout) rootView, btnUse, clContainerContent, clContent,
          clVoucher, imgCheckboxSelectedVoucher, imgCoin1, imgCoin2, imgDashLine, imgVoucherIcon,
          llShimmer, sflHeader, txtTermCondition, txtVoucherAvailable, txtVoucherBenefit,
          txtVoucherExpired, txtVoucherName, vMultipleVoucher);
    }
    // Only reached by a break, with id holding the failed lookup; the message uses the
    // package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
