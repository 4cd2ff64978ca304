/*
 * Wraps a LinearLayout root holding an EditText and two ImageButtons as final typed fields. bind
 * looks them up in the order edtCurrentQty, ibMinus, ibPlus and stops at the first absent one. For
 * example, a layout missing both buttons reports only ibMinus, because ibPlus is never tried.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class QuantityInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtCurrentQty;

  @NonNull
  public final ImageButton ibMinus;

  @NonNull
  public final ImageButton ibPlus;

  public QuantityInputBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCurrentQty,
      @NonNull ImageButton ibMinus, @NonNull ImageButton ibPlus) {
    this.rootView = rootView;
    this.edtCurrentQty = edtCurrentQty;
    this.ibMinus = ibMinus;
    this.ibPlus = ibPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityInputBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each failed lookup breaks out here with id set to that child's id. Reaching the return means
    // all three children were found.
    missingId: {
      id = R.id.edtCurrentQty;
      EditText edtCurrentQty = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentQty == null) {
        break missingId;
      }

      id = R.id.ibMinus;
      ImageButton ibMinus = ViewBindings.findChildViewById(rootView, id);
      if (ibMinus == null) {
        break missingId;
      }

      id = R.id.ibPlus;
      ImageButton ibPlus = ViewBindings.findChildViewById(rootView, id);
      if (ibPlus == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout; any other type fails this cast with
      // ClassCastException.
      return new QuantityInputBinding((LinearLayout) rootView, edtCurrentQty, ibMinus, ibPlus);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
