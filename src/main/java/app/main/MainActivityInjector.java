package app.main;

import app.insider.tracking.TrackingView;

import com.quavivik.services.consumer.view.main.MainActivity;

/**
 * Assigns the TrackingView to MainActivity.insiderTracker with no null check.
 */
public final class MainActivityInjector {
  public static void setMainViewModel(MainActivity instance, TrackingView viewModel) {
    instance.insiderTracker = viewModel;
  }
}
