package app.di4;

import android.content.SharedPreferences;

/**
 * Provides the {@link SharedPreferences} from {@link PreferenceModule}.
 */
public final class PreferencesProviderFactory
    implements javax.inject.Provider<SharedPreferences> {

  public final PreferenceModule module;

  public PreferencesProviderFactory(PreferenceModule module) {

    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // No caching here: every get() asks the module again.
    return providePreferences(module);
  }

  public static PreferencesProviderFactory of(PreferenceModule module) {
    return new PreferencesProviderFactory(module);
  }

  /**
   * Static, so callers holding the module can skip the factory; the result passes through
   * dagger.internal.Preconditions.checkNotNullFromProvides.
   */
  public static SharedPreferences providePreferences(PreferenceModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences());
  }
}
