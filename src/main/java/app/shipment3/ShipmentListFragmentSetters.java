/*
 * Static setters that write a ShipmentListFragment's two tracker fields directly, one field per
 * method, with no null check.
 */
package app.shipment3;

import com.quavivik.services.consumer.view.shipment.list.ShipmentListFragment;

import app.analytics4.MixpanelTracker;

import app.insider.tracking.TrackingView;

public final class ShipmentListFragmentSetters {
    public static void setShipmentCallback(ShipmentListFragment obj, TrackingView value) {
        obj.insiderTracker = value;
    }

    public static void setShipmentAdapter(ShipmentListFragment obj, MixpanelTracker value) {
        obj.mixpanelTracker = value;
    }
}
