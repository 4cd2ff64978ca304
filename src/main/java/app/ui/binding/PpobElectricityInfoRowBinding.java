/*
 * Exposes the two text views of the ppob_electricity_pln_info_row layout, a bullet and a
 * description, under a ConstraintLayout root. inflate creates the row and calls bind. bind looks
 * up the bullet first and the description second, and throws naming whichever id it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class PpobElectricityInfoRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtBullet;

  @NonNull
  public final TextView txtDescription;

  public PpobElectricityInfoRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtBullet, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.txtBullet = txtBullet;
    this.txtDescription = txtDescription;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpobElectricityInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root itself comes back for bind. With attachToParent true,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.ppob_electricity_pln_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpobElectricityInfoRowBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // If both texts are absent, the break at txtBullet fires first and only that id is reported.
    missingId: {
      id = R.id.txtBullet;
      TextView txtBullet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBullet == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the row's root is a ConstraintLayout.
      return new PpobElectricityInfoRowBinding((ConstraintLayout) rootView, txtBullet,
          txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
