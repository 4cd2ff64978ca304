/*
 * Creates a new ProductTypeMapper each time get() or provide() runs; the factory itself is a
 * stateless singleton obtained through create().
 */
package app.config.mapper;

/**
 * Provides new {@code ProductTypeMapper} instances; the mapper has no dependencies.
 */

public final class ProductTypeMapperFactory implements javax.inject.Provider<ProductTypeMapper> {

  @Override
  public ProductTypeMapper get() {
    return provide();
  }

  public static ProductTypeMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductTypeMapper provide() {
    return new ProductTypeMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, when the holder class is first loaded.
     */
    public static final ProductTypeMapperFactory INSTANCE = new ProductTypeMapperFactory();
  }
}
