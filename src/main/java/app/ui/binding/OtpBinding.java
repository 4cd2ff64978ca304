/*
 * Holds typed references to the views of the OTP layout: request buttons for three channels, the
 * OTP input, countdown and status texts, and the content and error containers. inflate builds the
 * view tree and passes it to bind. bind resolves each child by ID and nests an ErrorPageBinding
 * for the error page child. Callers that already have an inflated tree may call bind directly.
 * bind returns a binding only when every lookup succeeds; otherwise it throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

public final class OtpBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnRequestOtpEmail;

  @NonNull
  public final Button btnRequestOtpSms;

  @NonNull
  public final Button btnRequestOtpWhatsApp;

  @NonNull
  public final ConstraintLayout clResendOtp;

  /**
   * This is the same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final LionAppCompatAutoCompleteTextView edtOtpNumber;

  @NonNull
  public final FlexboxLayout flxOtpNumber;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * This is a nested binding rather than a View, built over the child found under pageErrorView.
   * That child's own views are reached through it.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView txtCountdownTimer;

  @NonNull
  public final TextView txtOtpNotReceived;

  @NonNull
  public final TextView txtVerificationMessage;

  public OtpBinding(@NonNull FrameLayout rootView, @NonNull Button btnRequestOtpEmail,
      @NonNull Button btnRequestOtpSms, @NonNull Button btnRequestOtpWhatsApp,
      @NonNull ConstraintLayout clResendOtp, @NonNull FrameLayout rootFrame,
      @NonNull LionAppCompatAutoCompleteTextView edtOtpNumber, @NonNull FlexboxLayout flxOtpNumber,
      @NonNull ConstraintLayout pageContentView, @NonNull ErrorPageBinding pageErrorView,
      @NonNull TextView tvDivider, @NonNull TextView txtCountdownTimer,
      @NonNull TextView txtOtpNotReceived, @NonNull TextView txtVerificationMessage) {
    this.rootView = rootView;
    this.btnRequestOtpEmail = btnRequestOtpEmail;
    this.btnRequestOtpSms = btnRequestOtpSms;
    this.btnRequestOtpWhatsApp = btnRequestOtpWhatsApp;
    this.clResendOtp = clResendOtp;
    this.rootFrame = rootFrame;
    this.edtOtpNumber = edtOtpNumber;
    this.flxOtpNumber = flxOtpNumber;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.tvDivider = tvDivider;
    this.txtCountdownTimer = txtCountdownTimer;
    this.txtOtpNotReceived = txtOtpNotReceived;
    this.txtVerificationMessage = txtVerificationMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of OtpBinding from a LayoutInflater. Adds it to the parent when
   * attachToParent is true.
   * @param inflater The LayoutInflater to inflate the new view.
   * @param parent The parent view to which it has to be added.
   * @param attachToParent A bool to determine the new view has to be added to parent or not.
   * @return The new instance of OtpBinding.
   */
  @NonNull
  public static OtpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but with attachToParent false lets the parent supply layout parameters
    // without adding the view yet. The view is added below only on request. A null parent combined
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.otp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binding class of the layout when provided with an inflated instance of the layout.
   * @param rootView The inflated layout instance.
   * @return Bound view of the layout.
   */
  @NonNull
  public static OtpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // id is rewritten before every lookup, so a null result breaks out with id still naming that
    // view. For example, if edtOtpNumber is absent while the four views before it exist, id holds
    // R.id.edtOtpNumber and the message names it. Only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.btnRequestOtpEmail;
      Button btnRequestOtpEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestOtpEmail == null) {
        break missingId;
      }

      id = R.id.btnRequestOtpSms;
      Button btnRequestOtpSms = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestOtpSms == null) {
        break missingId;
      }

      id = R.id.btnRequestOtpWhatsApp;
      Button btnRequestOtpWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestOtpWhatsApp == null) {
        break missingId;
      }

      id = R.id.clResendOtp;
      ConstraintLayout clResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (clResendOtp == null) {
        break missingId;
      }

      // This cast runs after the first four lookups and before the rest. A root that is not a
      // FrameLayout therefore throws ClassCastException here, even when later children such as
      // edtOtpNumber are missing.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.edtOtpNumber;
      LionAppCompatAutoCompleteTextView edtOtpNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpNumber == null) {
        break missingId;
      }

      id = R.id.flxOtpNumber;
      FlexboxLayout flxOtpNumber = ViewBindings.findChildViewById(rootView, id);
      if (flxOtpNumber == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The found child is passed to ErrorPageBinding.bind as its root. Any failure raised there
      // comes from that call, not from this block's missing-view path.
      ErrorPageBinding pageErrorViewBinding = ErrorPageBinding.bind(pageErrorView);

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.txtCountdownTimer;
      TextView txtCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdownTimer == null) {
        break missingId;
      }

      id = R.id.txtOtpNotReceived;
      TextView txtOtpNotReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpNotReceived == null) {
        break missingId;
      }

      id = R.id.txtVerificationMessage;
      TextView txtVerificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtVerificationMessage == null) {
        break missingId;
      }

      return new OtpBinding((FrameLayout) rootView, btnRequestOtpEmail, btnRequestOtpSms,
          btnRequestOtpWhatsApp, clResendOtp, rootFrame, edtOtpNumber, flxOtpNumber, pageContentView,
          pageErrorViewBinding, tvDivider, txtCountdownTimer, txtOtpNotReceived,
          txtVerificationMessage);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name for the message, which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
