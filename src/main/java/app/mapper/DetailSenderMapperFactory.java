package app.mapper;

import b20.a_2;

public final class DetailSenderMapperFactory implements a_2<DetailSenderMapper> {
  @Override
  public DetailSenderMapper get() {
    return newInstance();
  }

  public static DetailSenderMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static DetailSenderMapper newInstance() {
    return new DetailSenderMapper();
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first create() call, even when callers
   * race.
   */
  public static final class InstanceHolder {
    public static final DetailSenderMapperFactory INSTANCE = new DetailSenderMapperFactory();

    public static DetailSenderMapperFactory instance() {
      return INSTANCE;
    }
  }
}
