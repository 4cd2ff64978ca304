/*
 * Supplies ReorderCommodityDetailMapper objects that take no collaborators; getInstance() returns
 * a single shared factory and get() a new mapper each time.
 */
package app.mapper;

import javax.inject.Provider;

public final class ReorderCommodityDetailMapperFactory implements Provider<ReorderCommodityDetailMapper> {

    public static final class Holder {

        /**
         * Built during Holder's class initialization, which the JVM runs once and lazily.
         */
        public static final ReorderCommodityDetailMapperFactory INSTANCE =
                new ReorderCommodityDetailMapperFactory();

        public static ReorderCommodityDetailMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ReorderCommodityDetailMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static ReorderCommodityDetailMapper create() {
        return new ReorderCommodityDetailMapper();
    }

    @Override
    public ReorderCommodityDetailMapper get() {
        return create();
    }
}
