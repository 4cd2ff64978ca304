/*
 * Holds references to one image view and four text views inside a ConstraintLayout root. Only bind
 * is provided, so the layout is built elsewhere and its root passed in; bind finds each child by
 * ID, throws on the first absent one, and otherwise builds the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class SenderAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelector;

  @NonNull
  public final TextView txtOrigin;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtSenderAddress;

  @NonNull
  public final TextView txtSenderName;

  public SenderAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSelector,
      @NonNull TextView txtOrigin, @NonNull TextView txtPhoneNumber,
      @NonNull TextView txtSenderAddress, @NonNull TextView txtSenderName) {
    this.rootView = rootView;
    this.imgSelector = imgSelector;
    this.txtOrigin = txtOrigin;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtSenderAddress = txtSenderAddress;
    this.txtSenderName = txtSenderName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The labeled block exits to the throw at the first null lookup, with id still naming that view;
   * a wrong view type under an ID throws ClassCastException at its cast instead.
   */
  @NonNull
  public static SenderAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgSelector;
      ImageView imgSelector = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelector == null) {
        break missingId;
      }

      id = R.id.txtOrigin;
      TextView txtOrigin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOrigin == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtSenderAddress;
      TextView txtSenderAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSenderAddress == null) {
        break missingId;
      }

      id = R.id.txtSenderName;
      TextView txtSenderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSenderName == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every child is found, so a root of another
      // type fails here.
      return new SenderAddressBinding((ConstraintLayout) rootView, imgSelector, txtOrigin,
          txtPhoneNumber, txtSenderAddress, txtSenderName);
    }
    // If txtPhoneNumber were missing, id would still hold R.id.txtPhoneNumber and the message
    // would end with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
