/*
 * Returns the NavDirections built by PickupNavDirections.actionToPickupBarcode, passing them on
 * unchanged on every call.
 */
package app.pickup.args;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.navigation.PickupNavDirections;

public class PickupNavigation {

  @NonNull
  public static NavDirections getDirections(){
    return PickupNavDirections.actionToPickupBarcode();
  }
}
