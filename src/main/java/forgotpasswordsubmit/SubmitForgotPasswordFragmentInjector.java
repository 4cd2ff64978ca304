package forgotpasswordsubmit;

import app.analytics4.MixpanelTracker;
import com.quavivik.services.consumer.view.authentication.forgotpassword.submit.SubmitForgotPasswordFragment;

/**
 * Sets the injected fields of SubmitForgotPasswordFragment. Each setter writes one field as given.
 */
public final class SubmitForgotPasswordFragmentInjector {
  public static void injectMixpanelTracker(SubmitForgotPasswordFragment instance, MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
