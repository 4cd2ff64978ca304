package app.mapper;

import b20.a_2;

public final class ClaimDetailShipmentMapperFactory implements a_2<ClaimDetailShipmentMapper> {
  public final a_2<ClaimShipmentMapper> claimShipmentMapper;

  public final a_2<ClaimHistoryMapper2> claimTalvoTixMapper;

  public final a_2<PackageHistoryMapper> claimPackageHistoryMapper;

  public final a_2<PackageItemMapper> claimPackageMapper;

  /**
   * The four sources are stored unchecked. A null one throws NullPointerException only when get()
   * runs.
   */
  public ClaimDetailShipmentMapperFactory(a_2<ClaimShipmentMapper> claimShipmentMapper,
      a_2<ClaimHistoryMapper2> claimTalvoTixMapper,
      a_2<PackageHistoryMapper> claimPackageHistoryMapper,
      a_2<PackageItemMapper> claimPackageMapper) {
    this.claimShipmentMapper = claimShipmentMapper;
    this.claimTalvoTixMapper = claimTalvoTixMapper;
    this.claimPackageHistoryMapper = claimPackageHistoryMapper;
    this.claimPackageMapper = claimPackageMapper;
  }

  @Override
  public ClaimDetailShipmentMapper get() {
    // Sources are asked left to right in field order, and a throw from one skips the rest. Every
    // call yields a new ClaimDetailShipmentMapper, so three calls make twelve lookups.
    return newInstance(claimShipmentMapper.get(), claimTalvoTixMapper.get(), claimPackageHistoryMapper.get(), claimPackageMapper.get());
  }

  public static ClaimDetailShipmentMapperFactory create(a_2<ClaimShipmentMapper> claimShipmentMapper,
      a_2<ClaimHistoryMapper2> claimTalvoTixMapper,
      a_2<PackageHistoryMapper> claimPackageHistoryMapper,
      a_2<PackageItemMapper> claimPackageMapper) {
    return new ClaimDetailShipmentMapperFactory(claimShipmentMapper, claimTalvoTixMapper, claimPackageHistoryMapper, claimPackageMapper);
  }

  /**
   * Must keep the ClaimDetailShipmentMapper constructor's order. All four types differ, so a
   * mix-up fails to compile.
   */
  public static ClaimDetailShipmentMapper newInstance(ClaimShipmentMapper claimShipmentMapper,
      ClaimHistoryMapper2 claimTalvoTixMapper,
      PackageHistoryMapper claimPackageHistoryMapper, PackageItemMapper claimPackageMapper) {
    return new ClaimDetailShipmentMapper(claimShipmentMapper, claimTalvoTixMapper, claimPackageHistoryMapper, claimPackageMapper);
  }
}
