package app.mapper;

import b20.a_2;

public final class RedeemVoucherMapperFactory implements a_2<RedeemVoucherMapper> {
  public final a_2<VoucherDataMapper> voucherDataMapper;

  public RedeemVoucherMapperFactory(a_2<VoucherDataMapper> voucherDataMapper) {
    this.voucherDataMapper = voucherDataMapper;
  }

  @Override
  public RedeemVoucherMapper get() {
    // Each call builds a new RedeemVoucherMapper. A null voucherDataMapper field throws
    // NullPointerException here, not in the constructor.
    return newInstance(voucherDataMapper.get());
  }

  public static RedeemVoucherMapperFactory create(a_2<VoucherDataMapper> voucherDataMapper) {
    return new RedeemVoucherMapperFactory(voucherDataMapper);
  }

  public static RedeemVoucherMapper newInstance(VoucherDataMapper voucherDataMapper) {
    return new RedeemVoucherMapper(voucherDataMapper);
  }
}
