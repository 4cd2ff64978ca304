/*
 * Builds an AuthRepository by resolving twelve dependencies from their providers and passing them,
 * with the AuthenticationModule, to provideAuthenticationRepository. The dependencies are a
 * database, five AuthenticationApi instances, a preference store, four mappers and a helper. The
 * constructor and create() only store providers, so nothing is resolved until get() runs. Each
 * get() resolves every provider again and calls the module again, and this class keeps no instance
 * of its own. provideGateway can also be called directly with ready-made objects, bypassing the
 * providers.
 */
package app.di.service;

import app.authentication.AuthRepository;
import app.factory2.AccessTokenMapper;
import app.factory2.ForceLoginMapper;
import app.factory2.OtpMapper;
import app.factory2.RegisterMapper;
import app.preferences.PreferenceStore;

import dagger.internal.Preconditions;

import com.quavivik.services.consumer.data.RoomDatabase;

public final class GatewayRepositoryFactory implements javax.inject.Provider {
  /**
   * The module whose provideAuthenticationRepository does the actual construction; it is held
   * here, not created.
   */
  public final AuthenticationModule module;

  public final javax.inject.Provider<RoomDatabase> databaseProvider;

  /**
   * The five AuthenticationApi providers share one static type, so the compiler cannot catch a
   * swapped order. Only their position in the constructor, create(), get() and provideGateway
   * decides which one reaches the module as authenticationApi, V2, V3, V4 or V5.
   */
  public final javax.inject.Provider<AuthenticationApi> authenticationApiProvider;

  public final javax.inject.Provider<AuthenticationApi> authenticationApiV2Provider;

  public final javax.inject.Provider<AuthenticationApi> authenticationApiV3Provider;

  public final javax.inject.Provider<AuthenticationApi> authenticationApiV4Provider;

  public final javax.inject.Provider<AuthenticationApi> authenticationApiV5Provider;

  public final javax.inject.Provider<PreferenceStore> preferenceStoreProvider;

  public final javax.inject.Provider<OtpMapper> otpMapperProvider;

  public final javax.inject.Provider<AccessTokenMapper> accessTokenMapperProvider;

  public final javax.inject.Provider<ForceLoginMapper> forceLoginMapperProvider;

  public final javax.inject.Provider<AuthenticationHelper> authenticationHelperProvider;

  public final javax.inject.Provider<RegisterMapper> registerMapperProvider;

  /**
   * Only stores references and calls no provider, so building this factory has no side effects and
   * cannot fail on a dependency.
   */
  public GatewayRepositoryFactory(AuthenticationModule module,
      javax.inject.Provider<RoomDatabase> databaseProvider,
      javax.inject.Provider<AuthenticationApi> authenticationApiProvider,
      javax.inject.Provider<AuthenticationApi> authenticationApiV2Provider,
      javax.inject.Provider<AuthenticationApi> authenticationApiV3Provider,
      javax.inject.Provider<AuthenticationApi> authenticationApiV4Provider,
      javax.inject.Provider<AuthenticationApi> authenticationApiV5Provider,
      javax.inject.Provider<PreferenceStore> preferenceStoreProvider,
      javax.inject.Provider<OtpMapper> otpMapperProvider,
      javax.inject.Provider<AccessTokenMapper> accessTokenMapperProvider,
      javax.inject.Provider<ForceLoginMapper> forceLoginMapperProvider,
      javax.inject.Provider<AuthenticationHelper> authenticationHelperProvider,
      javax.inject.Provider<RegisterMapper> registerMapperProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.authenticationApiProvider = authenticationApiProvider;
    this.authenticationApiV2Provider = authenticationApiV2Provider;
    this.authenticationApiV3Provider = authenticationApiV3Provider;
    this.authenticationApiV4Provider = authenticationApiV4Provider;
    this.authenticationApiV5Provider = authenticationApiV5Provider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.otpMapperProvider = otpMapperProvider;
    this.accessTokenMapperProvider = accessTokenMapperProvider;
    this.forceLoginMapperProvider = forceLoginMapperProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.registerMapperProvider = registerMapperProvider;
  }

  @Override
  public AuthRepository get() {
    // Java evaluates the provider calls left to right before the module method runs. If any
    // provider throws, the later providers are not asked and provideAuthenticationRepository is
    // never reached.
    return provideGateway(module, databaseProvider.get(), authenticationApiProvider.get(), authenticationApiV2Provider.get(), authenticationApiV3Provider.get(), authenticationApiV4Provider.get(), authenticationApiV5Provider.get(), preferenceStoreProvider.get(), otpMapperProvider.get(), accessTokenMapperProvider.get(), forceLoginMapperProvider.get(), authenticationHelperProvider.get(), registerMapperProvider.get());
  }

  public static GatewayRepositoryFactory create(AuthenticationModule module,
      javax.inject.Provider<RoomDatabase> databaseProvider,
      javax.inject.Provider<AuthenticationApi> authenticationApiProvider,
      javax.inject.Provider<AuthenticationApi> authenticationApiV2Provider,
      javax.inject.Provider<AuthenticationApi> authenticationApiV3Provider,
      javax.inject.Provider<AuthenticationApi> authenticationApiV4Provider,
      javax.inject.Provider<AuthenticationApi> authenticationApiV5Provider,
      javax.inject.Provider<PreferenceStore> preferenceStoreProvider,
      javax.inject.Provider<OtpMapper> otpMapperProvider,
      javax.inject.Provider<AccessTokenMapper> accessTokenMapperProvider,
      javax.inject.Provider<ForceLoginMapper> forceLoginMapperProvider,
      javax.inject.Provider<AuthenticationHelper> authenticationHelperProvider,
      javax.inject.Provider<RegisterMapper> registerMapperProvider) {
    // Forwards every argument unchanged and in the same order to the constructor. A new dependency
    // has to be added here, in the constructor, in get() and in provideGateway, all at the same
    // position.
    return new GatewayRepositoryFactory(module, databaseProvider, authenticationApiProvider, authenticationApiV2Provider, authenticationApiV3Provider, authenticationApiV4Provider, authenticationApiV5Provider, preferenceStoreProvider, otpMapperProvider, accessTokenMapperProvider, forceLoginMapperProvider, authenticationHelperProvider, registerMapperProvider);
  }

  public static AuthRepository provideGateway(AuthenticationModule instance,
      RoomDatabase database, AuthenticationApi authenticationApi,
      AuthenticationApi authenticationApiV2, AuthenticationApi authenticationApiV3,
      AuthenticationApi authenticationApiV4, AuthenticationApi authenticationApiV5,
      PreferenceStore preferenceStore, OtpMapper otpMapper, AccessTokenMapper accessTokenMapper,
      ForceLoginMapper forceLoginMapper, AuthenticationHelper authenticationHelper,
      RegisterMapper registerMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
    // caller of get() or provideGateway receives a null AuthRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationRepository(database, authenticationApi, authenticationApiV2, authenticationApiV3, authenticationApiV4, authenticationApiV5, preferenceStore, otpMapper, accessTokenMapper, forceLoginMapper, authenticationHelper, registerMapper));
  }
}
