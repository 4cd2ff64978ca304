/*
 * Wraps an already inflated layout whose LinearLayout root contains an ivDeliveryProof image; it
 * offers bind but no inflate, so callers inflate the layout themselves and pass its root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class DeliveryProofBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeliveryProof;

  public DeliveryProofBinding2(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeliveryProof) {
    this.rootView = rootView;
    this.ivDeliveryProof = ivDeliveryProof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryProofBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup sets id first so the code after the labelled block can name it when the
      // image is absent; the root is cast only after the image is found.
      id = R.id.ivDeliveryProof;
      ImageView ivDeliveryProof = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryProof == null) {
        break missingId;
      }

      return new DeliveryProofBinding2((LinearLayout) rootView, ivDeliveryProof);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
