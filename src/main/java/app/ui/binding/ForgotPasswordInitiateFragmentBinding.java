/*
 * Binds the forgot-password start screen: a FrameLayout root with a phone number input and its
 * layout, a next button, a subtitle, a content ConstraintLayout and an included error page that
 * gets its own ErrorPageBinding. inflate creates the tree, optionally attaches it and calls bind.
 * bind checks six child IDs in order, builds the nested error binding as soon as its view is
 * found, and stores the root twice, as rootView and as root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;

public final class ForgotPasswordInitiateFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText edtPhoneNumber;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * Nested binding over the included error page, so its views are reached as
   * pageErrorView.btnReload and so on.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  /**
   * Same FrameLayout as rootView: bind casts the root rather than searching for it among the
   * children.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextInputLayout tflPhoneNumber;

  @NonNull
  public final TextView txtSubTitle;

  public ForgotPasswordInitiateFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnNext, @NonNull TextInputEditText edtPhoneNumber,
      @NonNull ConstraintLayout pageContentView, @NonNull ErrorPageBinding pageErrorView,
      @NonNull FrameLayout root, @NonNull TextInputLayout tflPhoneNumber,
      @NonNull TextView txtSubTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtPhoneNumber = edtPhoneNumber;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.root = root;
    this.tflPhoneNumber = tflPhoneNumber;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordInitiateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false still gives the inflated root layout params from
    // that parent. addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.forgot_password_initiate_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordInitiateFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      TextInputEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      // Found as a plain View and handed to ErrorPageBinding.bind. If any of the error page's own
      // children is missing, that call throws its own NullPointerException naming the child, and
      // the lookups for tflPhoneNumber and txtSubTitle never run.
      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      // If rootView is not a FrameLayout, the ClassCastException comes from here, after the error
      // page has already been bound.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tflPhoneNumber;
      TextInputLayout tflPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tflPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      return new ForgotPasswordInitiateFragmentBinding((FrameLayout) rootView, btnNext,
          edtPhoneNumber, pageContentView, binding_pageErrorView, root, tflPhoneNumber, txtSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
