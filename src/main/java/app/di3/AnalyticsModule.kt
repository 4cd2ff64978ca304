/*
 * Dagger module that supplies the analytics trackers: AppsFlyer built from the Context,
 * InsiderTracker bound as TrackingView, and Mixpanel. None is scoped, so each injection gets a new
 * instance.
 */
package app.di3

import android.content.Context
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import tracking.InsiderTracker
import app.insider.tracking.TrackingView
import dagger.Module
import dagger.Provides

@Module
class AnalyticsModule {

    @Provides
    fun provideTracker(context: Context): AppsFlyerTracker {
        return AppsFlyerTracker(context)
    }

    @Provides
    fun providePromoTracker(): TrackingView {
        return InsiderTracker()
    }

    @Provides
    fun providePpobTracker(): MixpanelTracker {
        return MixpanelTracker()
    }
}
