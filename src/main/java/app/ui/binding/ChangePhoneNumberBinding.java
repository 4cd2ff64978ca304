/*
 * Gives typed access to the views of the change phone number screen, whose root is a ScrollView.
 * inflate creates the layout and hands it to bind, which resolves the verify button, the two text
 * inputs and their two wrapping layouts. bind fails with a NullPointerException naming the first
 * id it cannot find. The scrollView field is the root view itself, so root and scrollView always
 * refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;

public final class ChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final TextInputEditText edtNewPhoneNumber;

  @NonNull
  public final TextInputEditText edtOldPhoneNumber;

  /**
   * Same object as root; it comes from casting rootView, not from an id lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout tflNewPhoneNumber;

  @NonNull
  public final TextInputLayout tflOldPhoneNumber;

  public ChangePhoneNumberBinding(@NonNull ScrollView root, @NonNull Button btnVerify,
      @NonNull TextInputEditText edtNewPhoneNumber, @NonNull TextInputEditText edtOldPhoneNumber,
      @NonNull ScrollView scrollView, @NonNull TextInputLayout tflNewPhoneNumber,
      @NonNull TextInputLayout tflOldPhoneNumber) {
    this.root = root;
    this.btnVerify = btnVerify;
    this.edtNewPhoneNumber = edtNewPhoneNumber;
    this.edtOldPhoneNumber = edtOldPhoneNumber;
    this.scrollView = scrollView;
    this.tflNewPhoneNumber = tflNewPhoneNumber;
    this.tflOldPhoneNumber = tflOldPhoneNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment follows below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.change_phone_number_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnVerify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.edtNewPhoneNumber;
      TextInputEditText edtNewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edtOldPhoneNumber;
      TextInputEditText edtOldPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPhoneNumber == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById only searches below rootView and would never match
      // the root itself; a root that is not a ScrollView throws ClassCastException here, before
      // the two remaining lookups run.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tflNewPhoneNumber;
      TextInputLayout tflNewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tflNewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tflOldPhoneNumber;
      TextInputLayout tflOldPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tflOldPhoneNumber == null) {
        break missingId;
      }

      // rootView is cast a second time for the root parameter, giving the same instance that was
      // stored as scrollView.
      return new ChangePhoneNumberBinding((ScrollView) rootView, btnVerify, edtNewPhoneNumber,
          edtOldPhoneNumber, scrollView, tflNewPhoneNumber, tflOldPhoneNumber);
    }
    // id still holds the last attempted lookup, so the message names whichever view broke out of
    // the block first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
