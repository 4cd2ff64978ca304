/*
 * Binds the shipment detail section of a claim detail screen: a LinearLayout root holding two
 * nested LinearLayouts, six TextViews and a separator view. Callers either inflate the
 * claim_detail_shipment_detail_section layout through inflate or pass an existing tree to bind.
 * bind checks the nine required children in declaration order and constructs the binding only when
 * all of them are present. Otherwise it throws a NullPointerException naming the first id that was
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ClaimShipmentDetailSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout llShipmentDetailCollapse;

  @NonNull
  public final LinearLayout llShipmentDetailExpand;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtExpandCollapseShipment;

  @NonNull
  public final TextView txtShipmentDetailTitle;

  @NonNull
  public final TextView txtShipmentStatus;

  @NonNull
  public final TextView txtSttNumber;

  @NonNull
  public final TextView txtSttNumberLabel;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vSeparator;

  public ClaimShipmentDetailSectionBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llShipmentDetailCollapse,
      @NonNull LinearLayout llShipmentDetailExpand, @NonNull TextView txtCopy,
      @NonNull TextView txtExpandCollapseShipment, @NonNull TextView txtShipmentDetailTitle,
      @NonNull TextView txtShipmentStatus, @NonNull TextView txtSttNumber,
      @NonNull TextView txtSttNumberLabel, @NonNull View vSeparator) {
    this.root = root;
    this.llShipmentDetailCollapse = llShipmentDetailCollapse;
    this.llShipmentDetailExpand = llShipmentDetailExpand;
    this.txtCopy = txtCopy;
    this.txtExpandCollapseShipment = txtExpandCollapseShipment;
    this.txtShipmentDetailTitle = txtShipmentDetailTitle;
    this.txtShipmentStatus = txtShipmentStatus;
    this.txtSttNumber = txtSttNumber;
    this.txtSttNumberLabel = txtSttNumberLabel;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClaimShipmentDetailSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root; the inflater is told not to attach
    // so that the step below controls attachment.
    View root = inflater.inflate(R.layout.claim_detail_shipment_detail_section, parent, false);
    // addView is called on parent directly, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimShipmentDetailSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view's id, which
    // skips the constructor call entirely.
    missingId: {
      id = R.id.llShipmentDetailCollapse;
      // Returns null when no view below rootView carries the id, for example if the layout is
      // replaced by one without this container.
      LinearLayout llShipmentDetailCollapse = ViewBindings.findChildViewById(rootView, id);
      if (llShipmentDetailCollapse == null) {
        break missingId;
      }

      id = R.id.llShipmentDetailExpand;
      LinearLayout llShipmentDetailExpand = ViewBindings.findChildViewById(rootView, id);
      if (llShipmentDetailExpand == null) {
        break missingId;
      }

      id = R.id.txtCopy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txtExpandCollapseShipment;
      TextView txtExpandCollapseShipment = ViewBindings.findChildViewById(rootView, id);
      if (txtExpandCollapseShipment == null) {
        break missingId;
      }

      id = R.id.txtShipmentDetailTitle;
      TextView txtShipmentDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentDetailTitle == null) {
        break missingId;
      }

      id = R.id.txtShipmentStatus;
      TextView txtShipmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentStatus == null) {
        break missingId;
      }

      id = R.id.txtSttNumber;
      TextView txtSttNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSttNumber == null) {
        break missingId;
      }

      id = R.id.txtSttNumberLabel;
      TextView txtSttNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSttNumberLabel == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ClaimShipmentDetailSectionBinding((LinearLayout) rootView,
          llShipmentDetailCollapse, llShipmentDetailExpand, txtCopy, txtExpandCollapseShipment,
          txtShipmentDetailTitle, txtShipmentStatus, txtSttNumber, txtSttNumberLabel, vSeparator);
    }
    // Example: if txtSttNumber is absent, the block exits with id equal to R.id.txtSttNumber, and
    // the message becomes the fixed prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
