package app.di4;

import android.content.SharedPreferences;

import app.preferences.PreferenceStore;
import app.secure.CryptoStorage;

/**
 * Provides the {@link PreferenceStore} built by {@link PreferenceModule}.
 */

public final class SettingsProviderFactory implements b20.a_2<PreferenceStore> {

  public final b20.a_2<SharedPreferences> preferencesProvider;
  public final PreferenceModule module;
  public final b20.a_2<CryptoStorage> serializerProvider;

  public SettingsProviderFactory(
      PreferenceModule module, b20.a_2<SharedPreferences> preferencesProvider,
      b20.a_2<CryptoStorage> serializerProvider) {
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
      b20.a_2<SharedPreferences> preferencesProvider, b20.a_2<CryptoStorage> serializerProvider) {
    return new SettingsProviderFactory(module, preferencesProvider, serializerProvider);
  }


  /**
   * Static, so callers that already hold the preferences and storage can skip the providers; the
   * module's result passes through b10.b_2.d before it is returned.
   */
  public static PreferenceStore provideSettings(PreferenceModule instance,
      SharedPreferences prefs, CryptoStorage serializer) {
    return b10.b_2.d(instance.providePreferenceStore(prefs, serializer));
  }
}
