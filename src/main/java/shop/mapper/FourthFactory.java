/*
 * A stateless Provider for PPOBMenuMapper. getInstance returns one shared factory held by the
 * nested AND class, while get builds a new mapper on each call.
 */
package shop.mapper;

import javax.inject.Provider;

public final class FourthFactory implements Provider<PPOBMenuMapper> {
    public static FourthFactory getInstance() {
        return AND.getInstance();
    }

    public static PPOBMenuMapper newInstance() {
        return new PPOBMenuMapper();
    }

    @Override
    public PPOBMenuMapper get() {
        return newInstance();
    }

    public static final class AND {
        public static final FourthFactory INSTANCE = new FourthFactory();

        public static FourthFactory getInstance() {
            return INSTANCE;
        }
    }
}
