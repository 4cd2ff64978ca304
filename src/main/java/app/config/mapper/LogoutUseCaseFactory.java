/*
 * Creates a new LogoutUseCase on each get() through provideLogoutUseCase(), while create() returns
 * one shared, stateless factory that InstanceHolder builds lazily.
 */
package app.config.mapper;

/**
 * Provides new {@code LogoutUseCase} instances.
 */

public final class LogoutUseCaseFactory implements javax.inject.Provider<LogoutUseCase> {

  @Override
  public LogoutUseCase get() {
    return provideLogoutUseCase();
  }

  public static LogoutUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogoutUseCase provideLogoutUseCase() {
    return new LogoutUseCase();
  }


  public static final class InstanceHolder {
    public static final LogoutUseCaseFactory INSTANCE = new LogoutUseCaseFactory();
  }
}
