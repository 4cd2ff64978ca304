/*
 * Holds references to the change-password screen's views. There are three password inputs, each
 * with its TextInputLayout and clear icon, plus a next button, a content container and a nested
 * binding for the error page. inflate builds the layout and hands its root to bind, and bind can
 * also wrap an existing tree. bind checks twelve child ids in a fixed order and wraps the error
 * view in its own binding along the way. It returns the object only when every lookup succeeds,
 * and the root fills both rootView and containerView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class ChangePasswordFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputEditText edtCurrentPassword;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final ImageView ivClearConfirmPassword;

  @NonNull
  public final ImageView ivClearCurrentPassword;

  @NonNull
  public final ImageView ivClearNewPassword;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * Holds the nested binding built from the included error view, not the view itself.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  /**
   * Same object as rootView; bind passes the one cast root into both constructor slots.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TextInputLayout tflConfirmPassword;

  @NonNull
  public final TextInputLayout tflCurrentPassword;

  @NonNull
  public final TextInputLayout tflNewPassword;

  /**
   * Stores its arguments without checks; only bind guarantees they are non-null and that rootView
   * and containerView match.
   */
  public ChangePasswordFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull TextInputEditText edtConfirmPassword,
      @NonNull TextInputEditText edtCurrentPassword, @NonNull TextInputEditText edtNewPassword,
      @NonNull ImageView ivClearConfirmPassword, @NonNull ImageView ivClearCurrentPassword,
      @NonNull ImageView ivClearNewPassword, @NonNull ConstraintLayout pageContentView,
      @NonNull ErrorPageBinding pageErrorView, @NonNull ConstraintLayout containerView,
      @NonNull TextInputLayout tflConfirmPassword, @NonNull TextInputLayout tflCurrentPassword,
      @NonNull TextInputLayout tflNewPassword) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtNewPassword = edtNewPassword;
    this.ivClearConfirmPassword = ivClearConfirmPassword;
    this.ivClearCurrentPassword = ivClearCurrentPassword;
    this.ivClearNewPassword = ivClearNewPassword;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.containerView = containerView;
    this.tflConfirmPassword = tflConfirmPassword;
    this.tflCurrentPassword = tflCurrentPassword;
    this.tflNewPassword = tflNewPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout
    // parameters, while attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.change_password_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordFragmentBinding bind(@NonNull View rootView) {
    // Each missing child view leaves the block with its id for the error message.
    int id;
    // Because id is set before each lookup, the first absent view in this order is the one
    // reported. For example, if only tflCurrentPassword is absent, the ten lookups before it pass,
    // including the error view, and the break leaves id at R.id.tflCurrentPassword.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      TextInputEditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtCurrentPassword;
      TextInputEditText edtCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      TextInputEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.ivClearConfirmPassword;
      ImageView ivClearConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ivClearCurrentPassword;
      ImageView ivClearCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCurrentPassword == null) {
        break missingId;
      }

      id = R.id.ivClearNewPassword;
      ImageView ivClearNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearNewPassword == null) {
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
      // The nested binding is built as soon as its root is found, before the text input layouts
      // are searched, so anything it raises comes before those later lookups.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      // The cast happens before the last three lookups, so a root that is not a ConstraintLayout
      // fails with a ClassCastException even if those children exist.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.tflConfirmPassword;
      TextInputLayout tflConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tflConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tflCurrentPassword;
      TextInputLayout tflCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tflCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tflNewPassword;
      TextInputLayout tflNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tflNewPassword == null) {
        break missingId;
      }

      // containerView fills both the rootView and containerView parameters.
      return new ChangePasswordFragmentBinding(containerView, btnNext,
          edtConfirmPassword, edtCurrentPassword, edtNewPassword, ivClearConfirmPassword,
          ivClearCurrentPassword, ivClearNewPassword, pageContentView, binding_pageErrorView,
          containerView, tflConfirmPassword, tflCurrentPassword, tflNewPassword);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
