/*
 * Gives typed access to the onboarding screen's views: login and register buttons, a pager with
 * its stepper indicator, a Google sign-in area, a skip text and an embedded error page. inflate
 * builds the layout and hands its root to bind. bind resolves each required child by ID in a fixed
 * order, stops at the first one absent and throws with that ID's resource name. The embedded error
 * page is exposed as its own ErrorPageBinding rather than as a plain view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.commonandroid.stepper.LPStepperCarouselBar;
import com.quavivik.services.consumer.R;

public final class OnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LPButton btnLogin;

  @NonNull
  public final LPButton btnRegister;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clGoogle;

  @NonNull
  public final ConstraintLayout clLoginRegister;

  /**
   * Same object as root: bind casts the root view once and passes it for both constructor
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView ivGoogle;

  /**
   * A nested binding over the included error layout, built by ErrorPageBinding.bind from the child
   * found under the pageErrorView ID.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final LPStepperCarouselBar stepperPageIndicator;

  @NonNull
  public final TextView tvLoginWithOtherMethod;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final ViewPager2 vpOnBoardingPage;

  public OnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull LPButton btnLogin,
      @NonNull LPButton btnRegister, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clGoogle, @NonNull ConstraintLayout clLoginRegister,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView ivGoogle,
      @NonNull ErrorPageBinding pageErrorView, @NonNull LPStepperCarouselBar stepperPageIndicator,
      @NonNull TextView tvLoginWithOtherMethod, @NonNull TextView txtSkip,
      @NonNull ViewPager2 vpOnBoardingPage) {
    this.root = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.clContent = clContent;
    this.clGoogle = clGoogle;
    this.clLoginRegister = clLoginRegister;
    this.rootContainer = rootContainer;
    this.ivGoogle = ivGoogle;
    this.pageErrorView = pageErrorView;
    this.stepperPageIndicator = stepperPageIndicator;
    this.tvLoginWithOtherMethod = tvLoginWithOtherMethod;
    this.txtSkip = txtSkip;
    this.vpOnBoardingPage = vpOnBoardingPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, while
    // parent still supplies layout parameters; the view is then attached by hand, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id names the missing view; lookups run
    // in a fixed order and the first failure wins.
    missingId: {
      id = R.id.btnLogin;
      LPButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      LPButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clGoogle;
      ConstraintLayout clGoogle = ViewBindings.findChildViewById(rootView, id);
      if (clGoogle == null) {
        break missingId;
      }

      id = R.id.clLoginRegister;
      ConstraintLayout clLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (clLoginRegister == null) {
        break missingId;
      }

      // The root is not searched for but cast, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.ivGoogle;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Looked up as a plain View because it is the root of an included layout; its own children
      // are resolved afterwards by ErrorPageBinding.bind.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.stepperPageIndicator;
      LPStepperCarouselBar stepperPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepperPageIndicator == null) {
        break missingId;
      }

      id = R.id.tvLoginWithOtherMethod;
      TextView tvLoginWithOtherMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWithOtherMethod == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.vpOnBoardingPage;
      ViewPager2 vpOnBoardingPage = ViewBindings.findChildViewById(rootView, id);
      if (vpOnBoardingPage == null) {
        break missingId;
      }

      return new OnboardingBinding(rootContainer, btnLogin, btnRegister, clContent,
          clGoogle, clLoginRegister, rootContainer, ivGoogle, binding_pageErrorView, stepperPageIndicator,
          tvLoginWithOtherMethod, txtSkip, vpOnBoardingPage);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like ":id/txtSkip" prefixed by the app's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
