/*
 * Mirrors the shipment list setters for a SubCategoryListFragment: each static method writes one
 * tracker field directly, overwriting it, with no null check.
 */
package app.shipment3;

import com.quavivik.services.consumer.view.shipment.list.SubCategoryListFragment;

import app.analytics4.MixpanelTracker;

import app.insider.tracking.TrackingView;

public final class SubCategoryListFragmentSetters {
    public static void setSubCategoryCallback(SubCategoryListFragment obj, TrackingView value) {
        obj.insiderTracker = value;
    }

    public static void setSubCategoryAdapter(SubCategoryListFragment obj, MixpanelTracker value) {
        obj.mixpanelTracker = value;
    }
}
