/*
 * Keeps direct references to the button, list, title text and divider inside a dialog layout whose
 * root is a ConstraintLayout, so callers do not have to look views up again. inflate builds the
 * view tree from the layout resource and passes it to bind. bind resolves each child by id in a
 * fixed order, then either constructs the binding or throws with the name of the first id it could
 * not find. Every field is final and is set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

/**
 * @noinspection ALL
 */
public final class BalanceShipmentServiceDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnChoose;

  @NonNull
  public final RecyclerView rvShipmentServices;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vLine;

  public BalanceShipmentServiceDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnChoose, @NonNull RecyclerView rvShipmentServices,
      @NonNull TextView txtTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.rvShipmentServices = rvShipmentServices;
    this.txtTitle = txtTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceShipmentServiceDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it, and attaching is done by hand below. When attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.balance_shipment_service_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceShipmentServiceDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id still holding the id that failed, so
    // the code after the block reports exactly that view. Lookups after the failed one are never
    // attempted.
    missingId: {
      id = R.id.btnChoose;
      LPButton btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.rvShipmentServices;
      RecyclerView rvShipmentServices = ViewBindings.findChildViewById(rootView, id);
      if (rvShipmentServices == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BalanceShipmentServiceDialogFragmentBinding((ConstraintLayout) rootView, btnChoose,
          rvShipmentServices, txtTitle, vLine);
    }
    // getResourceName turns the int id into its package:id/entry form. For example, if
    // rvShipmentServices is missing, the message ends in id/rvShipmentServices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
