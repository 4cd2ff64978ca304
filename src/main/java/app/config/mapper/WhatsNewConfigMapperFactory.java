/*
 * Creates a new WhatsNewConfigMapper whenever get() or provide() is called, with create()
 * returning one shared factory held lazily in InstanceHolder.
 */
package app.config.mapper;

/**
 * Provides new {@code WhatsNewConfigMapper} instances.
 */

public final class WhatsNewConfigMapperFactory implements javax.inject.Provider<WhatsNewConfigMapper> {

  @Override
  public WhatsNewConfigMapper get() {
    return provide();
  }

  public static WhatsNewConfigMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Nothing is cached here, so each call allocates a separate mapper.
   */
  public static WhatsNewConfigMapper provide() {
    return new WhatsNewConfigMapper();
  }

  public static final class InstanceHolder {
    public static final WhatsNewConfigMapperFactory INSTANCE = new WhatsNewConfigMapperFactory();
  }
}
