/*
 * Holds typed references to the views of the fragment_choose_sender_address_dialog layout, so
 * callers don't have to look them up by ID. Callers use inflate to build the layout, or call bind
 * on a view that already exists. bind checks each required child and stops at the first one it
 * can't find, naming that view's resource ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class ChooseSenderAddressDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final MaterialCardView mcvFooter;

  @NonNull
  public final RecyclerView rvSenderAddress;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vSwipe;

  public ChooseSenderAddressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApply, @NonNull MaterialCardView mcvFooter,
      @NonNull RecyclerView rvSenderAddress, @NonNull TextView txtTitle, @NonNull View vSwipe) {
    this.root = rootView;
    this.btnApply = btnApply;
    this.mcvFooter = mcvFooter;
    this.rvSenderAddress = rvSenderAddress;
    this.txtTitle = txtTitle;
    this.vSwipe = vSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChooseSenderAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is the view bind needs; the parent still supplies the layout parameters, and attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_choose_sender_address_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it receives the view here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseSenderAddressDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view in this fixed order; code after the block runs only after such a break.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.mcvFooter;
      MaterialCardView mcvFooter = ViewBindings.findChildViewById(rootView, id);
      if (mcvFooter == null) {
        break missingId;
      }

      id = R.id.rvSenderAddress;
      RecyclerView rvSenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvSenderAddress == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new ChooseSenderAddressDialogBinding((ConstraintLayout) rootView, btnApply, mcvFooter,
          rvSenderAddress, txtTitle, vSwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
