/*
 * Holds references to the views of the consignee form process dialog: a close image, two other
 * images, a shipment row, two labels and a line. inflate builds the layout and passes its root to
 * bind, and bind can also wrap an existing tree. bind checks seven child ids in order and returns
 * an instance only when all seven are present. Otherwise it throws with the first missing id.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class ConsigneeFormProcessDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgBraviNia;

  @NonNull
  public final ImageView imgPickup;

  @NonNull
  public final LinearLayout llShipment;

  @NonNull
  public final TextView txtJumboPackInfo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vLine;

  /**
   * Stores its arguments without checks; bind is the path that guarantees they are non-null.
   */
  public ConsigneeFormProcessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgBraviNia, @NonNull ImageView imgPickup,
      @NonNull LinearLayout llShipment, @NonNull TextView txtJumboPackInfo,
      @NonNull TextView txtTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgBraviNia = imgBraviNia;
    this.imgPickup = imgPickup;
    this.llShipment = llShipment;
    this.txtJumboPackInfo = txtJumboPackInfo;
    this.txtTitle = txtTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsigneeFormProcessDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout
    // parameters, while attaching is decided below.
    View root = inflater.inflate(R.layout.consignee_form_process_dialog_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsigneeFormProcessDialogBinding bind(@NonNull View rootView) {
    // Each missing child view leaves the block with its id for the error message.
    int id;
    // Each lookup sets id before searching, so the first absent view in this order is the one
    // reported. For example, if only vLine is absent, the six lookups before it pass and the break
    // leaves id at R.id.vLine.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgBraviNia;
      ImageView imgBraviNia = ViewBindings.findChildViewById(rootView, id);
      if (imgBraviNia == null) {
        break missingId;
      }

      id = R.id.imgPickup;
      ImageView imgPickup = ViewBindings.findChildViewById(rootView, id);
      if (imgPickup == null) {
        break missingId;
      }

      id = R.id.llShipment;
      LinearLayout llShipment = ViewBindings.findChildViewById(rootView, id);
      if (llShipment == null) {
        break missingId;
      }

      id = R.id.txtJumboPackInfo;
      TextView txtJumboPackInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtJumboPackInfo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup passes, so a root of another
      // type fails here with a ClassCastException.
      return new ConsigneeFormProcessDialogBinding((ConstraintLayout) rootView, imgClose,
          imgBraviNia, imgPickup, llShipment, txtJumboPackInfo, txtTitle, vLine);
    }
    // Reached only through a break; the numeric id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
