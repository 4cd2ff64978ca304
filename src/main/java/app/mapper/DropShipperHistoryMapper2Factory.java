package app.mapper;

import javax.inject.Provider;

public final class DropShipperHistoryMapper2Factory implements Provider<DropShipperHistoryMapper2> {
  @Override
  public DropShipperHistoryMapper2 get() {
    return newInstance();
  }

  public static DropShipperHistoryMapper2Factory create() {
    return InstanceHolder.instance();
  }

  public static DropShipperHistoryMapper2 newInstance() {
    // There are no dependencies. DropShipperHistoryMapperFactory takes a DropShipperHistoryMapper2
    // as its only input.
    return new DropShipperHistoryMapper2();
  }

  public static final class InstanceHolder {
    public static final DropShipperHistoryMapper2Factory INSTANCE = new DropShipperHistoryMapper2Factory();

    public static DropShipperHistoryMapper2Factory instance() {
      return INSTANCE;
    }
  }
}
