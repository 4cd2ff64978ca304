/*
 * Provides RedeemVoucherPendingMapper with no dependencies. Each get() returns a newly constructed
 * mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class RedeemVoucherPendingMapperFactory implements Provider<RedeemVoucherPendingMapper> {
  @Override
  public RedeemVoucherPendingMapper get() {
    return newInstance();
  }

  public static RedeemVoucherPendingMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static RedeemVoucherPendingMapper newInstance() {
    return new RedeemVoucherPendingMapper();
  }

  /**
   * Holds one factory, created on first use. Every create() returns it.
   */
  public static final class InstanceHolder {
    public static final RedeemVoucherPendingMapperFactory INSTANCE = new RedeemVoucherPendingMapperFactory();

    public static RedeemVoucherPendingMapperFactory instance() {
      return INSTANCE;
    }
  }
}
