/*
 * Provides MerchantInfoMapper with no dependencies. get() returns a new mapper on each call.
 */
package app.mapper;

import javax.inject.Provider;

public final class MerchantInfoMapperFactory implements Provider<MerchantInfoMapper> {
  @Override
  public MerchantInfoMapper get() {
    return newInstance();
  }

  public static MerchantInfoMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static MerchantInfoMapper newInstance() {
    return new MerchantInfoMapper();
  }

  /**
   * INSTANCE is created on the holder's first use, and class initialization runs once, so every
   * create() returns this same factory.
   */
  public static final class InstanceHolder {
    public static final MerchantInfoMapperFactory INSTANCE = new MerchantInfoMapperFactory();

    public static MerchantInfoMapperFactory instance() {
      return INSTANCE;
    }
  }
}
