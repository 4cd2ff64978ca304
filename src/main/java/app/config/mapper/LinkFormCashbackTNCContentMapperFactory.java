/*
 * Produces a new LinkFormCashbackTNCContentMapper per get(); the factory holds no state, so the
 * single shared instance from create() can serve any number of callers.
 */
package app.config.mapper;

/**
 * Instantiates a {@code LinkFormCashbackTNCContentMapper}.
 */

public final class LinkFormCashbackTNCContentMapperFactory
    implements javax.inject.Provider<LinkFormCashbackTNCContentMapper> {

  @Override
  public LinkFormCashbackTNCContentMapper get() {
    return provide();
  }

  public static LinkFormCashbackTNCContentMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Usable without a factory when a caller needs just one mapper.
   */
  public static LinkFormCashbackTNCContentMapper provide() {
    return new LinkFormCashbackTNCContentMapper();
  }

  public static final class InstanceHolder {
    public static final LinkFormCashbackTNCContentMapperFactory INSTANCE =
        new LinkFormCashbackTNCContentMapperFactory();
  }
}
