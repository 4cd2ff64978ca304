/*
 * Sets a BraviNiaReceiverFragment's two tracker fields directly: injectPresenter stores a
 * TrackingView in insiderTracker, and injectCallback stores a MixpanelTracker in mixpanelTracker.
 */
package app.receiver.injection;

import com.quavivik.services.consumer.view.bravinia.improvement.receiver.BraviNiaReceiverFragment;

import app.analytics4.MixpanelTracker;

import app.insider.tracking.TrackingView;

public final class BraviNiaReceiverFragmentInjector {

    public static void injectPresenter(BraviNiaReceiverFragment receiver, TrackingView view) {
        receiver.insiderTracker = view;
    }

    public static void injectCallback(BraviNiaReceiverFragment receiver, MixpanelTracker tracker) {
        receiver.mixpanelTracker = tracker;
    }
}
