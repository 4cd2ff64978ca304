/*
 * Wraps an order-number view tree whose root must be a ConstraintLayout, exposing an illustration
 * image and two text views. bind finds each child by ID in turn and returns a holder when all
 * three exist; otherwise it throws with the resource name of the first one missing.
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

public final class OrderNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imgIllus;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtNumberOrder;

  public OrderNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIllus,
      @NonNull TextView txtDesc, @NonNull TextView txtNumberOrder) {
    this.root = rootView;
    this.imgIllus = imgIllus;
    this.txtDesc = txtDesc;
    this.txtNumberOrder = txtNumberOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderNumberBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the failing ID; for example,
    // it holds the txtDesc ID when imgIllus exists but txtDesc does not.
    missingId: {
      id = R.id.imgIllus;
      ImageView imgIllus = ViewBindings.findChildViewById(rootView, id);
      if (imgIllus == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtNumberOrder;
      TextView txtNumberOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberOrder == null) {
        break missingId;
      }

      // The cast runs only after all children are found, so a wrong root type surfaces as
      // ClassCastException.
      return new OrderNumberBinding((ConstraintLayout) rootView, imgIllus, txtDesc, txtNumberOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
