/*
 * Fills the delete, history and save use-case fields of a DropShipperManagementViewModelFactory by
 * direct assignment; the three static methods share no state, may run in any order and each
 * overwrite their field.
 */
package app.injection3;

import shipment.usecase.DropShipperListUseCase;
import shipment.usecase.DropShipperUseCase;
import shipment.usecase.CreateDropShipper;

public final class ComponentFieldInjector {
  public static void setDeleteDropShipperUseCase(DropShipperManagementViewModelFactory instance,
      DropShipperUseCase deleteDropShipperUseCase) {
    instance.deleteDropShipperUseCase = deleteDropShipperUseCase;
  }

  public static void setDropShipperHistoryUseCase(DropShipperManagementViewModelFactory instance,
      DropShipperListUseCase dropShipperHistoryUseCase) {
    // The history handle is typed DropShipperListUseCase and lands in the field
    // getDropShipperHistoryUseCase, whose name the setter does not match.
    instance.getDropShipperHistoryUseCase = dropShipperHistoryUseCase;
  }

  public static void setSaveDropShipperUseCase(DropShipperManagementViewModelFactory instance,
      CreateDropShipper saveDropShipperUseCase) {
    instance.saveDropShipperUseCase = saveDropShipperUseCase;
  }
}
