package app.di2;

import app.analytics4.MixpanelTracker;
import app.chat2.ChatActivityInjector;
import app.di3.AnalyticsModule;
import app.di3.ModuleMixpanelTrackerFactory;
import app.di3.ModuleProviderFactory;
import app.insider.tracking.TrackingView;
import app.main.MainActivityInjector;
import app.splash.BrandingActivityInjector;
import com.quavivik.services.consumer.view.chat.ChatActivity;
import com.quavivik.services.consumer.view.main.MainActivity;
import com.quavivik.services.consumer.view.splash.BrandingActivity;

/**
 * Builds ActivityComponentImpl injectors for the chat, main and branding activities.
 */
public final class ActivityComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        public AnalyticsModule appModule;

        /**
         * Passes the module to b10.b_2.b and returns this for chaining. The builder does not store
         * the module.
         */
        @Deprecated
        public Builder setDependency(ActivityModule module){
            b10.b_2.b(module);
            return this;
        }

        public Builder() {
        }

        /**
         * A null appModule is replaced by a new AnalyticsModule, so build() works without setup.
         * Each call returns a new ActivityComponentImpl with its own providers.
         */
        public ActivityInjector build() {
            if (appModule == null) {
                appModule = new AnalyticsModule();
            }
            return new ActivityComponentImpl(appModule);
        }
    }

    public static final class ActivityComponentImpl implements ActivityInjector {

        public final ActivityComponentImpl self = this;

        public b20.a_2<TrackingView> userProvider;

        public b20.a_2<MixpanelTracker> sessionProvider;

        /**
         * initialize must run here, before any inject method, because the inject methods call
         * get() on userProvider and sessionProvider.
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

        @SuppressWarnings("unchecked")
        public final void initialize(AnalyticsModule appModule) {

            this.userProvider = b10.a_2.a(ModuleProviderFactory.create(appModule));

            this.sessionProvider = b10.a_2.a(ModuleMixpanelTrackerFactory.create(appModule));

        }

        /**
         * The tracking view is set before the Mixpanel tracker. The same activity instance is
         * returned.
         */
        public final BrandingActivity injectBranding(BrandingActivity brandingActivity) {
            BrandingActivityInjector.injectFirstSource(brandingActivity, userProvider.get());
            BrandingActivityInjector.injectSecondSource(brandingActivity, sessionProvider.get());
            return brandingActivity;
        }

        /**
         * Chat only receives the Mixpanel tracker from sessionProvider.
         */
        public final ChatActivity injectChat(ChatActivity chatActivity) {
            ChatActivityInjector.setChatViewModel(chatActivity, sessionProvider.get());
            return chatActivity;
        }

        public final MainActivity injectMain(MainActivity mainActivity) {
            // Main only receives the tracking view from userProvider.
            MainActivityInjector.setMainViewModel(mainActivity, userProvider.get());
            return mainActivity;
        }

    }

}
