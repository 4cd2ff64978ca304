package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;
import com.quavivik.services.consumer.view.pin.PinNumber;

/**
 * Binds the PIN screen. pageErrorView is held as the nested error page binding. The loading page
 * and the PIN entry are custom view classes looked up directly.
 */
public final class PinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pageContentView;

  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final PinNumber pinView;

  @NonNull
  public final TextView txtForgotPin;

  @NonNull
  public final TextView txtPinSetupDescription;

  @NonNull
  public final TextView txtTimer;

  public PinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pageContentView, @NonNull ErrorPageBinding pageErrorView,
      @NonNull AppLoadingPage pageLoadingView, @NonNull PinNumber pinView,
      @NonNull TextView txtForgotPin, @NonNull TextView txtPinSetupDescription,
      @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.pinView = pinView;
    this.txtForgotPin = txtForgotPin;
    this.txtPinSetupDescription = txtPinSetupDescription;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of PinBinding from a LayoutInflater. Adds it to the parent when
   * attachToParent is true.
   * @param inflater The LayoutInflater to inflate the new view.
   * @param parent The parent view to which it has to be added.
   * @param attachToParent A bool to determine the new view has to be added to parent or not.
   * @return The new instance of PinBinding.
   */
  @NonNull
  public static PinBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and added only on request, so layout params still come from
    // the parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pin_fragment, parent, false);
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
  public static PinBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.pageContentView;
      ConstraintLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // The include is looked up as a plain View, so its absence is reported under pageErrorView
      // before its own children are bound.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Exceptions from the nested bind leave this method directly and skip the remaining lookups.
      ErrorPageBinding pageErrorViewBinding = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      // The assignment casts to AppLoadingPage. A view of another class under this ID throws
      // ClassCastException, not the missing view error.
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinNumber pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.txtForgotPin;
      TextView txtForgotPin = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPin == null) {
        break missingId;
      }

      id = R.id.txtPinSetupDescription;
      TextView txtPinSetupDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPinSetupDescription == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      return new PinBinding((ConstraintLayout) rootView, pageContentView, pageErrorViewBinding,
          pageLoadingView, pinView, txtForgotPin, txtPinSetupDescription, txtTimer);
    }
    // Names the first missing view in the order pageContentView, pageErrorView, pageLoadingView,
    // pinView, txtForgotPin, txtPinSetupDescription, txtTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
