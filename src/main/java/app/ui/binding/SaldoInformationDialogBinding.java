/*
 * Binds the layout saldo_information_dialog_fragment, whose root is a NestedScrollView, to typed
 * fields for its button, close image, six texts and a line view. inflate builds that layout, adds
 * it to the parent only if asked, then hands the root to bind. bind checks nine ids in order and
 * throws a NullPointerException naming the first absent one. getRoot and getRootScrollView return
 * the same root object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SaldoInformationDialogBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnUnderstand;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtOverpayBody;

  @NonNull
  public final TextView txtOverpayHeader;

  @NonNull
  public final TextView txtRefundBody;

  @NonNull
  public final TextView txtRefundHeader;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vLine;

  public SaldoInformationDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnUnderstand, @NonNull ImageView imgClose, @NonNull TextView txtOverpayBody,
      @NonNull TextView txtOverpayHeader, @NonNull TextView txtRefundBody,
      @NonNull TextView txtRefundHeader, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.imgClose = imgClose;
    this.txtOverpayBody = txtOverpayBody;
    this.txtOverpayHeader = txtOverpayHeader;
    this.txtRefundBody = txtRefundBody;
    this.txtRefundHeader = txtRefundHeader;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.vLine = vLine;
  }

  /**
   * Returns the same object as getRoot; both read rootView.
   */
  @NonNull
  public NestedScrollView getRootScrollView() {
    return rootView;
  }

  @NonNull
  public static SaldoInformationDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    // Example: with imgClose and txtTitle both absent, the break happens while id equals
    // R.id.imgClose, so the message names imgClose.
    missingId: {
      id = R.id.btnUnderstand;
      Button btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtOverpayBody;
      TextView txtOverpayBody = ViewBindings.findChildViewById(rootView, id);
      if (txtOverpayBody == null) {
        break missingId;
      }

      id = R.id.txtOverpayHeader;
      TextView txtOverpayHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtOverpayHeader == null) {
        break missingId;
      }

      id = R.id.txtRefundBody;
      TextView txtRefundBody = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundBody == null) {
        break missingId;
      }

      id = R.id.txtRefundHeader;
      TextView txtRefundHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundHeader == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; otherwise this cast throws ClassCastException after
      // all nine lookups succeeded.
      return new SaldoInformationDialogBinding((NestedScrollView) rootView, btnUnderstand, imgClose,
          txtOverpayBody, txtOverpayHeader, txtRefundBody, txtRefundHeader, txtSubtitle, txtTitle,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent may be null only when attachToParent is false, since the true branch calls
   * parent.addView on it.
   */
  @NonNull
  public static SaldoInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view; adding is done separately below.
    View root = inflater.inflate(R.layout.saldo_information_dialog_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing child, the view stays
      // added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
