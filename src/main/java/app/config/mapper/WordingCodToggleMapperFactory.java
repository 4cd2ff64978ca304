/*
 * Produces a fresh WordingCodToggleMapper per get() call and shares one stateless factory through
 * create().
 */
package app.config.mapper;

/**
 * Provides new {@code WordingCodToggleMapper} instances.
 */

public final class WordingCodToggleMapperFactory
    implements javax.inject.Provider<WordingCodToggleMapper> {

  @Override
  public WordingCodToggleMapper get() {
    return provide();
  }

  /**
   * Backed by InstanceHolder, so the factory is built once on first use and reused after that.
   */
  public static WordingCodToggleMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }


  public static WordingCodToggleMapper provide() {
    return new WordingCodToggleMapper();
  }

  public static final class InstanceHolder {
    public static final WordingCodToggleMapperFactory INSTANCE =
        new WordingCodToggleMapperFactory();
  }
}
