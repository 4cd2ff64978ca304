/*
 * Builds PaymentReferencePackageMapper objects that need a SimpleAccountMapper. The stored
 * provider is asked for one on each get call, and the result goes to newInstance, which only calls
 * the constructor. create wraps the constructor, so each call makes a new factory.
 */
package payment.mapper;

import app.account.mapper.SimpleAccountMapper;

public final class PaymentReferencePackageMapperFactory implements javax.inject.Provider<PaymentReferencePackageMapper> {
    /**
     * Holds the SimpleAccountMapper provider passed to the constructor; get reads it on every
     * call.
     */
    public final javax.inject.Provider<SimpleAccountMapper> provider;

    public PaymentReferencePackageMapperFactory(javax.inject.Provider<SimpleAccountMapper> simpleAccountMapperProvider) {
        this.provider = simpleAccountMapperProvider;
    }

    public static PaymentReferencePackageMapperFactory create(javax.inject.Provider<SimpleAccountMapper> simpleAccountMapperProvider) {
        return new PaymentReferencePackageMapperFactory(simpleAccountMapperProvider);
    }

    public static PaymentReferencePackageMapper newInstance(SimpleAccountMapper simpleAccountMapper) {
        return new PaymentReferencePackageMapper(simpleAccountMapper);
    }

    @Override
    public PaymentReferencePackageMapper get() {
        return newInstance(this.provider.get());
    }
}
