package app.mapper;

import javax.inject.Provider;

public final class QuataVoDataMapperFactory implements Provider<QuataVoDataMapper> {
  @Override
  public QuataVoDataMapper get() {
    // Returns a new QuataVoDataMapper on every call. create() shares only the factory, not the
    // mapper.
    return newInstance();
  }

  public static QuataVoDataMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static QuataVoDataMapper newInstance() {
    return new QuataVoDataMapper();
  }

  public static final class InstanceHolder {
    public static final QuataVoDataMapperFactory INSTANCE = new QuataVoDataMapperFactory();

    public static QuataVoDataMapperFactory instance() {
      return INSTANCE;
    }
  }
}
