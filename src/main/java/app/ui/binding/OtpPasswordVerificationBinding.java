/*
 * Gives typed access to the views of a password-entry layout whose root is a ConstraintLayout.
 * inflate builds R.layout.otp_password_verification_fragment and passes the result to bind. bind
 * checks each required child by id and either returns a populated binding or throws, naming the
 * first missing one. The root is exposed twice, as rootView and as rootLayout, and both point at
 * the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

public final class OtpPasswordVerificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LionAppCompatAutoCompleteTextView edtPassword;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * Always the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputLayout tflPassword;

  @NonNull
  public final TextView txtOtpPasswordDescription;

  public OtpPasswordVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull LionAppCompatAutoCompleteTextView edtPassword, @NonNull ImageView ivClear,
      @NonNull ConstraintLayout pageContentView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextInputLayout tflPassword, @NonNull TextView txtOtpPasswordDescription) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtPassword = edtPassword;
    this.ivClear = ivClear;
    this.pageContentView = pageContentView;
    this.rootLayout = rootLayout;
    this.tflPassword = tflPassword;
    this.txtOtpPasswordDescription = txtOtpPasswordDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached so that bind receives the layout root; when attachToParent is true the
   * root is then added to parent, which must not be null.
   */
  @NonNull
  public static OtpPasswordVerificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.otp_password_verification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Required lookups run in the order btnNext, edtPassword, ivClear, pageContentView, tflPassword,
   * txtOtpPasswordDescription, and the first one that returns null decides the error message.
   */
  @NonNull
  public static OtpPasswordVerificationBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      Button btnNext = ViewBindings.findChildViewById(rootView, R.id.btnNext);
      if (btnNext == null) {
        id = R.id.btnNext;
        break missingId;
      }
      LionAppCompatAutoCompleteTextView edtPassword = ViewBindings.findChildViewById(rootView,
          R.id.edtPassword);
      if (edtPassword == null) {
        id = R.id.edtPassword;
        break missingId;
      }
      ImageView ivClear = ViewBindings.findChildViewById(rootView, R.id.ivClear);
      if (ivClear == null) {
        id = R.id.ivClear;
        break missingId;
      }
      ConstraintLayout pageContentView = ViewBindings.findChildViewById(rootView,
          R.id.pageContentView);
      if (pageContentView == null) {
        id = R.id.pageContentView;
        break missingId;
      }
      // The root is cast rather than looked up because findChildViewById searches only descendants
      // and would never return the root itself. This cast runs before the tflPassword and
      // txtOtpPasswordDescription lookups, so a root of another type throws ClassCastException
      // even if those views are also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      TextInputLayout tflPassword = ViewBindings.findChildViewById(rootView, R.id.tflPassword);
      if (tflPassword == null) {
        id = R.id.tflPassword;
        break missingId;
      }
      TextView txtOtpPasswordDescription = ViewBindings.findChildViewById(rootView,
          R.id.txtOtpPasswordDescription);
      if (txtOtpPasswordDescription == null) {
        id = R.id.txtOtpPasswordDescription;
        break missingId;
      }
      return new OtpPasswordVerificationBinding((ConstraintLayout) rootView, btnNext, edtPassword,
          ivClear, pageContentView, rootLayout, tflPassword, txtOtpPasswordDescription);
    }
    // Converts the id to its resource name for the message, for example one ending in
    // id/tflPassword when that is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
