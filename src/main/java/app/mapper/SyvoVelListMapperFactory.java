/*
 * Provides SyvoVelListMapper with no dependencies. get() returns a new mapper each call.
 */
package app.mapper;

import javax.inject.Provider;

public final class SyvoVelListMapperFactory implements Provider<SyvoVelListMapper> {
  @Override
  public SyvoVelListMapper get() {
    return newInstance();
  }

  public static SyvoVelListMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static SyvoVelListMapper newInstance() {
    return new SyvoVelListMapper();
  }

  /**
   * This single factory is created when the JVM first initializes the holder.
   */
  public static final class InstanceHolder {
    public static final SyvoVelListMapperFactory INSTANCE = new SyvoVelListMapperFactory();

    public static SyvoVelListMapperFactory instance() {
      return INSTANCE;
    }
  }
}
