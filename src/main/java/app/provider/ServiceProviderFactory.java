package app.provider;

import account.AccountApi;
import app.preferences.PreferenceStore;
import app.session2.SessionApi;
import b10.b_2;
import b20.a_2;

/**
 * Produces a SessionApi by handing one PreferenceStore and one AccountApi to the module.
 */
public final class ServiceProviderFactory implements a_2<SessionApi> {
  public final SessionModule module;

  public final a_2<PreferenceStore> dataSourceProvider;

  public final a_2<AccountApi> repositoryProvider;

  public ServiceProviderFactory(SessionModule module,
      a_2<PreferenceStore> dataSourceProvider, a_2<AccountApi> repositoryProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ServiceProviderFactory create(SessionModule module,
      a_2<PreferenceStore> dataSourceProvider, a_2<AccountApi> repositoryProvider) {
    return new ServiceProviderFactory(module, dataSourceProvider, repositoryProvider);
  }

  /**
   * Usable without an instance; the module's result goes through b_2.d before it is returned.
   */
  public static SessionApi provideInstance(SessionModule module,
      PreferenceStore dataSource, AccountApi repository) {
    return b_2.d(module.provideSessionApi(dataSource, repository));
  }

  @Override
  public SessionApi get() {
    // Both providers are queried on every call, data source first, then repository.
    return provideInstance(module, dataSourceProvider.get(), repositoryProvider.get());
  }
}
