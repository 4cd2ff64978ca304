/*
 * Assigns a NetworkAndLocationStates value to the networkAndLocationStates field of a
 * BaseInitiateMapFragment through one static generic method, which accepts a fragment for any view
 * model type that extends BaseInitiateMapViewModel.
 */
package app.mapstate;

import com.quavivik.services.consumer.view.common.NetworkAndLocationStates;
import com.quavivik.services.consumer.view.map.BaseInitiateMapFragment;
import com.quavivik.services.consumer.view.map.BaseInitiateMapViewModel;

/*internal class to write values to fields*/
public final class InitiateMapStateWriter<T extends BaseInitiateMapViewModel> {

  public static <T extends BaseInitiateMapViewModel> void setNetworkAndLocationStates(BaseInitiateMapFragment<T> target,
      NetworkAndLocationStates networkAndLocationStates) {
    target.networkAndLocationStates = networkAndLocationStates;
  }
}
