/*
 * Static helpers that fill an OtpFragment's public fields one collaborator at a time; each method
 * overwrites a single field, so calls can come in any order and a repeat call replaces the earlier
 * value.
 */
package app.otp;

import com.quavivik.services.consumer.view.authentication.otp.OtpFragment;
import com.quavivik.services.consumer.view.common.smsretriever.SmsLiveData;

import analytics.AnalyticsTracker;

import app.analytics3.AppsFlyerTracker;

import app.insider.tracking.TrackingView;

public final class OtpFragmentInjector {
    /**
     * setCallback fills appsFlyerTracker, setListener fills firebaseAnalytics and setObserver
     * fills insiderTracker.
     */
    public static void setCallback(OtpFragment instance, AppsFlyerTracker appsFlyerTracker) {
        instance.appsFlyerTracker = appsFlyerTracker;
    }

    public static void setListener(OtpFragment instance, AnalyticsTracker firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }

    public static void setObserver(OtpFragment instance, TrackingView insiderTracker) {
        instance.insiderTracker = insiderTracker;
    }

    public static void setSmsLiveData(OtpFragment instance, SmsLiveData smsLiveData) {
        instance.smsLiveData = smsLiveData;
    }
}
