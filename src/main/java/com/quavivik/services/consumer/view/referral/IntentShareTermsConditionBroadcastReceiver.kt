/*
 * Records which app the user picked in a share chooser. It reads the chosen component from the
 * broadcast, looks up that package's display label through the PackageManager, and sends the label
 * in lowercase as a ReferralShared analytics event. Any exception along the way is printed and
 * swallowed, so a failed lookup, for example of a package that is no longer installed, sends no
 * event.
 */
package com.quavivik.services.consumer.view.referral

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import referral.analytics.ReferralShared
import app.analytics4.MixpanelTracker
import java.util.Locale

class IntentShareTermsConditionBroadcastReceiver : BroadcastReceiver() {
    private val mixpanelTracker: MixpanelTracker by lazy { MixpanelTracker() }

    @SuppressLint("InlinedApi")
    override fun onReceive(context: Context, intent: Intent) {
        try {
            // Below API 22 the whole body is skipped and nothing is tracked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                val clickedComponent: ComponentName? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
                } else {
                    intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
                }

                // A broadcast without a chosen component has nothing to report, so it returns
                // before any lookup or tracking.
                clickedComponent ?: return

                val packageManager = context.packageManager
                // Despite its name, this holds the ApplicationInfo of the chosen package; from API
                // 33 the overload that takes a flags object is used.
                val packageName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getApplicationInfo(
                        clickedComponent.packageName,
                        PackageManager.ApplicationInfoFlags.of(0)
                    )
                } else {
                    packageManager.getApplicationInfo(clickedComponent.packageName, 0)
                }
                val appName = packageManager.getApplicationLabel(packageName)
                mixpanelTracker.trackAnalyticsEvent(
                    ReferralShared(appName.toString().lowercase(Locale.getDefault()))
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
