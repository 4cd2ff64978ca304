package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Binds the status layout. Its LinearLayout root also serves as statusContainer.
 */
public final class StatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView txtStatus;

  public StatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatus,
      @NonNull LinearLayout statusContainer, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.statusContainer = statusContainer;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Binding class of the layout when provided with an inflated instance of the layout.
   * @param rootView The inflated layout instance.
   * @return Bound view of the layout.
   */
  @NonNull
  public static StatusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // statusContainer is the root cast, not a looked-up child, so it cannot be missing. A root
      // of another type throws ClassCastException here, but only after imgStatus is found.
      LinearLayout statusContainer = (LinearLayout) rootView;

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new StatusBinding((LinearLayout) rootView, imgStatus, statusContainer, txtStatus);
    }
    // Reports imgStatus or txtStatus, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
