/*
 * Binds the views of the input_transfer_amount_view layout: an amount edit field, an error text, a
 * minimum-amount label, a currency label and a line view. inflate creates the tree and calls bind,
 * which looks up the five children in order and builds the object only when all of them are
 * present. A missing child ends binding with a NullPointerException carrying that id's resource
 * name.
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
import com.google.android.material.textfield.TextInputEditText;
import com.quavivik.services.consumer.R;

public final class TransferAmountViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The edit field is cast to TextInputEditText, so the layout must use that class, or a subclass,
   * under this id.
   */
  @NonNull
  public final TextInputEditText edtTransferAmount;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtMinTransferAmountLabel;

  @NonNull
  public final TextView txtRupiahCurrencyLabel;

  /**
   * vLine is kept as a plain View; only its presence is checked, not its class.
   */
  @NonNull
  public final View vLine;

  /**
   * The constructor copies the references unchecked; bind is the method that guarantees they are
   * non-null.
   */
  public TransferAmountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edtTransferAmount, @NonNull TextView txtErrorMessage,
      @NonNull TextView txtMinTransferAmountLabel, @NonNull TextView txtRupiahCurrencyLabel,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.edtTransferAmount = edtTransferAmount;
    this.txtErrorMessage = txtErrorMessage;
    this.txtMinTransferAmountLabel = txtMinTransferAmountLabel;
    this.txtRupiahCurrencyLabel = txtRupiahCurrencyLabel;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * false is passed to the inflater so it only uses parent for layout params; the root is attached
   * by hand when attachToParent is true, and in that case parent must be non-null.
   */
  @NonNull
  public static TransferAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_transfer_amount_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast when the binding is constructed.
   */
  @NonNull
  public static TransferAmountViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so if txtErrorMessage is missing the block exits there and the
    // message reports R.id.txtErrorMessage, whatever follows it.
    missingId: {
      id = R.id.edtTransferAmount;
      TextInputEditText edtTransferAmount = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtTransferAmount == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtMinTransferAmountLabel;
      TextView txtMinTransferAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMinTransferAmountLabel == null) {
        break missingId;
      }

      id = R.id.txtRupiahCurrencyLabel;
      TextView txtRupiahCurrencyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRupiahCurrencyLabel == null) {
        break missingId;
      }

      // The line view is fetched without a cast, so any view type under this id satisfies the
      // check.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All five children were found by this point, so every field receives a non-null view.
      return new TransferAmountViewBinding((ConstraintLayout) rootView, edtTransferAmount,
          txtErrorMessage, txtMinTransferAmountLabel, txtRupiahCurrencyLabel, vLine);
    }
    // The failing id is resolved to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
