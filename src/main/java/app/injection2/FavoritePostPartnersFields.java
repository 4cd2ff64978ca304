/*
 * Assigns two tracking dependencies to fields of a FavoritePostPartnersRevampFragment through
 * static setters, so an injector can fill the fragment after it is created. Each setter writes one
 * field and reads nothing.
 */
package app.injection2;

import com.quavivik.services.consumer.view.favoritepostpartners.FavoritePostPartnersRevampFragment;

import app.analytics4.MixpanelTracker;

import app.insider.tracking.TrackingView;

/**
 * Assigns injected dependencies to the fields of FavoritePostPartnersRevampFragment.
 */
public final class FavoritePostPartnersFields {

    public static void setPartnerListItems(
            FavoritePostPartnersRevampFragment fragment, TrackingView insiderTracker) {
        fragment.insiderTracker = insiderTracker;
    }

    public static void setPartnerSelectionListener(
            FavoritePostPartnersRevampFragment fragment, MixpanelTracker mixpanelTracker) {
        fragment.mixpanelTracker = mixpanelTracker;
    }
}
