/*
 * Binds the pickup cancellation confirmation card: negative and positive buttons, a state image,
 * and title and subtitle text. inflate builds the card and passes it to bind, which resolves the
 * five children in order and creates the holder only when all are present. cardView is the root
 * itself, so it and rootView point to one MaterialCardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PickupCancellationDialogBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView imgCancelState;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  public PickupCancellationDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull ImageView imgCancelState,
      @NonNull MaterialCardView cardView, @NonNull TextView txtSubTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.imgCancelState = imgCancelState;
    this.cardView = cardView;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupCancellationDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the value passed to bind is the card root.
    // Passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.pickup_cancellation_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupCancellationDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves the failing id behind for the error
      // message below.
      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.imgCancelState;
      ImageView imgCancelState = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelState == null) {
        break missingId;
      }

      // This step sits between lookups but has no id check; it only casts the root. A root that is
      // not a card throws ClassCastException here even if the buttons and image were found.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new PickupCancellationDialogBinding((MaterialCardView) rootView, btnNegative,
          btnPositive, imgCancelState, cardView, txtSubTitle, txtTitle);
    }
    // Example: if both buttons and the image resolve but txtSubTitle does not, id is
    // R.id.txtSubTitle and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
