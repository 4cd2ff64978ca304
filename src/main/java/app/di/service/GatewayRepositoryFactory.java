package app.di.service;

import app.authentication.AuthRepository;
import app.factory2.AccessTokenMapper;
import app.factory2.ForceLoginMapper;
import app.factory2.OtpMapper;
import app.factory2.RegisterMapper;
import app.preferences.PreferenceStore;

import b10.b_2;

import com.quavivik.services.consumer.data.RoomDatabase;

/**
 * This factory builds the AuthRepository from a module and twelve providers. The five
 * AuthenticationApi providers share one type and are told apart only by position, so the
 * constructor, create(), get() and provideGateway() must all keep the V1 to V5 order.
 */
public final class GatewayRepositoryFactory implements b20.a_2 {
  public final AuthenticationModule module;

  public final b20.a_2<RoomDatabase> databaseProvider;

  public final b20.a_2<AuthenticationApi> authenticationApiProvider;

  public final b20.a_2<AuthenticationApi> authenticationApiV2Provider;

  public final b20.a_2<AuthenticationApi> authenticationApiV3Provider;

  public final b20.a_2<AuthenticationApi> authenticationApiV4Provider;

  public final b20.a_2<AuthenticationApi> authenticationApiV5Provider;

  public final b20.a_2<PreferenceStore> preferenceStoreProvider;

  public final b20.a_2<OtpMapper> otpMapperProvider;

  public final b20.a_2<AccessTokenMapper> accessTokenMapperProvider;

  public final b20.a_2<ForceLoginMapper> forceLoginMapperProvider;

  public final b20.a_2<AuthenticationHelper> authenticationHelperProvider;

  public final b20.a_2<RegisterMapper> registerMapperProvider;

  /**
   * The constructor only stores the providers. None of them is asked for a value until get() runs.
   */
  public GatewayRepositoryFactory(AuthenticationModule module,
      b20.a_2<RoomDatabase> databaseProvider,
      b20.a_2<AuthenticationApi> authenticationApiProvider,
      b20.a_2<AuthenticationApi> authenticationApiV2Provider,
      b20.a_2<AuthenticationApi> authenticationApiV3Provider,
      b20.a_2<AuthenticationApi> authenticationApiV4Provider,
      b20.a_2<AuthenticationApi> authenticationApiV5Provider,
      b20.a_2<PreferenceStore> preferenceStoreProvider,
      b20.a_2<OtpMapper> otpMapperProvider,
      b20.a_2<AccessTokenMapper> accessTokenMapperProvider,
      b20.a_2<ForceLoginMapper> forceLoginMapperProvider,
      b20.a_2<AuthenticationHelper> authenticationHelperProvider,
      b20.a_2<RegisterMapper> registerMapperProvider) {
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
    // get() is called on all twelve providers, left to right as Java evaluates arguments, before
    // the module method runs. If any provider throws, no repository is built.
    return provideGateway(module, databaseProvider.get(), authenticationApiProvider.get(), authenticationApiV2Provider.get(), authenticationApiV3Provider.get(), authenticationApiV4Provider.get(), authenticationApiV5Provider.get(), preferenceStoreProvider.get(), otpMapperProvider.get(), accessTokenMapperProvider.get(), forceLoginMapperProvider.get(), authenticationHelperProvider.get(), registerMapperProvider.get());
  }

  /**
   * create() passes its arguments straight to the constructor in the same order. Swapping two
   * AuthenticationApi providers here would still compile.
   */
  public static GatewayRepositoryFactory create(AuthenticationModule module,
      b20.a_2<RoomDatabase> databaseProvider,
      b20.a_2<AuthenticationApi> authenticationApiProvider,
      b20.a_2<AuthenticationApi> authenticationApiV2Provider,
      b20.a_2<AuthenticationApi> authenticationApiV3Provider,
      b20.a_2<AuthenticationApi> authenticationApiV4Provider,
      b20.a_2<AuthenticationApi> authenticationApiV5Provider,
      b20.a_2<PreferenceStore> preferenceStoreProvider,
      b20.a_2<OtpMapper> otpMapperProvider,
      b20.a_2<AccessTokenMapper> accessTokenMapperProvider,
      b20.a_2<ForceLoginMapper> forceLoginMapperProvider,
      b20.a_2<AuthenticationHelper> authenticationHelperProvider,
      b20.a_2<RegisterMapper> registerMapperProvider) {
    return new GatewayRepositoryFactory(module, databaseProvider, authenticationApiProvider, authenticationApiV2Provider, authenticationApiV3Provider, authenticationApiV4Provider, authenticationApiV5Provider, preferenceStoreProvider, otpMapperProvider, accessTokenMapperProvider, forceLoginMapperProvider, authenticationHelperProvider, registerMapperProvider);
  }

  /**
   * This static form lets plain values be passed without providers. Its argument order must match
   * provideAuthenticationRepository, because swapped AuthenticationApi or mapper arguments of the
   * same type would not be caught by the compiler.
   */
  public static AuthRepository provideGateway(AuthenticationModule instance,
      RoomDatabase database, AuthenticationApi authenticationApi,
      AuthenticationApi authenticationApiV2, AuthenticationApi authenticationApiV3,
      AuthenticationApi authenticationApiV4, AuthenticationApi authenticationApiV5,
      PreferenceStore preferenceStore, OtpMapper otpMapper, AccessTokenMapper accessTokenMapper,
      ForceLoginMapper forceLoginMapper, AuthenticationHelper authenticationHelper,
      RegisterMapper registerMapper) {
    return b_2.d(instance.provideAuthenticationRepository(database, authenticationApi, authenticationApiV2, authenticationApiV3, authenticationApiV4, authenticationApiV5, preferenceStore, otpMapper, accessTokenMapper, forceLoginMapper, authenticationHelper, registerMapper));
  }
}
