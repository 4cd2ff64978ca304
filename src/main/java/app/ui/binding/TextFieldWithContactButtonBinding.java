/*
 * Binds the text_field_with_contact_button layout: a ConstraintLayout root holding a Material text
 * input with its edit text, a LinearLayout beside it and a separator view. inflate builds the tree
 * and passes it to bind. bind finds the four children by id, in order, and fails on the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextFieldWithContactButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText edtContent;

  @NonNull
  public final LinearLayout llLeftButton;

  @NonNull
  public final TextInputLayout tflContent;

  /**
   * Typed as plain View, so any view class under vSeparator passes bind's lookup without a cast
   * failure.
   */
  @NonNull
  public final View vSeparator;

  public TextFieldWithContactButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edtContent, @NonNull LinearLayout llLeftButton,
      @NonNull TextInputLayout tflContent, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.llLeftButton = llLeftButton;
    this.tflContent = tflContent;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFieldWithContactButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives this layout's root. A true
    // attachToParent then adds it once, which needs a non-null parent.
    View root = inflater.inflate(R.layout.text_field_with_contact_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFieldWithContactButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run edtContent, llLeftButton, tflContent, vSeparator. If only tflContent is absent,
    // the first two succeed, id holds R.id.tflContent at the break, and vSeparator is never looked
    // for.
    missingId: {
      id = R.id.edtContent;
      TextInputEditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.llLeftButton;
      LinearLayout llLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (llLeftButton == null) {
        break missingId;
      }

      id = R.id.tflContent;
      TextInputLayout tflContent = ViewBindings.findChildViewById(rootView, id);
      if (tflContent == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root happens only after all four children are found.
      return new TextFieldWithContactButtonBinding((ConstraintLayout) rootView, edtContent,
          llLeftButton, tflContent, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
