/*
 * Supplies DetailSenderMapper without dependencies. get() makes a new mapper per call.
 */
package app.mapper;

import javax.inject.Provider;

public final class DetailSenderMapperFactory implements Provider<DetailSenderMapper> {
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
   * The JVM initializes this holder once, on first access, so INSTANCE is one factory shared by
   * all create() calls.
   */
  public static final class InstanceHolder {
    public static final DetailSenderMapperFactory INSTANCE = new DetailSenderMapperFactory();

    public static DetailSenderMapperFactory instance() {
      return INSTANCE;
    }
  }
}
