/*
 * Supplies a fresh CreateSameDayOptionsMapper per get() call; no mapper is cached, and only the
 * factory itself is shared through create().
 */
package app.config.mapper;

/**
 * Provides new {@code CreateSameDayOptionsMapper} instances.
 */

public final class CreateSameDayOptionsMapperFactory
    implements javax.inject.Provider<CreateSameDayOptionsMapper> {

  @Override
  public CreateSameDayOptionsMapper get() {
    return provide();
  }

  public static CreateSameDayOptionsMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateSameDayOptionsMapper provide() {
    return new CreateSameDayOptionsMapper();
  }


  /**
   * Class initialization runs once, on first access, so INSTANCE is built lazily and
   * thread-safely.
   */
  public static final class InstanceHolder {
    public static final CreateSameDayOptionsMapperFactory INSTANCE =
        new CreateSameDayOptionsMapperFactory();
  }
}
