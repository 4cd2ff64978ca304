/*
 * Inflates a form layout and wraps its root ConstraintLayout plus five descendants in final
 * fields. inflate always inflates without attaching, optionally adds the root to the parent, and
 * then hands the root to bind. bind resolves each child by ID in order and throws with the
 * resource name of the first one not found. rootLayout and rootView refer to the same root object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

public final class OtpEmailVerificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LionAppCompatAutoCompleteTextView edtEmail;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * bind fills this field with the root itself, not with a looked-up child, so it duplicates
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputLayout tflEmail;

  @NonNull
  public final TextView txtOtpEmailDescription;

  public OtpEmailVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull LionAppCompatAutoCompleteTextView edtEmail,
      @NonNull ConstraintLayout pageContentView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextInputLayout tflEmail, @NonNull TextView txtOtpEmailDescription) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtEmail = edtEmail;
    this.pageContentView = pageContentView;
    this.rootLayout = rootLayout;
    this.tflEmail = tflEmail;
    this.txtOtpEmailDescription = txtOtpEmailDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // done by the explicit addView below. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.otp_email_verification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpEmailVerificationBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      // The view must be an instance of the custom auto-complete class. A plain view with this ID
      // would throw ClassCastException at this assignment.
      LionAppCompatAutoCompleteTextView edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      // This cast sits between lookups but performs no search, so it never breaks the block. A
      // root of another type throws ClassCastException here, before tflEmail is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tflEmail;
      TextInputLayout tflEmail = ViewBindings.findChildViewById(rootView, id);
      if (tflEmail == null) {
        break missingId;
      }

      id = R.id.txtOtpEmailDescription;
      TextView txtOtpEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpEmailDescription == null) {
        break missingId;
      }

      return new OtpEmailVerificationBinding((ConstraintLayout) rootView, btnNext, edtEmail,
          pageContentView, rootLayout, tflEmail, txtOtpEmailDescription);
    }
    // The message carries the full resource name of the first missing ID in lookup order. For
    // example, a missing tflEmail reports a name ending in "id/tflEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
