/*
 * Supplies ClaimSubmitMapper objects. create() returns one shared factory, and each get() or
 * newInstance() constructs a separate new mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class ClaimSubmitMapperFactory implements Provider<ClaimSubmitMapper> {
  public static ClaimSubmitMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimSubmitMapper newInstance() {
    return new ClaimSubmitMapper();
  }

  @Override
  public ClaimSubmitMapper get() {
    return newInstance();
  }

  /**
   * Lazy holder, built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ClaimSubmitMapperFactory INSTANCE = new ClaimSubmitMapperFactory();
  }
}
