/*
 * Binds a phone-number entry screen: a header image and text, a text input layout with its edit
 * field, a next button, a content container and a nested error-page binding. inflate creates the
 * tree without attaching, adds it to the parent on request and calls bind, which resolves the
 * seven child ids in order and builds the binding or throws for the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class InputPhoneNumberOvoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnNext;

  @NonNull
  public final TextInputEditText edtPhoneNumber;

  @NonNull
  public final ImageView imgOvoHeader;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * Stores the nested binding that bind builds from the pageErrorView view, not the view itself.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  /**
   * tflPhoneNumber and edtPhoneNumber are looked up independently, so bind does not check that the
   * edit field sits inside the input layout.
   */
  @NonNull
  public final TextInputLayout tflPhoneNumber;

  @NonNull
  public final TextView txtHeaderInfo;

  public InputPhoneNumberOvoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnNext, @NonNull TextInputEditText edtPhoneNumber,
      @NonNull ImageView imgOvoHeader, @NonNull ConstraintLayout pageContentView,
      @NonNull ErrorPageBinding pageErrorView, @NonNull TextInputLayout tflPhoneNumber,
      @NonNull TextView txtHeaderInfo) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtPhoneNumber = edtPhoneNumber;
    this.imgOvoHeader = imgOvoHeader;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.tflPhoneNumber = tflPhoneNumber;
    this.txtHeaderInfo = txtHeaderInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPhoneNumberOvoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, which is
    // what bind needs; attaching is then done by addView when requested.
    View root = inflater.inflate(R.layout.fragment_input_phone_number_ovo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPhoneNumberOvoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      LPButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      TextInputEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imgOvoHeader;
      ImageView imgOvoHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgOvoHeader == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      // The error page is located like any other child and then wrapped at once; if it is missing,
      // the message names pageErrorView and tflPhoneNumber is never searched.
      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.tflPhoneNumber;
      TextInputLayout tflPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tflPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtHeaderInfo;
      TextView txtHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderInfo == null) {
        break missingId;
      }

      return new InputPhoneNumberOvoBinding((ConstraintLayout) rootView, btnNext,
          edtPhoneNumber, imgOvoHeader, pageContentView, binding_pageErrorView, tflPhoneNumber,
          txtHeaderInfo);
    }
    // Only reached via break, with id still on the failing lookup; the resource name keeps the
    // message readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
