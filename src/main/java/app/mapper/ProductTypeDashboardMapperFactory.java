/*
 * Supplies ProductTypeDashboardMapper objects. The factory has no dependencies and is shared
 * through create(), and each get() constructs a new mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class ProductTypeDashboardMapperFactory implements Provider<ProductTypeDashboardMapper> {
  public static ProductTypeDashboardMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductTypeDashboardMapper newInstance() {
    return new ProductTypeDashboardMapper();
  }

  @Override
  public ProductTypeDashboardMapper get() {
    return newInstance();
  }

  /**
   * The holder defers construction until the first create() call.
   */
  private static final class InstanceHolder {
    private static final ProductTypeDashboardMapperFactory INSTANCE = new ProductTypeDashboardMapperFactory();
  }
}
