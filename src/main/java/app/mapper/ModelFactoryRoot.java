/*
 * Supplies ActiveVoucherListMapper objects. create() returns one shared factory, and each get() or
 * newInstance() builds a new mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class ModelFactoryRoot implements Provider<ActiveVoucherListMapper> {
  public static ModelFactoryRoot create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveVoucherListMapper newInstance() {
    return new ActiveVoucherListMapper();
  }

  @Override
  public ActiveVoucherListMapper get() {
    return newInstance();
  }

  /**
   * The holder gives lazy, lock-free creation of the single factory.
   */
  private static final class InstanceHolder {
    private static final ModelFactoryRoot INSTANCE = new ModelFactoryRoot();
  }
}
