/*
 * Every call to get or create builds a new AccessTokenMapper. getInstance returns the single
 * provider kept in InstanceHolder, created when that nested class is first initialised.
 */
package app.factory2;

import javax.inject.Provider;

public final class ResolverProvider implements Provider {
  public static ResolverProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  public static AccessTokenMapper create() {
    return new AccessTokenMapper();
  }

  @Override
  public AccessTokenMapper get() {
    return create();
  }

  public static final class InstanceHolder {
    public static final ResolverProvider instance = new ResolverProvider();

    public static ResolverProvider getInstance() {
      return instance;
    }
  }
}
