/*
 * Keeps final references to a confirmation dialog's LinearLayout root and four named children, so
 * callers can reach them without repeated findViewById calls. A caller passes an already inflated
 * view to bind. bind looks up each child by resource ID and builds the holder only when all four
 * are found; otherwise it throws a NullPointerException naming the missing ID. The constructor
 * sets every field once, so a binding keeps pointing at the views that were found when it was
 * built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LPButton btnNegative;

  @NonNull
  public final LPButton btnPositive;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTittle;

  public ConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull LPButton btnNegative,
      @NonNull LPButton btnPositive, @NonNull TextView txtMessage, @NonNull TextView txtTittle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.txtMessage = txtMessage;
    this.txtTittle = txtTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and landing on the throw
    // below, with id still holding the ID that failed. For example, if btnNegative is found but
    // btnPositive is not, id is R.id.btnPositive when the block exits.
    missingId: {
      id = R.id.btnNegative;
      LPButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      LPButton btnPositive = ViewBindings.findChildViewById(rootView, id);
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

      // The cast runs only after all four lookups succeed, so a missing child is reported before a
      // root that is not a LinearLayout fails with ClassCastException.
      return new ConfirmDialogBinding((LinearLayout) rootView, btnNegative, btnPositive, txtMessage,
          txtTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
