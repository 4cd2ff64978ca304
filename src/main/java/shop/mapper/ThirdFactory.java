/*
 * A Provider for PPOBCreditProductMapper with no inputs. getInstance returns the one factory held
 * in the nested AND class, and get, like newInstance, creates a new mapper every time.
 */
package shop.mapper;

import javax.inject.Provider;

public final class ThirdFactory implements Provider<PPOBCreditProductMapper> {
    public static ThirdFactory getInstance() {
        return AND.getInstance();
    }

    public static PPOBCreditProductMapper newInstance() {
        return new PPOBCreditProductMapper();
    }

    @Override
    public PPOBCreditProductMapper get() {
        return newInstance();
    }

    public static final class AND {
        public static final ThirdFactory INSTANCE = new ThirdFactory();

        public static ThirdFactory getInstance() {
            return INSTANCE;
        }
    }
}
