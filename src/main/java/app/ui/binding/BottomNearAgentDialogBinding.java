/*
 * Holds references to the views of the near-agent dialog layout: agent and shipment details, a
 * WhatsApp button, images and a swipe handle. inflate builds the layout and hands its root to
 * bind, and bind can also wrap an existing tree. bind searches fifteen child ids in a fixed order
 * and builds the object only when all fifteen are found. Otherwise it throws, naming the first id
 * that was missing. The root fills two fields, rootView and containerView, so both refer to the
 * same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.commonandroid.button.LPButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class BottomNearAgentDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnWhatsapp;

  /**
   * Same object as rootView; bind takes it from the root by a cast rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIllustration;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final LinearLayout llAgentDetail;

  @NonNull
  public final LinearLayout llShipmentDetail;

  @NonNull
  public final TextView txtAgentAddress;

  @NonNull
  public final TextView txtAgentName;

  @NonNull
  public final TextView txtResiNumber;

  @NonNull
  public final TextView txtShipmentId;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWhatsappLabelMessage;

  @NonNull
  public final View vSwipe;

  /**
   * Stores its arguments without checking them; bind is the path that guarantees non-null values,
   * so a direct caller must supply them itself.
   */
  public BottomNearAgentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnWhatsapp, @NonNull ConstraintLayout containerView,
      @NonNull ImageView imgClose, @NonNull ImageView imgIllustration,
      @NonNull ImageView imgLocation, @NonNull ImageView imgPhone,
      @NonNull LinearLayout llAgentDetail, @NonNull LinearLayout llShipmentDetail,
      @NonNull TextView txtAgentAddress, @NonNull TextView txtAgentName,
      @NonNull TextView txtResiNumber, @NonNull TextView txtShipmentId, @NonNull TextView txtSubTitle,
      @NonNull TextView txtTitle, @NonNull TextView txtWhatsappLabelMessage, @NonNull View vSwipe) {
    this.rootView = rootView;
    this.btnWhatsapp = btnWhatsapp;
    this.containerView = containerView;
    this.imgClose = imgClose;
    this.imgIllustration = imgIllustration;
    this.imgLocation = imgLocation;
    this.imgPhone = imgPhone;
    this.llAgentDetail = llAgentDetail;
    this.llShipmentDetail = llShipmentDetail;
    this.txtAgentAddress = txtAgentAddress;
    this.txtAgentName = txtAgentName;
    this.txtResiNumber = txtResiNumber;
    this.txtShipmentId = txtShipmentId;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.txtWhatsappLabelMessage = txtWhatsappLabelMessage;
    this.vSwipe = vSwipe;
  }

  /**
   * Narrows the interface's return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNearAgentDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent supply layout parameters
    // for the root, while attaching is left to the flag below.
    View root = inflater.inflate(R.layout.bottom_near_agent_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNearAgentDialogBinding bind(@NonNull View rootView) {
    // Each missing child view leaves the block with its id for the error message.
    int id;
    // Each lookup sets id first, so a break reports the first absent view in this order. For
    // example, if only txtAgentName is absent, the eight lookups before it pass and id holds
    // R.id.txtAgentName when the block exits.
    missingId: {
      id = R.id.btnWhatsapp;
      LPButton btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a ConstraintLayout fails
      // with a ClassCastException even when every child exists.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgIllustration;
      ImageView imgIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imgIllustration == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.llAgentDetail;
      LinearLayout llAgentDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAgentDetail == null) {
        break missingId;
      }

      id = R.id.llShipmentDetail;
      LinearLayout llShipmentDetail = ViewBindings.findChildViewById(rootView, id);
      if (llShipmentDetail == null) {
        break missingId;
      }

      id = R.id.txtAgentAddress;
      TextView txtAgentAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAgentAddress == null) {
        break missingId;
      }

      id = R.id.txtAgentName;
      TextView txtAgentName = ViewBindings.findChildViewById(rootView, id);
      if (txtAgentName == null) {
        break missingId;
      }

      id = R.id.txtResiNumber;
      TextView txtResiNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtResiNumber == null) {
        break missingId;
      }

      id = R.id.txtShipmentId;
      TextView txtShipmentId = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentId == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWhatsappLabelMessage;
      TextView txtWhatsappLabelMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsappLabelMessage == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as containerView, so both fields end up
      // equal.
      return new BottomNearAgentDialogBinding((ConstraintLayout) rootView, btnWhatsapp,
          containerView, imgClose, imgIllustration, imgLocation, imgPhone, llAgentDetail,
          llShipmentDetail, txtAgentAddress, txtAgentName, txtResiNumber, txtShipmentId, txtSubTitle,
          txtTitle, txtWhatsappLabelMessage, vSwipe);
    }
    // Reached only through a break; the resource name makes the numeric id readable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
