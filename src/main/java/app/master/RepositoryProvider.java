/*
 * Builds the FeedbackService by handing seven injected dependencies to
 * MasterApiModule.provideMasterRepository: three MasterApi providers, the FeedbackCategoryDao
 * provider and three mapper providers. get() resolves all of them on each call, and the module
 * decides how they combine.
 */
package app.master;

import app.factory.secondary.FeedbackCategoryMapper;
import app.factory.secondary.MasterPaymentMethodMapper;
import app.factory.secondary.PickupCancellationReasonMapper;
import app.feedback.FeedbackService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryProvider implements Provider<FeedbackService> {
  private final MasterApiModule module;

  /**
   * Three fields share the Provider<MasterApi> type, so the injector must bind each one to the
   * intended service, such as those from ApiServiceProvider, SecondApiServiceProvider and
   * ThirdApiServiceProvider. The compiler cannot tell them apart.
   */
  private final Provider<MasterApi> localSourceProvider;

  private final Provider<MasterApi> remoteSourceProvider;

  private final Provider<MasterApi> cacheProvider;

  /**
   * Receives the FeedbackCategoryDao, which DatabaseProvider can supply.
   */
  private final Provider<FeedbackCategoryDao> dataSourceProvider;

  /**
   * These three are matched by type, not by name: mapperProvider carries a
   * PickupCancellationReasonMapper, validatorProvider a FeedbackCategoryMapper and policyProvider
   * a MasterPaymentMethodMapper.
   */
  private final Provider<PickupCancellationReasonMapper> mapperProvider;

  private final Provider<FeedbackCategoryMapper> validatorProvider;

  private final Provider<MasterPaymentMethodMapper> policyProvider;

  public RepositoryProvider(MasterApiModule module, Provider<MasterApi> localSourceProvider,
      Provider<MasterApi> remoteSourceProvider, Provider<MasterApi> cacheProvider,
      Provider<FeedbackCategoryDao> dataSourceProvider,
      Provider<PickupCancellationReasonMapper> mapperProvider,
      Provider<FeedbackCategoryMapper> validatorProvider,
      Provider<MasterPaymentMethodMapper> policyProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.cacheProvider = cacheProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.validatorProvider = validatorProvider;
    this.policyProvider = policyProvider;
  }

  public static RepositoryProvider create(MasterApiModule module,
      Provider<MasterApi> localSourceProvider, Provider<MasterApi> remoteSourceProvider,
      Provider<MasterApi> cacheProvider, Provider<FeedbackCategoryDao> dataSourceProvider,
      Provider<PickupCancellationReasonMapper> mapperProvider,
      Provider<FeedbackCategoryMapper> validatorProvider,
      Provider<MasterPaymentMethodMapper> policyProvider) {
    return new RepositoryProvider(module, localSourceProvider, remoteSourceProvider, cacheProvider, dataSourceProvider, mapperProvider, validatorProvider, policyProvider);
  }

  public static FeedbackService provideRepository(MasterApiModule module, MasterApi localSource,
      MasterApi remoteSource, MasterApi cache, FeedbackCategoryDao dataSource,
      PickupCancellationReasonMapper mapper, FeedbackCategoryMapper validator,
      MasterPaymentMethodMapper policy) {
    // Arguments are passed by position. Because the three MasterApi values share a type, swapping
    // them still compiles, so their order here must match the module's parameter order. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMasterRepository(localSource, remoteSource, cache, dataSource, mapper, validator, policy));
  }

  @Override
  public FeedbackService get() {
    return provideRepository(module, localSourceProvider.get(), remoteSourceProvider.get(), cacheProvider.get(), dataSourceProvider.get(), mapperProvider.get(), validatorProvider.get(), policyProvider.get());
  }
}
