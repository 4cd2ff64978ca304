/*
 * Binds the number_selector_dialog_fragment layout: a title, a message, a NumberPicker and an
 * action button. inflate builds the tree, optionally adds it to a parent, and passes the root to
 * bind. bind looks up the four children in order and returns a holder only when all are found,
 * otherwise throwing, naming the first id that was absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class NumberSelectorDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final NumberPicker npInput;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  public NumberSelectorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull NumberPicker npInput, @NonNull TextView txtMessage,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.npInput = npInput;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument form here, so callers always pass a parent, which may be null when
   * attachToParent is false.
   */
  @NonNull
  public static NumberSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; when attachToParent is true, the parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.number_selector_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnAction, npInput, txtMessage, then txtTitle. If the picker is missing, id is
   * R.id.npInput at the break, and neither text view is searched for.
   */
  @NonNull
  public static NumberSelectorDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.npInput;
      NumberPicker npInput = ViewBindings.findChildViewById(rootView, id);
      if (npInput == null) {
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

      // The cast requires the dialog's root to be a ConstraintLayout, and throws
      // ClassCastException otherwise.
      return new NumberSelectorDialogBinding((ConstraintLayout) rootView, btnAction, npInput,
          txtMessage, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix followed by the failed id's resource name, in the form
    // package:id/npInput.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
