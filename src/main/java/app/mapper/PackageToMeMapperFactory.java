/*
 * Builds PackageToMeMapper from a PaginationMapper source and a PackageToMeItemMapper source.
 * get() asks the pagination source first, then the item source, and hands both to newInstance.
 * Each call therefore gives a new mapper and makes two Provider calls.
 */
package app.mapper;

import javax.inject.Provider;

public final class PackageToMeMapperFactory implements Provider<PackageToMeMapper> {
  public final Provider<PaginationMapper> paginationMapper;

  /**
   * This field is named packageToMeDataMapper, but it is typed as the PackageToMeItemMapper
   * source.
   */
  public final Provider<PackageToMeItemMapper> packageToMeDataMapper;

  public PackageToMeMapperFactory(Provider<PaginationMapper> paginationMapper,
      Provider<PackageToMeItemMapper> packageToMeDataMapper) {
    this.paginationMapper = paginationMapper;
    this.packageToMeDataMapper = packageToMeDataMapper;
  }

  @Override
  public PackageToMeMapper get() {
    return newInstance(paginationMapper.get(), packageToMeDataMapper.get());
  }

  public static PackageToMeMapperFactory create(Provider<PaginationMapper> paginationMapper,
      Provider<PackageToMeItemMapper> packageToMeDataMapper) {
    return new PackageToMeMapperFactory(paginationMapper, packageToMeDataMapper);
  }

  public static PackageToMeMapper newInstance(PaginationMapper paginationMapper,
      PackageToMeItemMapper packageToMeDataMapper) {
    return new PackageToMeMapper(paginationMapper, packageToMeDataMapper);
  }
}
