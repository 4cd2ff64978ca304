/*
 * Resolves 21 views of a screen with name, phone and password inputs under a LinearLayout root,
 * plus a nested ErrorPageBinding, and stores each in a final field. The one-argument inflate
 * delegates with no parent to the three-argument form. That form builds R.layout.login_register
 * and hands it to bind. bind looks up each id in field order, wraps the view found under
 * pageErrorView in its own binding, and constructs this binding only after every lookup succeeds.
 * Otherwise it throws a NullPointerException carrying the first missing id's resource name. The
 * private constructor makes bind the only way to create an instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds direct references to the views of R.layout.login_register. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class LoginRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * This field is a nested binding, not a view. Its root and children are reached through its own
   * members, for example pageErrorView.getRoot().
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tvMessage;

  /**
   * Each TextInputLayout and its TextInputEditText are resolved separately by their own ids. Both
   * must therefore carry ids in the layout, or bind throws.
   */
  @NonNull
  public final TextInputLayout tflFullName;

  @NonNull
  public final TextInputEditText edtFullName;

  @NonNull
  public final TextInputLayout tflPhoneNumber;

  @NonNull
  public final TextInputEditText edtPhoneNumber;

  @NonNull
  public final TextInputLayout tflPassword;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final ImageView ivClear;

  /**
   * The field type is TextView, so any TextView or subclass under this id satisfies the lookup,
   * whatever widget the layout uses there.
   */
  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvOtherMethod;

  @NonNull
  public final Button btnGoogleSignIn;

  @NonNull
  public final ConstraintLayout clSwitchToRegister;

  @NonNull
  public final TextView btnSwitchToRegister;

  @NonNull
  public final ConstraintLayout clSwitchToLogin;

  @NonNull
  public final TextView btnSwitchToLogin;

  /**
   * Every parameter has already been resolved and checked for null by bind before this runs.
   */
  private LoginRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent,
      @NonNull ErrorPageBinding pageErrorView,
      @NonNull ImageView btnBack,
      @NonNull ImageView ivIllustration,
      @NonNull TextView tvMessage,
      @NonNull TextInputLayout tflFullName,
      @NonNull TextInputEditText edtFullName,
      @NonNull TextInputLayout tflPhoneNumber,
      @NonNull TextInputEditText edtPhoneNumber,
      @NonNull TextInputLayout tflPassword,
      @NonNull TextInputEditText edtPassword,
      @NonNull ImageView ivClear,
      @NonNull TextView btnForgotPassword,
      @NonNull TextView tvAgreement,
      @NonNull Button btnSubmit,
      @NonNull TextView tvOtherMethod,
      @NonNull Button btnGoogleSignIn,
      @NonNull ConstraintLayout clSwitchToRegister,
      @NonNull TextView btnSwitchToRegister,
      @NonNull ConstraintLayout clSwitchToLogin,
      @NonNull TextView btnSwitchToLogin) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.pageErrorView = pageErrorView;
    this.btnBack = btnBack;
    this.ivIllustration = ivIllustration;
    this.tvMessage = tvMessage;
    this.tflFullName = tflFullName;
    this.edtFullName = edtFullName;
    this.tflPhoneNumber = tflPhoneNumber;
    this.edtPhoneNumber = edtPhoneNumber;
    this.tflPassword = tflPassword;
    this.edtPassword = edtPassword;
    this.ivClear = ivClear;
    this.btnForgotPassword = btnForgotPassword;
    this.tvAgreement = tvAgreement;
    this.btnSubmit = btnSubmit;
    this.tvOtherMethod = tvOtherMethod;
    this.btnGoogleSignIn = btnGoogleSignIn;
    this.clSwitchToRegister = clSwitchToRegister;
    this.btnSwitchToRegister = btnSwitchToRegister;
    this.clSwitchToLogin = clSwitchToLogin;
    this.btnSwitchToLogin = btnSwitchToLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams. Whoever attaches
    // getRoot later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it build LayoutParams. Attachment happens
    // only through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRegisterBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // A break leaves id at the failed lookup. If every view through edtPhoneNumber resolves but
    // tflPassword does not, the message names R.id.tflPassword, and no later lookup runs.
    missingId: {
      id = R.id.clContent;
      // findChildViewById is generic, so the type is inferred from the assignment. A view of an
      // incompatible type under this id throws ClassCastException here rather than breaking out.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // The view is taken as a plain View because it is not stored directly. It is only passed to
      // ErrorPageBinding.bind below.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // This runs before the remaining lookups. Anything ErrorPageBinding.bind throws propagates
      // out of this method unchanged and skips the missing-view message built below.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tflFullName;
      TextInputLayout tflFullName = ViewBindings.findChildViewById(rootView, id);
      if (tflFullName == null) {
        break missingId;
      }

      // The edit text is searched from the root, not from tflFullName, so it is found wherever it
      // sits beneath the root.
      id = R.id.edtFullName;
      TextInputEditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.tflPhoneNumber;
      TextInputLayout tflPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tflPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      TextInputEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tflPassword;
      TextInputLayout tflPassword = ViewBindings.findChildViewById(rootView, id);
      if (tflPassword == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.btnForgotPassword;
      TextView btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tvOtherMethod;
      TextView tvOtherMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMethod == null) {
        break missingId;
      }

      id = R.id.btnGoogleSignIn;
      Button btnGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.clSwitchToRegister;
      ConstraintLayout clSwitchToRegister = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchToRegister == null) {
        break missingId;
      }

      id = R.id.btnSwitchToRegister;
      TextView btnSwitchToRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchToRegister == null) {
        break missingId;
      }

      id = R.id.clSwitchToLogin;
      ConstraintLayout clSwitchToLogin = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchToLogin == null) {
        break missingId;
      }

      id = R.id.btnSwitchToLogin;
      TextView btnSwitchToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchToLogin == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all 21
      // lookups and the nested bind have succeeded.
      return new LoginRegisterBinding((LinearLayout) rootView, clContent, binding_pageErrorView, btnBack, ivIllustration, tvMessage, tflFullName, edtFullName, tflPhoneNumber, edtPhoneNumber, tflPassword, edtPassword, ivClear, btnForgotPassword, tvAgreement, btnSubmit, tvOtherMethod, btnGoogleSignIn, clSwitchToRegister, btnSwitchToRegister, clSwitchToLogin, btnSwitchToLogin);
    }
    // getResourceName gives the package:type/name form of the id, so the message names the view
    // that the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
