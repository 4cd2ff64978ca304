/*
 * Supplies CalculateInvoiceUsingVoucherMapper objects. create() returns one shared factory with no
 * state, and each get() builds a new mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class CalculateInvoiceUsingVoucherMapperFactory implements Provider<CalculateInvoiceUsingVoucherMapper> {
  public static CalculateInvoiceUsingVoucherMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalculateInvoiceUsingVoucherMapper newInstance() {
    return new CalculateInvoiceUsingVoucherMapper();
  }

  @Override
  public CalculateInvoiceUsingVoucherMapper get() {
    return newInstance();
  }

  /**
   * The JVM initializes this holder on the first create() call, so the shared factory is built
   * lazily and thread-safely without locking.
   */
  private static final class InstanceHolder {
    private static final CalculateInvoiceUsingVoucherMapperFactory INSTANCE = new CalculateInvoiceUsingVoucherMapperFactory();
  }
}
