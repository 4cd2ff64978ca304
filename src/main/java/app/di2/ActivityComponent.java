/*
 * Injects analytics trackers into four Android screens. The Builder supplies an AnalyticsModule,
 * creating a default one when none was assigned, and build() passes it to ActivityComponentImpl.
 * That constructor turns two factories into cached providers. Each inject method pulls from them:
 * the main screen gets the TrackingView, chat gets the MixpanelTracker, and the branding and COD
 * start screens get both. Screens injected through one component therefore share the same two
 * tracker objects.
 */
package app.di2;

import app.analytics4.MixpanelTracker;
import app.chat2.ChatActivityInjector;
import app.di3.AnalyticsModule;
import app.di3.PpobTrackerFactory;
import app.di3.ModuleProviderFactory;
import app.insider.tracking.TrackingView;
import app.main.MainActivityInjector;
import app.splash.BrandingActivityInjector;
import com.quavivik.services.consumer.view.chat.ChatActivity;
import com.quavivik.services.consumer.view.cod.initiate.InitiateCODActivity;
import com.quavivik.services.consumer.view.main.MainActivity;
import com.quavivik.services.consumer.view.splash.BrandingActivity;

public final class ActivityComponent {

    /**
     * Returns a new Builder on each call, so modules assigned on one builder never leak into
     * another.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * Optional input read by build(); assign it before building to supply a specific module,
         * otherwise build() fills it in.
         */
        public AnalyticsModule appModule;

        /**
         * Passes the module to dagger.internal.Preconditions.checkNotNull and returns this for chaining. The builder does not store
         * the module.
         */
        @Deprecated
        public Builder setDependency(ActivityModule module){
            dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public Builder() {
        }

        public ActivityInjector build() {
            // The default is written back into the field, so a second build() on the same Builder
            // reuses that module instead of creating another.
            if (appModule == null) {
                appModule = new AnalyticsModule();
            }
            return new ActivityComponentImpl(appModule);
        }
    }

    public static final class ActivityComponentImpl implements ActivityInjector {

        public final ActivityComponentImpl self = this;

        public javax.inject.Provider<TrackingView> userProvider;

        public javax.inject.Provider<MixpanelTracker> sessionProvider;

        /**
         * The constructor runs initialize before it returns, so both provider fields are set
         * before any inject method can be called.
         */
        public ActivityComponentImpl(AnalyticsModule appModule) {

            initialize(appModule);

        }

        @Override
        public void injectChatActivity(ChatActivity chatActivity) {
            injectChat(chatActivity);
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMain(mainActivity);
        }

        @Override
        public void injectBrandingActivity(BrandingActivity brandingActivity) {
            injectBranding(brandingActivity);
        }

        /**
         * The COD start screen gets both trackers.
         */
        @Override
        public void inject(InitiateCODActivity activity) {
            activity.setMixpanelTracker(sessionProvider.get());
            activity.setInsiderTracker(userProvider.get());
        }

        @SuppressWarnings("unchecked")
        public final void initialize(AnalyticsModule appModule) {

            // DoubleCheck asks the wrapped factory once and returns that first result on every
            // later get(). Two components built separately therefore hold separate trackers.
            this.userProvider = dagger.internal.DoubleCheck.provider(ModuleProviderFactory.create(appModule));

            this.sessionProvider = dagger.internal.DoubleCheck.provider(PpobTrackerFactory.create(appModule));

        }

        public final BrandingActivity injectBranding(BrandingActivity brandingActivity) {
            BrandingActivityInjector.injectFirstSource(brandingActivity, userProvider.get());
            BrandingActivityInjector.injectSecondSource(brandingActivity, sessionProvider.get());
            return brandingActivity;
        }

        public final ChatActivity injectChat(ChatActivity chatActivity) {
            ChatActivityInjector.setChatViewModel(chatActivity, sessionProvider.get());
            return chatActivity;
        }

        public final MainActivity injectMain(MainActivity mainActivity) {
            MainActivityInjector.setMainViewModel(mainActivity, userProvider.get());
            return mainActivity;
        }

    }

}
