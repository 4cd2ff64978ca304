package savedpickupdata;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;
import com.quavivik.services.consumer.view.pickup.savedpickupdata.SearchSavedPickUpDataFragment;

/**
 * Sets the injected fields of SearchSavedPickUpDataFragment. Each setter writes one field as given.
 */
public final class SearchSavedPickUpDataFragmentInjector {
  public static void injectViewStateHolder(SearchSavedPickUpDataFragment instance, MixpanelTracker viewStateHolder) {
    instance.viewStateHolder = viewStateHolder;
  }

  public static void injectAnalyticsTracker(SearchSavedPickUpDataFragment instance, TrackingView analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
