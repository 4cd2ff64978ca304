package app.di4;

import android.content.SharedPreferences;

import app.preferences.PreferenceStore;
import app.secure.CryptoStorage;

/**
 * Provides the {@link PreferenceStore} built by {@link PreferenceModule}.
 */

public final class SettingsProviderFactory implements javax.inject.Provider<PreferenceStore> {

  public final javax.inject.Provider<SharedPreferences> preferencesProvider;
  public final PreferenceModule module;
  public final javax.inject.Provider<CryptoStorage> serializerProvider;

  public SettingsProviderFactory(
      PreferenceModule module, javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<CryptoStorage> serializerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.module = module;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public PreferenceStore get() {
    // Both dependencies are fetched from their providers on each call before the module builds the
    // store.
    return provideSettings(module, preferencesProvider.get(), serializerProvider.get());
  }

  public static SettingsProviderFactory of(PreferenceModule module,
      javax.inject.Provider<SharedPreferences> preferencesProvider, javax.inject.Provider<CryptoStorage> serializerProvider) {
    return new SettingsProviderFactory(module, preferencesProvider, serializerProvider);
  }


  /**
   * Static, so callers that already hold the preferences and storage can skip the providers; the
   * module's result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PreferenceStore provideSettings(PreferenceModule instance,
      SharedPreferences prefs, CryptoStorage serializer) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createPreferenceStore(prefs, serializer));
  }
}
