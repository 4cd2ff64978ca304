/*
 * Creates a new JumboPackConfigMapper through newInstance() on each get(), and shares a single
 * factory object through create().
 */
package app.config.mapper;

/**
 * Constructs a JumboPackConfigMapper.
 */

public final class JumboPackConfigMapperFactory
    implements javax.inject.Provider<JumboPackConfigMapper> {

  @Override
  public JumboPackConfigMapper get() {
    return newInstance();
  }

  public static JumboPackConfigMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JumboPackConfigMapper newInstance() {
    return new JumboPackConfigMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, for example by create().
     */
    public static final JumboPackConfigMapperFactory INSTANCE = new JumboPackConfigMapperFactory();
  }
}
