package app.mapper;

import b20.a_2;

public final class MerchantInfoMapperFactory implements a_2<MerchantInfoMapper> {
  @Override
  public MerchantInfoMapper get() {
    // Builds a new MerchantInfoMapper on every call. Callers needing one shared mapper must keep
    // it themselves.
    return newInstance();
  }

  public static MerchantInfoMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static MerchantInfoMapper newInstance() {
    return new MerchantInfoMapper();
  }

  public static final class InstanceHolder {
    public static final MerchantInfoMapperFactory INSTANCE = new MerchantInfoMapperFactory();

    public static MerchantInfoMapperFactory instance() {
      return INSTANCE;
    }
  }
}
