/*
 * Gives typed access to the change-phone-number dialog's close icon, its phone input field and
 * that field's layout, and its verify button. inflate creates the layout from
 * R.layout.dialog_change_phone_number and delegates to bind, which resolves the four child ids in
 * turn and builds the instance only when none is missing. Callers then work through the public
 * fields and getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.dialog_change_phone_number. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class DialogChangePhoneNumberBinding implements ViewBinding {
  /**
   * Root of the dialog layout, returned by getRoot. bind casts the given view to LinearLayout, so
   * any other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final TextInputEditText edtPhoneNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextInputLayout tflPhoneNumber;

  /**
   * Called only from bind after every lookup has returned a view, which keeps the NonNull fields
   * true.
   */
  private DialogChangePhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull Button btnVerify,
      @NonNull TextInputEditText edtPhoneNumber, @NonNull ImageView ivClose,
      @NonNull TextInputLayout tflPhoneNumber) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.edtPhoneNumber = edtPhoneNumber;
    this.ivClose = ivClose;
    this.tflPhoneNumber = tflPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than parent, so
    // bind receives the view it expects.
    View root = inflater.inflate(R.layout.dialog_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePhoneNumberBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnVerify;
      // findChildViewById is generic, so the target type comes from the variable. A view of the
      // wrong class under this id throws ClassCastException at the assignment.
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      TextInputEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tflPhoneNumber;
      TextInputLayout tflPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tflPhoneNumber == null) {
        break missingId;
      }

      return new DialogChangePhoneNumberBinding((LinearLayout) rootView, btnVerify, edtPhoneNumber,
          ivClose, tflPhoneNumber);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
