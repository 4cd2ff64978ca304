/*
 * Wires the account data layer. Three AccountApi objects are built from whatever Retrofit
 * instances the caller supplies. They are then passed together with the preference store, the
 * response mappers and the Room database into AccountRepositoryImpl, which is exposed only as
 * AccountRepository.
 */
package account

import com.quavivik.services.consumer.data.RoomDatabase

import app.account.AccountRepository
import app.account.mapper.AccountMapper
import app.account.mapper.CourierMapper
import app.account.mapper.InviteeInfoMapper
import app.account.mapper.MembershipLevelMapper
import app.account.mapper.MembershipMasterDataMapper
import app.account.mapper.PersonalDataProgressMapper
import app.account.mapper.ReferralDetailMapper
import app.account.mapper.SubscriptionActiveMapper
import app.account.mapper.SubscriptionMeLatestMapper
import app.account.mapper.SubscriptionMeMapper
import app.account.mapper.UpdatePersonalDataMapper
import app.account.repository.AccountRepositoryImpl
import app.preferences.PreferenceStore
import payment.mapper.PaymentChargeMapper

import retrofit2.Retrofit

class AccountApiModule {

    // The three API providers are identical; each builds an AccountApi from the Retrofit instance it is given.
    fun provideAccountApi(retrofit: Retrofit): AccountApi {
        return retrofit.create(AccountApi::class.java)
    }

    fun provideAccountApiV2(retrofit: Retrofit): AccountApi {
        return retrofit.create(AccountApi::class.java)
    }

    /**
     * Because the body is the same as the other two providers, any difference between the V1, V2
     * and V3 APIs comes only from the Retrofit instance passed in, for example a different base
     * URL.
     */
    fun provideAccountApiV3(retrofit: Retrofit): AccountApi {
        return retrofit.create(AccountApi::class.java)
    }

    /**
     * The three API parameters share one type, so which one counts as V2 or V3 is set only by
     * argument position. Swapping them still compiles but sends calls to the wrong Retrofit
     * configuration.
     */
    fun provideAccountRepository(
        accountApi: AccountApi,
        accountApiV2: AccountApi,
        accountApiV3: AccountApi,
        preference: PreferenceStore,
        accountMapper: AccountMapper,
        courierMapper: CourierMapper,
        referralDetailMapper: ReferralDetailMapper,
        personalDataProgressMapper: PersonalDataProgressMapper,
        updatePersonalDataMapper: UpdatePersonalDataMapper,
        inviteeInfoMapper: InviteeInfoMapper,
        membershipLevelMapper: MembershipLevelMapper,
        membershipMasterDataMapper: MembershipMasterDataMapper,
        subscriptionActiveMapper: SubscriptionActiveMapper,
        subscriptionMeMapper: SubscriptionMeMapper,
        paymentChargeMapper: PaymentChargeMapper,
        subscriptionMeLatestMapper: SubscriptionMeLatestMapper,
        database: RoomDatabase,
    ): AccountRepository {
        // Arguments are passed by position in the same order as the parameters, so this list must
        // keep matching the AccountRepositoryImpl constructor. The PaymentChargeMapper is passed
        // in because purchaseSubscription returns a payment charge response.
        return AccountRepositoryImpl(
            accountApi,
            accountApiV2,
            accountApiV3,
            preference,
            accountMapper,
            courierMapper,
            referralDetailMapper,
            personalDataProgressMapper,
            updatePersonalDataMapper,
            inviteeInfoMapper,
            membershipLevelMapper,
            membershipMasterDataMapper,
            subscriptionActiveMapper,
            subscriptionMeMapper,
            paymentChargeMapper,
            subscriptionMeLatestMapper,
            database,
        )
    }
}
