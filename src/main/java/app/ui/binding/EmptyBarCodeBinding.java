/*
 * Binds an existing view tree for the empty bar code state: a LinearLayout root holding an update
 * Button, a nested LinearLayout and three TextViews. There is no inflate method, so the caller
 * already holds the view. bind verifies and wraps it, throwing a NullPointerException for the
 * first child it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class EmptyBarCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnUpdateBarCode;

  /**
   * llEmptyBarCode is a separate LinearLayout found by ID below the root; it is not the root
   * reused as a field.
   */
  @NonNull
  public final LinearLayout llEmptyBarCode;

  @NonNull
  public final TextView txtCancelDropoff;

  @NonNull
  public final TextView txtEmptyMessage;

  @NonNull
  public final TextView txtShipmentId;

  public EmptyBarCodeBinding(@NonNull LinearLayout root, @NonNull Button btnUpdateBarCode,
      @NonNull LinearLayout llEmptyBarCode, @NonNull TextView txtCancelDropoff,
      @NonNull TextView txtEmptyMessage, @NonNull TextView txtShipmentId) {
    this.root = root;
    this.btnUpdateBarCode = btnUpdateBarCode;
    this.llEmptyBarCode = llEmptyBarCode;
    this.txtCancelDropoff = txtCancelDropoff;
    this.txtEmptyMessage = txtEmptyMessage;
    this.txtShipmentId = txtShipmentId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyBarCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is btnUpdateBarCode, llEmptyBarCode, txtCancelDropoff, txtEmptyMessage,
      // txtShipmentId; the error names the first of these that is absent.
      id = R.id.btnUpdateBarCode;
      Button btnUpdateBarCode = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateBarCode == null) {
        break missingId;
      }

      id = R.id.llEmptyBarCode;
      LinearLayout llEmptyBarCode = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyBarCode == null) {
        break missingId;
      }

      id = R.id.txtCancelDropoff;
      TextView txtCancelDropoff = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelDropoff == null) {
        break missingId;
      }

      id = R.id.txtEmptyMessage;
      TextView txtEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyMessage == null) {
        break missingId;
      }

      id = R.id.txtShipmentId;
      TextView txtShipmentId = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentId == null) {
        break missingId;
      }

      // The root cast runs after all the lookups, so a wrong root type shows up as a
      // ClassCastException only when every child exists.
      return new EmptyBarCodeBinding((LinearLayout) rootView, btnUpdateBarCode, llEmptyBarCode,
          txtCancelDropoff, txtEmptyMessage, txtShipmentId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
