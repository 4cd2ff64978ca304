/*
 * Sets a SetupPinFragment's navigator field to the given MixpanelTracker, unchanged and with no
 * null check.
 */
package app.pin2;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.pin.setup.SetupPinFragment;

public final class SetupPinFragmentInjector {
  public static void injectSource(SetupPinFragment receiver, MixpanelTracker source) {
    receiver.navigator = source;
  }
}
