/*
 * Gives typed access to the five required child views of a row layout with a ConstraintLayout
 * root. inflate creates the layout from R.layout.nearest_agent_row and hands it to bind. bind
 * finds each child by id in a fixed order and either builds the binding or throws, naming the
 * first missing id. The fields are final and fixed at construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class NearestAgentRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final MaterialCardView mcvContent;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAgentName;

  public NearestAgentRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLocation,
      @NonNull ImageView ivPhone, @NonNull MaterialCardView mcvContent,
      @NonNull TextView txtAddress, @NonNull TextView txtAgentName) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.ivPhone = ivPhone;
    this.mcvContent = mcvContent;
    this.txtAddress = txtAddress;
    this.txtAgentName = txtAgentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so the returned view is the layout's own root rather than the
   * parent; attaching, when asked for, is done separately with addView. parent must be non-null
   * when attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static NearestAgentRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nearest_agent_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ivLocation, ivPhone, mcvContent, txtAddress, txtAgentName; if ivPhone
   * and txtAddress are both absent, the error names ivPhone.
   */
  @NonNull
  public static NearestAgentRowBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, R.id.ivLocation);
      if (ivLocation == null) {
        id = R.id.ivLocation;
        break missingId;
      }
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, R.id.ivPhone);
      if (ivPhone == null) {
        id = R.id.ivPhone;
        break missingId;
      }
      MaterialCardView mcvContent = ViewBindings.findChildViewById(rootView, R.id.mcvContent);
      if (mcvContent == null) {
        id = R.id.mcvContent;
        break missingId;
      }
      TextView txtAddress = ViewBindings.findChildViewById(rootView, R.id.txtAddress);
      if (txtAddress == null) {
        id = R.id.txtAddress;
        break missingId;
      }
      TextView txtAgentName = ViewBindings.findChildViewById(rootView, R.id.txtAgentName);
      if (txtAgentName == null) {
        id = R.id.txtAgentName;
        break missingId;
      }
      // The root cast happens only after all five children are found, so a non-ConstraintLayout
      // root fails here with ClassCastException.
      return new NearestAgentRowBinding((ConstraintLayout) rootView, ivLocation, ivPhone,
          mcvContent, txtAddress, txtAgentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
