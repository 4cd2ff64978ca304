/*
 * Binds the service_not_available_dialog layout, whose root is a CardView, to five child views.
 * Only the three-argument inflate exists, so callers pass a parent or null explicitly; it creates
 * the views and calls bind. bind finds the children in field order and casts the root to CardView
 * only after all are found. Several field names differ from their resource ids, so the exception
 * names an id, not a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

/**
 * Binds the service-not-available card: a close image, title and description texts and two
 * LPButtons, all required.
 */
public final class ServiceNotAvailableDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * titleText comes from R.id.txtTitle and descriptionText from R.id.txtDescription; the binding
   * sets neither text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * favoriteButton is found under R.id.btnFavorite and regularButton under R.id.btnRegular. Both
   * are typed LPButton, so those views must be LPButton or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LPButton favoriteButton;

  @NonNull
  public final LPButton regularButton;

  /**
   * Private: instances exist only after bind has found all five children.
   */
  private ServiceNotAvailableDialogBinding(@NonNull CardView rootView, @NonNull ImageView closeImage,
      @NonNull TextView titleText, @NonNull TextView descriptionText,
      @NonNull LPButton favoriteButton, @NonNull LPButton regularButton) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.favoriteButton = favoriteButton;
    this.regularButton = regularButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceNotAvailableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView below attaches, so attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.service_not_available_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceNotAvailableDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The field closeImage is filled from R.id.ivClose, so a failure here reports ivClose.
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      LPButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.btnRegular;
      LPButton regularButton = ViewBindings.findChildViewById(rootView, id);
      if (regularButton == null) {
        break missingId;
      }

      // The CardView cast runs only after all five lookups succeed.
      return new ServiceNotAvailableDialogBinding((CardView) rootView, closeImage, titleText,
          descriptionText, favoriteButton, regularButton);
    }
    // Example: if ivClose and txtTitle are found but txtDescription is not, neither button is
    // looked up and the message ends in id/txtDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
