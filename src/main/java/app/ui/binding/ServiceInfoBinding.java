/*
 * Binds the children of a service info layout whose root is a LinearLayout, so callers pass an
 * already inflated view to bind. bind finds the icon and two text views by ID and throws with the
 * resource name of the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ServiceInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgServiceIcon;

  /**
   * Refers to the same LinearLayout as rootView, since bind casts its one argument for both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txtServiceDescription;

  @NonNull
  public final TextView txtServiceName;

  public ServiceInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgServiceIcon,
      @NonNull LinearLayout root, @NonNull TextView txtServiceDescription,
      @NonNull TextView txtServiceName) {
    this.rootView = rootView;
    this.imgServiceIcon = imgServiceIcon;
    this.root = root;
    this.txtServiceDescription = txtServiceDescription;
    this.txtServiceName = txtServiceName;
  }

  @NonNull
  public static ServiceInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgServiceIcon;
      ImageView imgServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceIcon == null) {
        break missingId;
      }

      // The root is not looked up by ID, because child lookups search only beneath rootView. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.txtServiceDescription;
      TextView txtServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceDescription == null) {
        break missingId;
      }

      id = R.id.txtServiceName;
      TextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName == null) {
        break missingId;
      }

      return new ServiceInfoBinding((LinearLayout) rootView, imgServiceIcon, root,
          txtServiceDescription, txtServiceName);
    }
    // Reached only after a break, with id still set to the lookup that returned null; its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
