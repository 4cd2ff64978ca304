/*
 * Supplies a SessionApi that SessionModule builds from a PreferenceStore and an AccountApi,
 * through the javax.inject Provider interface. The constructor, or create, stores the module and
 * two dependency providers. get then takes one value from each provider and passes them, with the
 * module, to the static provideInstance.
 */
package app.provider;

import account.AccountApi;
import app.preferences.PreferenceStore;
import app.session2.SessionApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProviderFactory implements Provider<SessionApi> {
  public final SessionModule module;

  public final Provider<PreferenceStore> dataSourceProvider;

  public final Provider<AccountApi> repositoryProvider;

  public ServiceProviderFactory(SessionModule module,
      Provider<PreferenceStore> dataSourceProvider, Provider<AccountApi> repositoryProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ServiceProviderFactory create(SessionModule module,
      Provider<PreferenceStore> dataSourceProvider, Provider<AccountApi> repositoryProvider) {
    return new ServiceProviderFactory(module, dataSourceProvider, repositoryProvider);
  }

  /**
   * Usable without an instance; the module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SessionApi provideInstance(SessionModule module,
      PreferenceStore dataSource, AccountApi repository) {
    return Preconditions.checkNotNullFromProvides(module.provideSessionApi(dataSource, repository));
  }

  /**
   * Nothing is cached here: each call asks both providers again and calls the module anew. Whether
   * the same SessionApi comes back depends on those providers and on the module.
   */
  @Override
  public SessionApi get() {
    return provideInstance(module, dataSourceProvider.get(), repositoryProvider.get());
  }
}
