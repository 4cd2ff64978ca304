/*
 * Supplies a PreferenceDataSource by passing a PreferenceStore to
 * PreferenceProvider.providePreferenceRepository. The store is fetched from the stored provider
 * anew on every get(), and nothing is cached here.
 */
package app.di.mapper;

import app.preference.PreferenceDataSource;
import app.preferences.PreferenceStore;

import dagger.internal.Preconditions;

public final class MapperFactory implements javax.inject.Provider {
  public final PreferenceProvider preferenceProvider;

  public final javax.inject.Provider<PreferenceStore> provider;

  public MapperFactory(PreferenceProvider preferenceProvider,
      javax.inject.Provider<PreferenceStore> provider) {
    this.preferenceProvider = preferenceProvider;
    this.provider = provider;
  }

  @Override
  public PreferenceDataSource get() {
    return provideMapper(preferenceProvider, provider.get());
  }

  public static MapperFactory create(PreferenceProvider preferenceProvider,
      javax.inject.Provider<PreferenceStore> provider) {
    return new MapperFactory(preferenceProvider, provider);
  }

  public static PreferenceDataSource provideMapper(PreferenceProvider instance,
      PreferenceStore preferenceStore) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never hands out a null data source.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceRepository(preferenceStore));
  }
}
