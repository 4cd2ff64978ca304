package app.mapper;

import b20.a_2;

public final class PackageToMeMapperFactory implements a_2<PackageToMeMapper> {
  public final a_2<GenericPaginationMapper> paginationMapper;

  public final a_2<PackageToMeMapper2> packageToMeDataMapper;

  public PackageToMeMapperFactory(a_2<GenericPaginationMapper> paginationMapper,
      a_2<PackageToMeMapper2> packageToMeDataMapper) {
    this.paginationMapper = paginationMapper;
    this.packageToMeDataMapper = packageToMeDataMapper;
  }

  @Override
  public PackageToMeMapper get() {
    // paginationMapper is asked first, then packageToMeDataMapper, and an exception from the first
    // skips the second. Each call returns a new PackageToMeMapper.
    return newInstance(paginationMapper.get(), packageToMeDataMapper.get());
  }

  public static PackageToMeMapperFactory create(a_2<GenericPaginationMapper> paginationMapper,
      a_2<PackageToMeMapper2> packageToMeDataMapper) {
    return new PackageToMeMapperFactory(paginationMapper, packageToMeDataMapper);
  }

  /**
   * Parameter order mirrors the PackageToMeMapper constructor.
   */
  public static PackageToMeMapper newInstance(GenericPaginationMapper paginationMapper,
      PackageToMeMapper2 packageToMeDataMapper) {
    return new PackageToMeMapper(paginationMapper, packageToMeDataMapper);
  }
}
