/*
 * Holds typed references to the views of the forgot_password_submit_fragment layout: a ScrollView
 * root with two TextInputLayout and TextInputEditText pairs, two ImageViews and a Button. Callers
 * either use inflate, which builds the layout and hands its root to bind, or call bind on a root
 * they already have. bind resolves each child by id and then calls the constructor, and all fields
 * are final, so a binding keeps exactly the views found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ForgotPasswordSubmitBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final ImageView ivClearConfirmPassword;

  @NonNull
  public final ImageView ivClearPassword;

  /**
   * Not looked up by id: bind passes the root object both here and as rootView, so the two fields
   * refer to the same ScrollView.
   */
  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextInputLayout tflConfirmPassword;

  @NonNull
  public final TextInputLayout tflPassword;

  public ForgotPasswordSubmitBinding(@NonNull ScrollView rootView, @NonNull Button btnNext,
      @NonNull TextInputEditText edtConfirmPassword, @NonNull TextInputEditText edtPassword,
      @NonNull ImageView ivClearConfirmPassword, @NonNull ImageView ivClearPassword,
      @NonNull ScrollView svContent, @NonNull TextInputLayout tflConfirmPassword,
      @NonNull TextInputLayout tflPassword) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtPassword = edtPassword;
    this.ivClearConfirmPassword = ivClearConfirmPassword;
    this.ivClearPassword = ivClearPassword;
    this.svContent = svContent;
    this.tflConfirmPassword = tflConfirmPassword;
    this.tflPassword = tflPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, because inflating with true would return the
    // parent instead of the layout root; passing parent still lets the inflater build matching
    // layout params. When attachToParent is true, parent must be non-null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.forgot_password_submit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordSubmitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step stores its id before searching, so after a break, id names the first missing view
    // in this lookup order.
    missingId: {
      id = R.id.btnNext;
      // If the id belongs to a view of another class, the cast throws ClassCastException instead
      // of the NullPointerException at the end.
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      TextInputEditText edtConfirmPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.ivClearConfirmPassword;
      ImageView ivClearConfirmPassword = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ivClearPassword;
      ImageView ivClearPassword = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearPassword == null) {
        break missingId;
      }

      // The root doubles as svContent, so this line needs no id check; a root that is not a
      // ScrollView fails this cast before the last two lookups run.
      ScrollView svContent = (ScrollView) rootView;

      id = R.id.tflConfirmPassword;
      TextInputLayout tflConfirmPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tflConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tflPassword;
      TextInputLayout tflPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tflPassword == null) {
        break missingId;
      }

      return new ForgotPasswordSubmitBinding((ScrollView) rootView, btnNext, edtConfirmPassword, edtPassword, ivClearConfirmPassword, ivClearPassword, svContent, tflConfirmPassword, tflPassword);
    }
    // Example: with btnNext and edtConfirmPassword present but edtPassword absent, the third check
    // breaks out with id equal to R.id.edtPassword, and getResourceName turns it into the full
    // package:id/edtPassword form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
