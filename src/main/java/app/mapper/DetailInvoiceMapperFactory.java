/*
 * Provides DetailInvoiceMapper with no dependencies. Each get() builds a fresh mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class DetailInvoiceMapperFactory implements Provider<DetailInvoiceMapper> {
  @Override
  public DetailInvoiceMapper get() {
    return newInstance();
  }

  public static DetailInvoiceMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static DetailInvoiceMapper newInstance() {
    return new DetailInvoiceMapper();
  }

  /**
   * Holds the single factory. The JVM creates INSTANCE once, on first use of this class.
   */
  public static final class InstanceHolder {
    public static final DetailInvoiceMapperFactory INSTANCE = new DetailInvoiceMapperFactory();

    public static DetailInvoiceMapperFactory instance() {
      return INSTANCE;
    }
  }
}
