/*
 * Wraps an existing confirmation pop-up view tree in typed references to its two buttons and two
 * text views. bind is the single entry point: it checks the four children one by one in field
 * order and builds the binding only when all are present. A returned binding therefore never holds
 * a null field.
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

/**
 * Binds a view that is already inflated. There is no inflate here, so the caller owns
 * inflation and keeps the root. The root must be a ConstraintLayout holding btnNegative,
 * btnPositive, txtMessage and txtTittle.
 */
public final class ConfirmationPopUpV3DialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTittle;

  public ConfirmationPopUpV3DialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull TextView txtMessage, @NonNull TextView txtTittle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.txtMessage = txtMessage;
    this.txtTittle = txtTittle;
  }

  @NonNull
  public static ConfirmationPopUpV3DialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in a fixed order. If several children are absent, only the first one reached
      // is reported, starting with btnNegative.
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

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTittle;
      TextView txtTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtTittle == null) {
        break missingId;
      }

      // The cast happens after all four lookups, so a wrong root type surfaces as
      // ClassCastException only once every child was found.
      return new ConfirmationPopUpV3DialogBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          txtMessage, txtTittle);
    }
    // getResourceName maps the id stored before the failed lookup back to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
