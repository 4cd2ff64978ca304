/*
 * Binds the views of its fragment layout to typed fields, following the same flow as the other
 * bindings here. inflate builds the tree and calls bind; bind looks up each required id, throws on
 * the first missing one, and otherwise passes everything to the constructor. Unlike the others, it
 * exposes the root twice, as rootLayout and containerLayout, and both come from the root passed to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class RegisterWithGoogleFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final TextInputEditText edtPhoneNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout pageContentView;

  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  /**
   * The same object as rootLayout. bind takes it by casting the root, not by id lookup, so it can
   * never trigger the missing-view error.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TextInputLayout tflPhoneNumber;

  @NonNull
  public final TextView tvRegisterDescription;

  @NonNull
  public final TextView tvRegisterTitle;

  @NonNull
  public final TextView txtAgreement;

  /**
   * Nothing here ties containerLayout to rootView, so a caller other than bind can pass two
   * different views. bind passes the root for both.
   */
  public RegisterWithGoogleFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnVerify,
      @NonNull TextInputEditText edtPhoneNumber, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout pageContentView, @NonNull PageErrorBinding pageErrorView,
      @NonNull AppLoadingPage pageLoadingView, @NonNull FrameLayout containerLayout,
      @NonNull TextInputLayout tflPhoneNumber, @NonNull TextView tvRegisterDescription,
      @NonNull TextView tvRegisterTitle, @NonNull TextView txtAgreement) {
    this.rootLayout = rootView;
    this.btnVerify = btnVerify;
    this.edtPhoneNumber = edtPhoneNumber;
    this.ivClose = ivClose;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.containerLayout = containerLayout;
    this.tflPhoneNumber = tflPhoneNumber;
    this.tvRegisterDescription = tvRegisterDescription;
    this.tvRegisterTitle = tvRegisterTitle;
    this.txtAgreement = txtAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RegisterWithGoogleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, so the returned root is
    // the layout's own, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.register_with_google_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterWithGoogleFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnVerify;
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
      // Wrapped right after its null check; the raw view is not kept in any field.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      // Casts the root itself, between two lookups. A root that is not a FrameLayout throws
      // ClassCastException here, before tflPhoneNumber and the later ids are checked, so their
      // absence would go unreported.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.tflPhoneNumber;
      TextInputLayout tflPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tflPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvRegisterDescription;
      TextView tvRegisterDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDescription == null) {
        break missingId;
      }

      id = R.id.tvRegisterTitle;
      TextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      id = R.id.txtAgreement;
      TextView txtAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreement == null) {
        break missingId;
      }

      return new RegisterWithGoogleFragmentBinding((FrameLayout) rootView, btnVerify,
          edtPhoneNumber, ivClose, pageContentView, binding_pageErrorView, pageLoadingView,
          containerLayout, tflPhoneNumber, tvRegisterDescription, tvRegisterTitle, txtAgreement);
    }
    // Reached only through a break. It converts the last assigned id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
