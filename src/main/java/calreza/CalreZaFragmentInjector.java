package calreza;

import app.analytics4.MixpanelTracker;
import com.quavivik.services.consumer.view.calreza.home.CalreZaFragment;

/**
 * Sets the injected fields of CalreZaFragment. Each setter writes one field as given.
 */
public final class CalreZaFragmentInjector {
  public static void injectDisposable(CalreZaFragment instance, MixpanelTracker disposable) {
    instance.disposable = disposable;
  }
}
