/*
 * Gathers a ConstraintLayout root and seven of its descendants, two images and five texts, into
 * final fields for direct use. bind builds an instance from an already inflated view by checking
 * the IDs in a fixed order. It returns once all of them are found; on the first miss it leaves the
 * labeled block and throws with that ID's resource name. rootView and containerLayout both end up
 * holding the root object.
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

public final class AgentNearbyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind assigns it the root view itself, so through bind it is the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNearbyPost;

  @NonNull
  public final TextView txtAgentName;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtPhoneSeparator;

  @NonNull
  public final TextView txtSubscribe;

  public AgentNearbyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView ivLocation,
      @NonNull ImageView ivNearbyPost, @NonNull TextView txtAgentName,
      @NonNull TextView txtDistance, @NonNull TextView txtPhoneNumber,
      @NonNull TextView txtPhoneSeparator, @NonNull TextView txtSubscribe) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.ivLocation = ivLocation;
    this.ivNearbyPost = ivNearbyPost;
    this.txtAgentName = txtAgentName;
    this.txtDistance = txtDistance;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPhoneSeparator = txtPhoneSeparator;
    this.txtSubscribe = txtSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentNearbyItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The block can only be left by break, because its last statement returns. Reaching the code
    // after it therefore means that id holds the ID whose lookup returned null.
    missingId: {
      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // descendants and would never match the root's own ID. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any child is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivNearbyPost;
      ImageView ivNearbyPost = ViewBindings.findChildViewById(rootView, id);
      if (ivNearbyPost == null) {
        break missingId;
      }

      id = R.id.txtAgentName;
      TextView txtAgentName = ViewBindings.findChildViewById(rootView, id);
      if (txtAgentName == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtPhoneSeparator;
      TextView txtPhoneSeparator = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneSeparator == null) {
        break missingId;
      }

      // Lookup order decides which ID the error reports. For example, if ivLocation and
      // txtSubscribe are both absent, the ivLocation check breaks first, so only that name
      // appears.
      id = R.id.txtSubscribe;
      TextView txtSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribe == null) {
        break missingId;
      }

      return new AgentNearbyItemBinding((ConstraintLayout) rootView, containerLayout, ivLocation,
          ivNearbyPost, txtAgentName, txtDistance, txtPhoneNumber, txtPhoneSeparator, txtSubscribe);
    }
    // getResourceName turns the int ID into a full resource name. For example, a missing
    // txtDistance yields a message ending in "id/txtDistance". An ID unknown to the resources
    // would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
