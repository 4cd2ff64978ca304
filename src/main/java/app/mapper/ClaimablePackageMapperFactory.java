/*
 * Supplies ClaimablePackageMapper objects, each from the no-argument constructor, and exposes one
 * shared factory through the Holder nested class.
 */
package app.mapper;

import javax.inject.Provider;

public final class ClaimablePackageMapperFactory implements Provider<ClaimablePackageMapper> {

    public static final class Holder {

        /**
         * Initialized once by the JVM when Holder is first used, so getInstance() returns the
         * identical object across threads.
         */
        public static final ClaimablePackageMapperFactory INSTANCE = new ClaimablePackageMapperFactory();

        public static ClaimablePackageMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ClaimablePackageMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static ClaimablePackageMapper create() {
        return new ClaimablePackageMapper();
    }

    @Override
    public ClaimablePackageMapper get() {
        return create();
    }
}
