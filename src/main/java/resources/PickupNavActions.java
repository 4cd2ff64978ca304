/*
 * Produces navigation directions to the shipment list screen, carrying a required ShipmentType.
 * The action object fixes its destination id. It builds its argument bundle afresh on each
 * getArguments call, storing the type as Serializable under shipmentType.
 */
package resources;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType;

/**
 * Builds NavDirections for the pickup screens. toShipmentList opens the shipment history list
 * filtered to the given shipment type, passed under "shipmentType".
 */
public class PickupNavActions {
  @NonNull
  public static ToShipmentListAction toShipmentList(@NonNull ShipmentType shipmentType) {
    return new ToShipmentListAction(shipmentType);
  }

  public static class ToShipmentListAction implements NavDirections {
    @NonNull
    private final ShipmentType shipmentType;

    public ToShipmentListAction(@NonNull ShipmentType shipmentType) {
      // The @NonNull annotation is not enforced at run time. A null passed from Java is therefore
      // rejected here at construction rather than later when arguments are built.
      if (shipmentType == null) {
        throw new IllegalArgumentException(
            "Argument \"shipmentType\" is marked as non-null but was passed a null value.");
      }
      this.shipmentType = shipmentType;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putSerializable("shipmentType", shipmentType);
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_shipmentListActivity;
    }

    @NonNull
    public ShipmentType getShipmentType() {
      return shipmentType;
    }
  }
}
