/*
 * Stores a GetShipmentReportUseCase in the DashboardPerformanceViewModelFactory field
 * getPerformanceDashboardUseCase, unchecked; a null is stored as given.
 */
package app.fragment.binding;

import shipment.usecase.GetShipmentReportUseCase;

public final class PaymentStatusSetter {
  public static void setPaymentStatus(DashboardPerformanceViewModelFactory instance,
      GetShipmentReportUseCase performanceDashboardUseCase) {
    instance.getPerformanceDashboardUseCase = performanceDashboardUseCase;
  }
}
