/*
 * Gives typed access to the single ImageView in a layout rooted at a LinearLayout. inflate creates
 * the layout and passes its root to bind, which finds the ImageView by ID or throws naming the
 * missing ID.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.delivery_proof_item. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class DeliveryProofItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeliveryProof;

  private DeliveryProofItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeliveryProof) {
    this.rootView = rootView;
    this.ivDeliveryProof = ivDeliveryProof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryProofItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryProofItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params here; attaching happens below so bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.delivery_proof_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException on a null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryProofItemBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivDeliveryProof;
      ImageView ivDeliveryProof = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryProof == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a different root type throws ClassCastException.
      return new DeliveryProofItemBinding((LinearLayout) rootView, ivDeliveryProof);
    }
    // Only reached when the lookup failed; getResourceName turns the ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
