/*
 * Binds the shipment_detail_air_way_bill_id_section layout, rooted in a ConstraintLayout, to final
 * fields for a copy button, a copy image, a nested detail container and sixteen text views.
 * inflate builds the layout, adds it to the parent only when attachToParent is true, and passes
 * the root to bind. bind looks up nineteen child ids in a fixed order and throws a
 * NullPointerException naming the first one missing. If all are present, bind casts the root and
 * passes everything to the constructor. getRoot and getRootView return the same root object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShipmentDetailIxnoToBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Button with its own id; binding adds no click listener, so callers wire any copy action.
   */
  @NonNull
  public final Button btnCopy;

  /**
   * A ConstraintLayout found under the root by id; it is a separate object from rootView, though
   * both share the type.
   */
  @NonNull
  public final ConstraintLayout clDetail;

  /**
   * Independent of btnCopy; bind attaches no behaviour to either view.
   */
  @NonNull
  public final ImageView ivCopyNewShipmentId;

  @NonNull
  public final TextView txtIxnoToId;

  @NonNull
  public final TextView txtIxnoToStatus;

  /**
   * Value views and their label views are held in separate fields; bind sets no text on either.
   */
  @NonNull
  public final TextView txtCodValue;

  @NonNull
  public final TextView txtCodValueLabel;

  /**
   * This text view has no matching label field in this class.
   */
  @NonNull
  public final TextView txtKilogram;

  @NonNull
  public final TextView txtNewSTT;

  @NonNull
  public final TextView txtNewSTTLabel;

  @NonNull
  public final TextView txtNewShipmentId;

  @NonNull
  public final TextView txtNewShipmentIdLabel;

  @NonNull
  public final TextView txtOldSTT;

  @NonNull
  public final TextView txtOldSTTLabel;

  @NonNull
  public final TextView txtOrderCreatedLabel;

  @NonNull
  public final TextView txtOrderCreatedTime;

  @NonNull
  public final TextView txtPaymentStatus;

  @NonNull
  public final TextView txtPaymentStatusLabel;

  @NonNull
  public final TextView txtProductType;

  /**
   * All nineteen child parameters after clDetail are TextView or of shared types, so swapping two
   * arguments still compiles but binds the wrong view; the order must match the call in bind.
   */
  public ShipmentDetailIxnoToBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCopy, @NonNull ConstraintLayout clDetail,
      @NonNull ImageView ivCopyNewShipmentId, @NonNull TextView txtIxnoToId,
      @NonNull TextView txtIxnoToStatus, @NonNull TextView txtCodValue,
      @NonNull TextView txtCodValueLabel, @NonNull TextView txtKilogram,
      @NonNull TextView txtNewSTT, @NonNull TextView txtNewSTTLabel,
      @NonNull TextView txtNewShipmentId, @NonNull TextView txtNewShipmentIdLabel,
      @NonNull TextView txtOldSTT, @NonNull TextView txtOldSTTLabel,
      @NonNull TextView txtOrderCreatedLabel, @NonNull TextView txtOrderCreatedTime,
      @NonNull TextView txtPaymentStatus, @NonNull TextView txtPaymentStatusLabel,
      @NonNull TextView txtProductType) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.clDetail = clDetail;
    this.ivCopyNewShipmentId = ivCopyNewShipmentId;
    this.txtIxnoToId = txtIxnoToId;
    this.txtIxnoToStatus = txtIxnoToStatus;
    this.txtCodValue = txtCodValue;
    this.txtCodValueLabel = txtCodValueLabel;
    this.txtKilogram = txtKilogram;
    this.txtNewSTT = txtNewSTT;
    this.txtNewSTTLabel = txtNewSTTLabel;
    this.txtNewShipmentId = txtNewShipmentId;
    this.txtNewShipmentIdLabel = txtNewShipmentIdLabel;
    this.txtOldSTT = txtOldSTT;
    this.txtOldSTTLabel = txtOldSTTLabel;
    this.txtOrderCreatedLabel = txtOrderCreatedLabel;
    this.txtOrderCreatedTime = txtOrderCreatedTime;
    this.txtPaymentStatus = txtPaymentStatus;
    this.txtPaymentStatusLabel = txtPaymentStatusLabel;
    this.txtProductType = txtProductType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot. The class implements ViewBinding and is not a View, so
   * this method overrides nothing.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ShipmentDetailIxnoToBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    // Example: if txtCodValue and txtProductType are both absent, id equals R.id.txtCodValue when
    // the block is left, so only that id appears in the message.
    missingId: {
      id = R.id.btnCopy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.clDetail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.ivCopyNewShipmentId;
      ImageView ivCopyNewShipmentId = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyNewShipmentId == null) {
        break missingId;
      }

      id = R.id.txtIxnoToId;
      TextView txtIxnoToId = ViewBindings.findChildViewById(rootView, id);
      if (txtIxnoToId == null) {
        break missingId;
      }

      id = R.id.txtIxnoToStatus;
      TextView txtIxnoToStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtIxnoToStatus == null) {
        break missingId;
      }

      id = R.id.txtCodValue;
      TextView txtCodValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCodValue == null) {
        break missingId;
      }

      id = R.id.txtCodValueLabel;
      TextView txtCodValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCodValueLabel == null) {
        break missingId;
      }

      id = R.id.txtKilogram;
      TextView txtKilogram = ViewBindings.findChildViewById(rootView, id);
      if (txtKilogram == null) {
        break missingId;
      }

      id = R.id.txtNewSTT;
      TextView txtNewSTT = ViewBindings.findChildViewById(rootView, id);
      if (txtNewSTT == null) {
        break missingId;
      }

      id = R.id.txtNewSTTLabel;
      TextView txtNewSTTLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNewSTTLabel == null) {
        break missingId;
      }

      id = R.id.txtNewShipmentId;
      TextView txtNewShipmentId = ViewBindings.findChildViewById(rootView, id);
      if (txtNewShipmentId == null) {
        break missingId;
      }

      id = R.id.txtNewShipmentIdLabel;
      TextView txtNewShipmentIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNewShipmentIdLabel == null) {
        break missingId;
      }

      id = R.id.txtOldSTT;
      TextView txtOldSTT = ViewBindings.findChildViewById(rootView, id);
      if (txtOldSTT == null) {
        break missingId;
      }

      id = R.id.txtOldSTTLabel;
      TextView txtOldSTTLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtOldSTTLabel == null) {
        break missingId;
      }

      id = R.id.txtOrderCreatedLabel;
      TextView txtOrderCreatedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCreatedLabel == null) {
        break missingId;
      }

      id = R.id.txtOrderCreatedTime;
      TextView txtOrderCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCreatedTime == null) {
        break missingId;
      }

      id = R.id.txtPaymentStatus;
      TextView txtPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentStatus == null) {
        break missingId;
      }

      id = R.id.txtPaymentStatusLabel;
      TextView txtPaymentStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentStatusLabel == null) {
        break missingId;
      }

      id = R.id.txtProductType;
      TextView txtProductType = ViewBindings.findChildViewById(rootView, id);
      if (txtProductType == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException here,
      // after all nineteen lookups passed.
      return new ShipmentDetailIxnoToBinding((ConstraintLayout) rootView, btnCopy, clDetail,
          ivCopyNewShipmentId, txtIxnoToId, txtIxnoToStatus, txtCodValue, txtCodValueLabel,
          txtKilogram, txtNewSTT, txtNewSTTLabel, txtNewShipmentId, txtNewShipmentIdLabel, txtOldSTT,
          txtOldSTTLabel, txtOrderCreatedLabel, txtOrderCreatedTime, txtPaymentStatus,
          txtPaymentStatusLabel, txtProductType);
    }
    // getResourceName maps the failed integer id to its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls addView on
   * it.
   */
  @NonNull
  public static ShipmentDetailIxnoToBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root; attaching, if any, happens on the next lines.
    View root = inflater.inflate(R.layout.shipment_detail_air_way_bill_id_section, parent, false);
    if (attachToParent) {
      // Done before bind, so a missing child makes bind throw after the view has already joined
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
