/*
 * Assigns two tour-flag use cases to fields of a DashboardPagerViewModelFactory:
 * setPrimaryProvider writes hasTourBeenShownUseCase and setSecondaryProvider writes
 * setTourShownUseCase, each as a plain assignment.
 */
package app.binding;

import app.home.preference.GetTourFlagUseCase;
import app.home.preference.RemoveTourUseCase;

/*internal class to write values to fields*/
public final class ProviderFieldWriter {

  public static void setPrimaryProvider(DashboardPagerViewModelFactory target,
      GetTourFlagUseCase provider) {
    target.hasTourBeenShownUseCase = provider;
  }

  public static void setSecondaryProvider(DashboardPagerViewModelFactory target,
      RemoveTourUseCase provider) {
    target.setTourShownUseCase = provider;
  }

}
