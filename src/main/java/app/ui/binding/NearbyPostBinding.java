/*
 * Collects the image and two text views of a nearby post layout under a ConstraintLayout root.
 * Only bind is offered, so callers pass a view they have already inflated. bind looks up the three
 * children in field order and either returns all of them or throws for the first one it doesn't
 * find.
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

public final class NearbyPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNearbyPost;

  @NonNull
  public final TextView txtAgentName;

  @NonNull
  public final TextView txtDistance;

  public NearbyPostBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNearbyPost,
      @NonNull TextView txtAgentName, @NonNull TextView txtDistance) {
    this.rootView = rootView;
    this.ivNearbyPost = ivNearbyPost;
    this.txtAgentName = txtAgentName;
    this.txtDistance = txtDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyPostBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the failed one. For example,
    // if the image and agent name resolve but the distance view doesn't, the message carries
    // txtDistance's resource name.
    missingId: {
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

      // Requires a ConstraintLayout root, else ClassCastException.
      return new NearbyPostBinding((ConstraintLayout) rootView, ivNearbyPost, txtAgentName,
          txtDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
