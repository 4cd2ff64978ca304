package app.mapper;

import b20.a_2;

public final class DetailInvoiceMapperFactory implements a_2<DetailInvoiceMapper> {
  @Override
  public DetailInvoiceMapper get() {
    return newInstance();
  }

  public static DetailInvoiceMapperFactory create() {
    // Always the same factory object. newInstance skips it and builds a DetailInvoiceMapper
    // directly.
    return InstanceHolder.instance();
  }

  public static DetailInvoiceMapper newInstance() {
    return new DetailInvoiceMapper();
  }

  public static final class InstanceHolder {
    public static final DetailInvoiceMapperFactory INSTANCE = new DetailInvoiceMapperFactory();

    public static DetailInvoiceMapperFactory instance() {
      return INSTANCE;
    }
  }
}
