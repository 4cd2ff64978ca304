package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

/**
 * Binds one row of the pickup agent list. All seven child views are required and are checked in
 * field order.
 */
public final class PickupAgentPosRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnChoose;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final MaterialCardView mcvContent;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCourierStatus;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtMitraPosName;

  public PickupAgentPosRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnChoose, @NonNull LinearLayout llMap,
      @NonNull MaterialCardView mcvContent, @NonNull TextView txtAddress,
      @NonNull TextView txtCourierStatus, @NonNull TextView txtDistance,
      @NonNull TextView txtMitraPosName) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.llMap = llMap;
    this.mcvContent = mcvContent;
    this.txtAddress = txtAddress;
    this.txtCourierStatus = txtCourierStatus;
    this.txtDistance = txtDistance;
    this.txtMitraPosName = txtMitraPosName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of PickupAgentPosRowBinding from a LayoutInflater. Adds it to the
   * parent when attachToParent is true.
   * @param inflater The LayoutInflater to inflate the new view.
   * @param parent The parent view to which it has to be added.
   * @param attachToParent A bool to determine the new view has to be added to parent or not.
   * @return The new instance of PickupAgentPosRowBinding.
   */
  @NonNull
  public static PickupAgentPosRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, so it keeps the parent's layout params while the caller
    // decides whether to attach it. When attachToParent is true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.pickup_agent_pos_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binding class of the layout when provided with an inflated instance of the layout.
   * @param rootView The inflated layout instance.
   * @return Bound view of the layout.
   */
  @NonNull
  public static PickupAgentPosRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.btnChoose;
      // The typed assignment casts the found view. A child with this ID but another class throws
      // ClassCastException, not the missing view error.
      LPButton btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.llMap;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.mcvContent;
      MaterialCardView mcvContent = ViewBindings.findChildViewById(rootView, id);
      if (mcvContent == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtCourierStatus;
      TextView txtCourierStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCourierStatus == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtMitraPosName;
      TextView txtMitraPosName = ViewBindings.findChildViewById(rootView, id);
      if (txtMitraPosName == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout is
      // detected only when every child exists.
      return new PickupAgentPosRowBinding((ConstraintLayout) rootView, btnChoose, llMap, mcvContent,
          txtAddress, txtCourierStatus, txtDistance, txtMitraPosName);
    }
    // When several views are absent, only the first in lookup order, starting at btnChoose, is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
