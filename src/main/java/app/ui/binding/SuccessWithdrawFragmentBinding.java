/*
 * Binds the success_withdraw_fragment layout: a ConstraintLayout root holding an LPButton, a
 * LottieAnimationView and a LinearLayout container. inflate builds the view tree and bind resolves
 * the three children by id. bind returns the binding only when all three exist; otherwise it
 * throws NullPointerException with the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuccessWithdrawFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton backButton;

  @NonNull
  public final LottieAnimationView withdrawProcess;

  @NonNull
  public final LinearLayout container;

  public SuccessWithdrawFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton backButton, @NonNull LottieAnimationView withdrawProcess,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.withdrawProcess = withdrawProcess;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent, when given, only supplies layout params; attaching
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.success_withdraw_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessWithdrawFragmentBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for the error: with btnBackToDetailBalance present but both
      // lavWithdrawProcess and llContainer missing, the message names lavWithdrawProcess.
      id = R.id.btnBackToDetailBalance;
      LPButton backButton = ViewBindings.findChildViewById(rootView, R.id.btnBackToDetailBalance);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.lavWithdrawProcess;
      LottieAnimationView withdrawProcess =
          ViewBindings.findChildViewById(rootView, R.id.lavWithdrawProcess);
      if (withdrawProcess == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.llContainer);
      if (container == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout,
      // and it runs only after all three lookups have passed.
      return new SuccessWithdrawFragmentBinding((ConstraintLayout) rootView, backButton,
          withdrawProcess, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
