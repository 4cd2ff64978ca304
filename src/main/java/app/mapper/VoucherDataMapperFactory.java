/*
 * Provides VoucherDataMapper with no dependencies, constructing a new one on every get().
 */
package app.mapper;

import javax.inject.Provider;

public final class VoucherDataMapperFactory implements Provider<VoucherDataMapper> {
  @Override
  public VoucherDataMapper get() {
    return newInstance();
  }

  public static VoucherDataMapperFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * RedeemVoucherMapperFactory takes a Provider of this mapper type.
   */
  public static VoucherDataMapper newInstance() {
    return new VoucherDataMapper();
  }

  public static final class InstanceHolder {
    public static final VoucherDataMapperFactory INSTANCE = new VoucherDataMapperFactory();

    public static VoucherDataMapperFactory instance() {
      return INSTANCE;
    }
  }
}
