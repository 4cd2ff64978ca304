/*
 * Assembles ShipmentMapper objects from six collaborator mappers, one of them the
 * SimpleAccountMapper from the account package. The constructor and of() store six providers;
 * get() resolves each once per call and passes the results, in declaration order, to create(),
 * which can also be called directly with built mappers.
 */
package app.mapper;

import app.account.mapper.SimpleAccountMapper;
import javax.inject.Provider;

public final class ShipmentMapperFactory implements Provider<ShipmentMapper> {

    public final Provider<TalvoTixMapper> providerA;

    public final Provider<ShipmentPickupMapper> providerB;

    public final Provider<ShopItemMapper> providerC;

    public final Provider<SimpleAccountMapper> providerD;

    public final Provider<DetailPackageMapper> providerE;

    public final Provider<MerchantInfoMapper> providerF;

    public ShipmentMapperFactory(
            Provider<TalvoTixMapper> paramProvider1,
            Provider<ShipmentPickupMapper> paramProvider2,
            Provider<ShopItemMapper> paramProvider3,
            Provider<SimpleAccountMapper> paramProvider4,
            Provider<DetailPackageMapper> providerE,
            Provider<MerchantInfoMapper> paramProvider6) {
        this.providerA = paramProvider1;
        this.providerB = paramProvider2;
        this.providerC = paramProvider3;
        this.providerD = paramProvider4;
        // The fifth parameter shares its name with the field, so the this. prefix is what assigns
        // the field instead of assigning the parameter to itself.
        this.providerE = providerE;
        this.providerF = paramProvider6;
    }

    public static ShipmentMapperFactory of(
            Provider<TalvoTixMapper> paramProvider1,
            Provider<ShipmentPickupMapper> paramProvider2,
            Provider<ShopItemMapper> paramProvider3,
            Provider<SimpleAccountMapper> paramProvider4,
            Provider<DetailPackageMapper> providerE,
            Provider<MerchantInfoMapper> paramProvider6) {
        return new ShipmentMapperFactory(paramProvider1, paramProvider2, paramProvider3, paramProvider4, providerE,
                paramProvider6);
    }

    /**
     * The DetailPackageMapper arrives as pickupDetailMapper and is passed fifth, between the
     * account mapper and the merchant info mapper.
     */
    public static ShipmentMapper create(
            TalvoTixMapper paramTalvoTixMapper,
            ShipmentPickupMapper paramShipmentPickupMapper,
            ShopItemMapper paramShopItemMapper,
            SimpleAccountMapper paramSimpleAccountMapper,
            DetailPackageMapper pickupDetailMapper,
            MerchantInfoMapper paramMerchantInfoMapper) {
        return new ShipmentMapper(
                paramTalvoTixMapper,
                paramShipmentPickupMapper,
                paramShopItemMapper,
                paramSimpleAccountMapper,
                pickupDetailMapper,
                paramMerchantInfoMapper
        );
    }

    @Override
    public ShipmentMapper get() {
        // Providers A through F are queried in order by left-to-right argument evaluation; an
        // exception from any stops the later ones and no ShipmentMapper is built.
        return create(providerA.get(), providerB.get(), providerC.get(), providerD.get(),
                providerE.get(), providerF.get()
        );
    }
}
