/*
 * Supplies InviteeMapper objects through javax.inject Provider with no dependencies: each get()
 * returns a newly constructed mapper, while getInstance() hands back one shared factory.
 */
package app.account.mapper;

import javax.inject.Provider;

/**
 * A creation functor for {@link InviteeMapper}.
 */
public final class InviteeMapperFactory implements Provider<InviteeMapper> {

  @Override
  public InviteeMapper get() {
    return newInstance();
  }

  public static InviteeMapperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static InviteeMapper newInstance() {
    return new InviteeMapper();
  }

  public static final class SingletonHolder {
    /**
     * Created once, on first initialization of this holder class.
     */
    public static final InviteeMapperFactory INSTANCE = new InviteeMapperFactory();
    public static InviteeMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
