/*
 * Wires a ClaimDetailShipmentMapper from four held Provider sources: claim shipment, claim
 * TalvoTix, package history and package item mappers. The constructor and create() only store the
 * sources. get() resolves all four and hands them to newInstance, which forwards them to the
 * mapper constructor in the same order.
 */
package app.mapper;

import javax.inject.Provider;

public final class ClaimDetailShipmentMapperFactory implements Provider<ClaimDetailShipmentMapper> {
  public final Provider<ClaimShipmentMapper> claimShipmentMapper;

  public final Provider<ClaimTalvoTixMapper> claimTalvoTixMapper;

  public final Provider<PackageHistoryMapper> claimPackageHistoryMapper;

  public final Provider<PackageItemMapper> claimPackageMapper;

  public ClaimDetailShipmentMapperFactory(Provider<ClaimShipmentMapper> claimShipmentMapper,
      Provider<ClaimTalvoTixMapper> claimTalvoTixMapper,
      Provider<PackageHistoryMapper> claimPackageHistoryMapper,
      Provider<PackageItemMapper> claimPackageMapper) {
    this.claimShipmentMapper = claimShipmentMapper;
    this.claimTalvoTixMapper = claimTalvoTixMapper;
    this.claimPackageHistoryMapper = claimPackageHistoryMapper;
    this.claimPackageMapper = claimPackageMapper;
  }

  @Override
  public ClaimDetailShipmentMapper get() {
    // Sources are asked left to right in argument order, and an exception from one skips the later
    // ones. Each call returns a new ClaimDetailShipmentMapper and makes four Provider calls.
    return newInstance(claimShipmentMapper.get(), claimTalvoTixMapper.get(), claimPackageHistoryMapper.get(), claimPackageMapper.get());
  }

  public static ClaimDetailShipmentMapperFactory create(Provider<ClaimShipmentMapper> claimShipmentMapper,
      Provider<ClaimTalvoTixMapper> claimTalvoTixMapper,
      Provider<PackageHistoryMapper> claimPackageHistoryMapper,
      Provider<PackageItemMapper> claimPackageMapper) {
    return new ClaimDetailShipmentMapperFactory(claimShipmentMapper, claimTalvoTixMapper, claimPackageHistoryMapper, claimPackageMapper);
  }

  /**
   * The two package parameters have different types, PackageHistoryMapper and PackageItemMapper.
   * Swapping them therefore fails to compile rather than miswiring.
   */
  public static ClaimDetailShipmentMapper newInstance(ClaimShipmentMapper claimShipmentMapper,
      ClaimTalvoTixMapper claimTalvoTixMapper,
      PackageHistoryMapper claimPackageHistoryMapper, PackageItemMapper claimPackageMapper) {
    return new ClaimDetailShipmentMapper(claimShipmentMapper, claimTalvoTixMapper, claimPackageHistoryMapper, claimPackageMapper);
  }
}
