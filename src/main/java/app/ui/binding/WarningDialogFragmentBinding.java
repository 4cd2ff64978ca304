/*
 * Binds a warning dialog's view, rooted at a MaterialCardView, that shows a title, a message and
 * two buttons. It has only bind, so the caller inflates the layout itself. bind finds each of the
 * four children by ID in order and throws, naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WarningDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  public WarningDialogFragmentBinding(@NonNull MaterialCardView rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static WarningDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A break leaves id at the failed lookup. With btnPositive and txtTitle both missing,
    // btnPositive is checked first and is the one reported.
    missingId: {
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The view passed to bind must be the MaterialCardView itself, not a parent of it, or this
      // cast throws ClassCastException.
      return new WarningDialogFragmentBinding((MaterialCardView) rootView, btnNegative, btnPositive,
          txtMessage, txtTitle);
    }
    // Only a break reaches here, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
