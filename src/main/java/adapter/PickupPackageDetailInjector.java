package adapter;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;

import com.quavivik.services.consumer.view.pickup.improvement.packagedetail.PickupPackageDetailFragment;

/**
 * Writes into the fragment's fields directly, so those fields must stay non-private.
 * dropShipperHelper receives a MixpanelTracker and dialogHelper a TrackingView; the same go to mixpanelTracker and
 * insiderTracker, which the fragment reads.
 */
public final class PickupPackageDetailInjector {
  public static void injectDropShipperHelper(PickupPackageDetailFragment pickupPackageDetailFragment,
      MixpanelTracker dropShipperHelper) {
    pickupPackageDetailFragment.dropShipperHelper = dropShipperHelper;
    pickupPackageDetailFragment.mixpanelTracker = dropShipperHelper;
  }

  public static void injectDialogHelper(PickupPackageDetailFragment pickupPackageDetailFragment,
      TrackingView dialogHelper) {
    pickupPackageDetailFragment.dialogHelper = dialogHelper;
    pickupPackageDetailFragment.insiderTracker = dialogHelper;
  }
}
