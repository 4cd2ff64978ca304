/*
 * Builds ClaimListMapper objects from two injected providers. get() takes a PaginationMapper and a
 * ClaimDetailMapper from them and passes both to the mapper's constructor through newInstance().
 */
package app.mapper;

import javax.inject.Provider;

public final class ClaimListMapperFactory implements Provider<ClaimListMapper> {
  /**
   * Any Provider<PaginationMapper> fits here; PaginationMapperFactory and
   * GenericPaginationMapperFactory both do.
   */
  private final Provider<PaginationMapper> genericPaginationMapperProvider;

  private final Provider<ClaimDetailMapper> claimDetailMapperProvider;

  public ClaimListMapperFactory(Provider<PaginationMapper> genericPaginationMapperProvider,
      Provider<ClaimDetailMapper> claimDetailMapperProvider) {
    this.genericPaginationMapperProvider = genericPaginationMapperProvider;
    this.claimDetailMapperProvider = claimDetailMapperProvider;
  }

  public static ClaimListMapperFactory create(
      Provider<PaginationMapper> genericPaginationMapperProvider,
      Provider<ClaimDetailMapper> claimDetailMapperProvider) {
    return new ClaimListMapperFactory(genericPaginationMapperProvider, claimDetailMapperProvider);
  }

  public static ClaimListMapper newInstance(PaginationMapper genericPaginationMapper,
      ClaimDetailMapper claimDetailMapper) {
    return new ClaimListMapper(genericPaginationMapper, claimDetailMapper);
  }

  @Override
  public ClaimListMapper get() {
    // Both providers are asked again on every call, so those providers decide whether
    // collaborators are shared across mappers.
    return newInstance(genericPaginationMapperProvider.get(), claimDetailMapperProvider.get());
  }
}
