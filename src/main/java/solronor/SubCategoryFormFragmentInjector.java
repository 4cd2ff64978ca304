package solronor;

import app.analytics4.MixpanelTracker;
import com.quavivik.services.consumer.view.shipment.form.SubCategoryFormFragment;

/**
 * Sets the injected fields of SubCategoryFormFragment. Each setter writes one field as given.
 */
public final class SubCategoryFormFragmentInjector {
  public static void injectMixpanelTracker(SubCategoryFormFragment instance, MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
