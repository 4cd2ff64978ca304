/*
 * Builds the object graph that gives SendbirdUserInfo its PreferenceStore. The Builder fills in a
 * default PreferenceModule and StorageModule when none were assigned. SendbirdComponentImpl turns
 * three factories into cached providers: SharedPreferences and CryptoStorage first, then a
 * PreferenceStore built from both. Injection hands that one PreferenceStore to the target through
 * a static setter.
 */
package app.di2;

import android.content.SharedPreferences;

import app.di4.PreferenceModule;
import app.di4.PreferencesProviderFactory;
import app.di4.SettingsProviderFactory;
import app.preferences.PreferenceStore;
import app.retrofit.services.ProvideStorageFactory;
import app.retrofit.services.StorageModule;
import app.secure.CryptoStorage;
import com.quavivik.services.consumer.view.chat.SendbirdUserInfo;

public final class SendbirdComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        public PreferenceModule module;

        public StorageModule helperModule;

        public Builder() {
        }

        public SendbirdUserInfoInjector build() {
            // Defaults are written back into the fields, so calling build() twice shares the same
            // module instances between both components.
            if (module == null) {
                module = new PreferenceModule();
            }
            if (helperModule == null) {
                helperModule = new StorageModule();
            }
            return new SendbirdComponentImpl(module, helperModule);
        }
    }

    public static final class SendbirdComponentImpl implements SendbirdUserInfoInjector {

        public final SendbirdComponentImpl self = this;

        public javax.inject.Provider<SharedPreferences> prefsProvider;

        public javax.inject.Provider<CryptoStorage> repoProvider;

        public javax.inject.Provider<PreferenceStore> chatProvider;

        public SendbirdComponentImpl(PreferenceModule module, StorageModule helperModule) {

            initialize(module, helperModule);

        }

        @Override
        public void injectSendbirdUserInfo(SendbirdUserInfo sendbirdUserInfo) {
            injectSendbirdUserInfo2(sendbirdUserInfo);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(PreferenceModule module, StorageModule helperModule) {

            // Each DoubleCheck wrapper asks its factory once, so one component holds a single
            // SharedPreferences, CryptoStorage and PreferenceStore.
            this.prefsProvider = dagger.internal.DoubleCheck.provider(PreferencesProviderFactory.of(module
            ));

            this.repoProvider = dagger.internal.DoubleCheck.provider(ProvideStorageFactory.create(helperModule
            ));

            // chatProvider receives prefsProvider and repoProvider as arguments, so both must be
            // assigned first; otherwise it would capture null fields.
            this.chatProvider = dagger.internal.DoubleCheck.provider(SettingsProviderFactory.of(module
                    , prefsProvider
                    , repoProvider));

        }

        public final SendbirdUserInfo injectSendbirdUserInfo2(SendbirdUserInfo sendbirdUserInfo) {
            // The name is fully qualified because the unqualified SendbirdUserInfoInjector in this
            // package is the interface this class implements.
            app.chat2.SendbirdUserInfoInjector.setUserInfoProvider(sendbirdUserInfo, chatProvider.get());
            return sendbirdUserInfo;
        }

    }

}
