package app.mapper;

import javax.inject.Provider;

public final class SysaLinListMapperFactory implements Provider<SysaLinListMapper> {
  @Override
  public SysaLinListMapper get() {
    // There are no dependencies, so each call just constructs a new SysaLinListMapper. Nothing
    // is cached.
    return newInstance();
  }

  public static SysaLinListMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static SysaLinListMapper newInstance() {
    return new SysaLinListMapper();
  }

  public static final class InstanceHolder {
    public static final SysaLinListMapperFactory INSTANCE = new SysaLinListMapperFactory();

    public static SysaLinListMapperFactory instance() {
      return INSTANCE;
    }
  }
}
