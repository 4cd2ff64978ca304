/*
 * Provider methods that build the master-data API and the FeedbackService repository. The three
 * API providers each create a MasterApi from the Retrofit instance they are given, so they differ
 * only in the Retrofit passed in. provideMasterRepository wires the three APIs, the
 * feedback-category DAO and three mappers into MasterDataRepositoryImpl.
 */
package app.master

import app.factory.secondary.FeedbackCategoryMapper
import app.factory.secondary.MasterPaymentMethodMapper
import app.factory.secondary.PickupCancellationReasonMapper
import app.feedback.FeedbackService
import com.quavivik.services.consumer.data.RoomDatabase
import master.MasterDataRepositoryImpl
import retrofit2.Retrofit

class MasterApiModule {

    fun provideMasterApi(retrofit: Retrofit): MasterApi = retrofit.create(MasterApi::class.java)
    fun provideMasterApiV2(retrofit: Retrofit): MasterApi = retrofit.create(MasterApi::class.java)
    fun provideMasterApiV3(retrofit: Retrofit): MasterApi = retrofit.create(MasterApi::class.java)

    fun provideFeedbackCategoryDao(database: RoomDatabase): FeedbackCategoryDao {
        // The DAO is obtained through the database's getFavoriteDao, which must return a
        // FeedbackCategoryDao for this to compile.
        return database.getFavoriteDao()
    }

    fun provideMasterRepository(
        masterApi: MasterApi,
        masterApiV2: MasterApi,
        masterApiV3: MasterApi,
        feedbackCategoryDao: FeedbackCategoryDao,
        pickupCancellationReasonMapper: PickupCancellationReasonMapper,
        feedbackCategoriesMapper: FeedbackCategoryMapper,
        masterPaymentMethodMapper: MasterPaymentMethodMapper
    ): FeedbackService {
        // The arguments are positional. Swapping the three MasterApi instances would still compile
        // but would route calls through a different Retrofit.
        return MasterDataRepositoryImpl(
            masterApi,
            masterApiV2,
            masterApiV3,
            feedbackCategoryDao,
            pickupCancellationReasonMapper,
            feedbackCategoriesMapper,
            masterPaymentMethodMapper
        )
    }
}
