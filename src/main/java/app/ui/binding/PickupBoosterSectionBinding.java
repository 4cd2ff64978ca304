/*
 * Binds a pickup booster section: a ConstraintLayout root holding an action button and two text
 * views. bind looks up the button, then the description, then the title. It stops at the first
 * missing one and throws with its resource name. Only a complete set reaches the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class PickupBoosterSectionBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  public PickupBoosterSectionBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull TextView descriptionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupBoosterSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is searched first, so its absence is reported even if the text views are
      // missing too.
      id = R.id.btnAction;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.txtPickupBoosterDescription;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.txtPickupBoosterTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a wrong root type shows up as
      // ClassCastException only when every child exists.
      return new PickupBoosterSectionBinding((ConstraintLayout) rootView, actionButton, descriptionText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
