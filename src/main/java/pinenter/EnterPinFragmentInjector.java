package pinenter;

import app.analytics4.MixpanelTracker;
import com.quavivik.services.consumer.view.pin.enter.EnterPinFragment;

/**
 * Sets the injected fields of EnterPinFragment. Each setter writes one field as given.
 */
public final class EnterPinFragmentInjector {
  public static void injectInjector(EnterPinFragment instance, MixpanelTracker injector) {
    instance.injector = injector;
  }
}
