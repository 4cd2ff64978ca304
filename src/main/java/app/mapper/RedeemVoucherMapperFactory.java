/*
 * Builds RedeemVoucherMapper around a VoucherDataMapper taken from a held Provider, making a new
 * mapper on each get().
 */
package app.mapper;

import javax.inject.Provider;

public final class RedeemVoucherMapperFactory implements Provider<RedeemVoucherMapper> {
  /**
   * VoucherDataMapperFactory, at the end of this package, has no dependencies and can fill this
   * source.
   */
  public final Provider<VoucherDataMapper> voucherDataMapper;

  public RedeemVoucherMapperFactory(Provider<VoucherDataMapper> voucherDataMapper) {
    this.voucherDataMapper = voucherDataMapper;
  }

  @Override
  public RedeemVoucherMapper get() {
    return newInstance(voucherDataMapper.get());
  }

  public static RedeemVoucherMapperFactory create(Provider<VoucherDataMapper> voucherDataMapper) {
    return new RedeemVoucherMapperFactory(voucherDataMapper);
  }

  public static RedeemVoucherMapper newInstance(VoucherDataMapper voucherDataMapper) {
    return new RedeemVoucherMapper(voucherDataMapper);
  }
}
