/*
 * Three static setters each store one use case in a separate field of the view model factory:
 * GetMyAccountUseCase, then DropShipSettingsFetcher into getSameDayWhiteListUseCase, and
 * ShipmentReportByDateRange into getShipmentDashboardUseCase.
 */
package app.dashboard.shipment;

import app.config.DropShipSettingsFetcher;

import account2.GetMyAccountUseCase;

import shipment.usecase.ShipmentReportByDateRange;

public final class OwnerFieldSetters {
    public static void setFieldC(DashboardShipmentViewModelFactory owner, GetMyAccountUseCase fieldC) {
        owner.getMyAccountUseCase = fieldC;
    }

    public static void setFieldD(DashboardShipmentViewModelFactory owner, DropShipSettingsFetcher fieldD) {
        owner.getSameDayWhiteListUseCase = fieldD;
    }

    public static void setFieldB(DashboardShipmentViewModelFactory owner, ShipmentReportByDateRange fieldB) {
        owner.getShipmentDashboardUseCase = fieldB;
    }
}
