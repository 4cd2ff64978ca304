/*
 * Holds direct references to the views of one layout whose root is a ConstraintLayout, so callers
 * can read fields instead of calling findViewById. The static bind method is the entry point. It
 * looks up each required child by id in a fixed order and stops at the first one that is absent;
 * otherwise it passes every view to the constructor, which only stores them. getRoot hands back
 * the same root that bind received. Every field is final, so to get a binding for a different
 * root, call bind again on that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * concrete type.
 */
public final class PpobStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the one cast root to both fields, so changes
   * made through either field reach the same view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clNoMeterPLN;

  @NonNull
  public final ConstraintLayout clPPOBStatus;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imgCategoryIcon;

  @NonNull
  public final ImageView imgChevronRightAdjustment;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView txtAdjustmentInfo;

  @NonNull
  public final TextView txtBkdAdjustment;

  @NonNull
  public final TextView txtBkdAdjustmentBottom;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtCodStatus;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtExpirationCountDown;

  @NonNull
  public final TextView txtFinishInLabel;

  @NonNull
  public final TextView txtGroupIdLabel;

  @NonNull
  public final TextView txtPaymentStatusGuestShipment;

  @NonNull
  public final TextView txtPlnTokenNumber;

  @NonNull
  public final TextView txtPlnTokenNumberLabel;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductNameBottom;

  @NonNull
  public final TextView txtShipmentIdLabel;

  @NonNull
  public final TextView txtShipmentItemCount;

  @NonNull
  public final TextView txtShopItemCount;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final View vLine;

  public PpobStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clNoMeterPLN, @NonNull ConstraintLayout clPPOBStatus,
      @NonNull ConstraintLayout content, @NonNull ImageView imgCategoryIcon,
      @NonNull ImageView imgChevronRightAdjustment, @NonNull ImageView ivChevron,
      @NonNull ImageView ivMore, @NonNull TextView txtAdjustmentInfo,
      @NonNull TextView txtBkdAdjustment, @NonNull TextView txtBkdAdjustmentBottom,
      @NonNull TextView txtCategory, @NonNull TextView txtCodStatus, @NonNull TextView txtCopy,
      @NonNull TextView txtExpirationCountDown, @NonNull TextView txtFinishInLabel,
      @NonNull TextView txtGroupIdLabel, @NonNull TextView txtPaymentStatusGuestShipment,
      @NonNull TextView txtPlnTokenNumber, @NonNull TextView txtPlnTokenNumberLabel,
      @NonNull TextView txtProductName, @NonNull TextView txtProductNameBottom,
      @NonNull TextView txtShipmentIdLabel, @NonNull TextView txtShipmentItemCount,
      @NonNull TextView txtShopItemCount, @NonNull TextView txtStatus, @NonNull View vLine) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.clNoMeterPLN = clNoMeterPLN;
    this.clPPOBStatus = clPPOBStatus;
    this.content = content;
    this.imgCategoryIcon = imgCategoryIcon;
    this.imgChevronRightAdjustment = imgChevronRightAdjustment;
    this.ivChevron = ivChevron;
    this.ivMore = ivMore;
    this.txtAdjustmentInfo = txtAdjustmentInfo;
    this.txtBkdAdjustment = txtBkdAdjustment;
    this.txtBkdAdjustmentBottom = txtBkdAdjustmentBottom;
    this.txtCategory = txtCategory;
    this.txtCodStatus = txtCodStatus;
    this.txtCopy = txtCopy;
    this.txtExpirationCountDown = txtExpirationCountDown;
    this.txtFinishInLabel = txtFinishInLabel;
    this.txtGroupIdLabel = txtGroupIdLabel;
    this.txtPaymentStatusGuestShipment = txtPaymentStatusGuestShipment;
    this.txtPlnTokenNumber = txtPlnTokenNumber;
    this.txtPlnTokenNumberLabel = txtPlnTokenNumberLabel;
    this.txtProductName = txtProductName;
    this.txtProductNameBottom = txtProductNameBottom;
    this.txtShipmentIdLabel = txtShipmentIdLabel;
    this.txtShipmentItemCount = txtShipmentItemCount;
    this.txtShopItemCount = txtShopItemCount;
    this.txtStatus = txtStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpobStatusBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that when a lookup fails and control breaks out of the
    // block, it still holds the id that was not found.
    int id;
    // Labeled block: each break skips the constructor call and lands on the error path after the
    // block. A successful pass returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // The root layout is exposed both as the root view and as its own field.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.clNoMeterPLN;
      // findChildViewById searches the views under rootView. Lookups run in this order, and the
      // first one that returns null decides which id is reported. For example, if txtCopy is the
      // only absent view, twelve lookups succeed, the thirteenth sets id to R.id.txtCopy and
      // breaks, and the remaining thirteen are never searched.
      ConstraintLayout clNoMeterPLN = ViewBindings.findChildViewById(rootView, id);
      if (clNoMeterPLN == null) {
        break missingId;
      }

      id = R.id.clPPOBStatus;
      ConstraintLayout clPPOBStatus = ViewBindings.findChildViewById(rootView, id);
      if (clPPOBStatus == null) {
        break missingId;
      }

      // The id constant here is read from com.appsflyer.R rather than the app's own R. The integer
      // it holds is what gets searched for, and it is the name that resource table gives that
      // integer that appears in the error.
      id = com.appsflyer.R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgCategoryIcon;
      // The generic return type of findChildViewById is cast on assignment, so a view with this id
      // but of another class fails with ClassCastException here rather than with the missing-view
      // message.
      ImageView imgCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryIcon == null) {
        break missingId;
      }

      id = R.id.imgChevronRightAdjustment;
      ImageView imgChevronRightAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (imgChevronRightAdjustment == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.txtAdjustmentInfo;
      TextView txtAdjustmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAdjustmentInfo == null) {
        break missingId;
      }

      id = R.id.txtBkdAdjustment;
      TextView txtBkdAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (txtBkdAdjustment == null) {
        break missingId;
      }

      id = R.id.txtBkdAdjustmentBottom;
      TextView txtBkdAdjustmentBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtBkdAdjustmentBottom == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtCodStatus;
      TextView txtCodStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCodStatus == null) {
        break missingId;
      }

      id = R.id.txtCopy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txtExpirationCountDown;
      TextView txtExpirationCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtExpirationCountDown == null) {
        break missingId;
      }

      id = R.id.txtFinishInLabel;
      TextView txtFinishInLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFinishInLabel == null) {
        break missingId;
      }

      id = R.id.txtGroupIdLabel;
      TextView txtGroupIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupIdLabel == null) {
        break missingId;
      }

      id = R.id.txtPaymentStatusGuestShipment;
      TextView txtPaymentStatusGuestShipment = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentStatusGuestShipment == null) {
        break missingId;
      }

      id = R.id.txtPlnTokenNumber;
      TextView txtPlnTokenNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPlnTokenNumber == null) {
        break missingId;
      }

      id = R.id.txtPlnTokenNumberLabel;
      TextView txtPlnTokenNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPlnTokenNumberLabel == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtProductNameBottom;
      TextView txtProductNameBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtProductNameBottom == null) {
        break missingId;
      }

      id = R.id.txtShipmentIdLabel;
      TextView txtShipmentIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentIdLabel == null) {
        break missingId;
      }

      id = R.id.txtShipmentItemCount;
      TextView txtShipmentItemCount = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentItemCount == null) {
        break missingId;
      }

      id = R.id.txtShopItemCount;
      TextView txtShopItemCount = ViewBindings.findChildViewById(rootView, id);
      if (txtShopItemCount == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view. The root fills two of the 28 constructor
      // slots, once as rootView and once as rootLayout.
      return new PpobStatusBinding((ConstraintLayout) rootView, rootLayout, clNoMeterPLN,
          clPPOBStatus, content, imgCategoryIcon, imgChevronRightAdjustment, ivChevron, ivMore,
          txtAdjustmentInfo, txtBkdAdjustment, txtBkdAdjustmentBottom, txtCategory, txtCodStatus,
          txtCopy, txtExpirationCountDown, txtFinishInLabel, txtGroupIdLabel,
          txtPaymentStatusGuestShipment, txtPlnTokenNumber, txtPlnTokenNumberLabel, txtProductName,
          txtProductNameBottom, txtShipmentIdLabel, txtShipmentItemCount, txtShopItemCount,
          txtStatus, vLine);
    }
    // getResourceName turns the integer id into its package:type/entry name, for example one
    // ending in id/txtCopy, so the message shows a readable name instead of a number. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
