/*
 * Binds a pickup fee tier row whose LinearLayout root contains one text view. bind looks up that
 * text view by ID and throws if it is absent. container is the root itself, not a separate child,
 * so container and root are the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PickupFeeTierBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView txtPickupFeeTier;

  public PickupFeeTierBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView txtPickupFeeTier) {
    this.root = rootView;
    this.container = container;
    this.txtPickupFeeTier = txtPickupFeeTier;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickupFeeTierBinding bind(@NonNull View rootView) {
    LinearLayout container = (LinearLayout) rootView;

    int txtPickupFeeTierId = R.id.txtPickupFeeTier;
    TextView txtPickupFeeTier = (TextView) ViewBindings.findChildViewById(rootView, txtPickupFeeTierId);
    if (txtPickupFeeTier == null) {
      // A missing text view aborts the bind with its resource name in the message, instead of
      // producing a binding with a null field.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(txtPickupFeeTierId)));
    }

    return new PickupFeeTierBinding((LinearLayout) rootView, container, txtPickupFeeTier);
  }
}
