package app.di.mapper;

import app.preference.PreferenceDataSource;
import app.preferences.PreferenceStore;

import b10.b_2;

/**
 * Each get() fetches a PreferenceStore from provider and passes it to providePreferenceRepository.
 * The result is a PreferenceDataSource, not a mapper.
 */
public final class MapperFactory implements b20.a_2 {
  public final PreferenceProvider preferenceProvider;

  public final b20.a_2<PreferenceStore> provider;

  public MapperFactory(PreferenceProvider preferenceProvider,
      b20.a_2<PreferenceStore> provider) {
    this.preferenceProvider = preferenceProvider;
    this.provider = provider;
  }

  @Override
  public PreferenceDataSource get() {
    return provideMapper(preferenceProvider, provider.get());
  }

  public static MapperFactory create(PreferenceProvider preferenceProvider,
      b20.a_2<PreferenceStore> provider) {
    return new MapperFactory(preferenceProvider, provider);
  }

  /**
   * The static form takes the store directly, so a caller holding a PreferenceStore needs no
   * provider.
   */
  public static PreferenceDataSource provideMapper(PreferenceProvider instance,
      PreferenceStore preferenceStore) {
    return b_2.d(instance.providePreferenceRepository(preferenceStore));
  }
}
