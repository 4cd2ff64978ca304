package adapter;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;

import com.quavivik.services.consumer.view.pickup.improvement.packagedetail.PickupPackageDetailFragment;

/**
 * Writes into the fragment's fields directly, so those fields must stay non-private.
 * dropShipperHelper receives a MixpanelTracker and dialogHelper a TrackingView.
 */
public final class PickupPackageDetailInjector {
  public static void injectDropShipperHelper(PickupPackageDetailFragment pickupPackageDetailFragment,
      MixpanelTracker dropShipperHelper) {
    pickupPackageDetailFragment.dropShipperHelper = dropShipperHelper;
  }

  public static void injectDialogHelper(PickupPackageDetailFragment pickupPackageDetailFragment,
      TrackingView dialogHelper) {
    pickupPackageDetailFragment.dialogHelper = dialogHelper;
  }
}
