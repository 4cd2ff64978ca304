package app.config.mapper;

/**
 * A Factory for the {@code RegisterReferralCodeUseCase}.
 */

public final class RegisterReferralCodeUseCaseFactory
    implements javax.inject.Provider<RegisterReferralCodeUseCase> {

  @Override
  public RegisterReferralCodeUseCase get() {
    // Each call builds a new use case, so callers never share one through this factory.
    return provide();
  }

  public static RegisterReferralCodeUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisterReferralCodeUseCase provide() {
    return new RegisterReferralCodeUseCase();
  }

  /**
   * Class loading builds INSTANCE once, on the first create() call.
   */
  public static final class InstanceHolder {
    public static final RegisterReferralCodeUseCaseFactory INSTANCE =
        new RegisterReferralCodeUseCaseFactory();
  }
}
