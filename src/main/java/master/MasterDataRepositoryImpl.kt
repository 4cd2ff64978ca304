/*
 * Implements FeedbackService on top of three MasterApi instances and a local store for feedback
 * categories. Pickup cancellation reasons come from masterApiV2, payment methods from masterApiV3,
 * and feedback categories and submission from masterApi. Each response is mapped into domain
 * lists, and a null item list becomes an empty one. Only the category call writes to
 * FeedbackCategoryDao, and it reads back from the DAO when the call fails.
 */
package master

import io.reactivex.Single
import com.quavivik.services.consumer.data.common.entity.SuccessResponse
import com.quavivik.services.consumer.data.master.entity.FeedbackCategoriesResponse
import com.quavivik.services.consumer.data.master.entity.MasterPaymentMethodResponse
import com.quavivik.services.consumer.data.master.entity.PickupCancellationReasonsResponse
import com.quavivik.services.consumer.data.master.entity.SubmitFeedbackRequest
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import app.feedback.FeedbackService
import app.pickup4.Category
import app.pickup4.PickupCancellationReason
import app.master.FeedbackCategoryDao
import app.master.MasterApi
import app.factory.secondary.PickupCancellationReasonMapper
import app.factory.secondary.FeedbackCategoryMapper
import app.factory.secondary.MasterPaymentMethodMapper

class MasterDataRepositoryImpl(
  private val masterApi: MasterApi,
  private val masterApiV2: MasterApi,
  private val masterApiV3: MasterApi,
  private val feedbackCategoryDao: FeedbackCategoryDao,
  private val pickupCancellationReasonMapper: PickupCancellationReasonMapper,
  private val feedbackCategoriesMapper: FeedbackCategoryMapper,
  private val masterPaymentMethodMapper: MasterPaymentMethodMapper
) : FeedbackService {

  /**
   * Despite the name, this returns pickup cancellation reasons mapped from masterApiV2, and it
   * becomes an empty list when items is null.
   */
  override fun getFeedbackTopics(): Single<List<PickupCancellationReason>> = masterApiV2.getPickupCancellationReasons()
    .map { mapPickupCancellationReasons(it) }

  // Categories are stored locally on success; the stored ones are served when the request fails
  override fun getPaymentOptions(): Single<List<Category>> = masterApi.getFeedbackCategories()
    .map { mapFeedbackCategories(it) }
    .doOnSuccess { saveFeedbackCategories(it) }
    .onErrorResumeNext { fallbackFeedbackCategories(it) }

  /**
   * The groups are joined first and then each item is mapped. For example, 2 e-wallets, a null
   * bank transfer group and 1 balance give 3 items, in that order.
   */
  override fun getPaymentMethods(): Single<List<MasterPaymentMethod>> = masterApiV3.getMasterPaymentMethods()
    .map { flattenPaymentMethods(it) }
    .map { mapPaymentMethods(it) }

  /**
   * Passes the request to masterApi unchanged and returns its response as is.
   */
  override fun submitFeedback(submitFeedbackRequest: SubmitFeedbackRequest): Single<SuccessResponse> = masterApi.submitFeedback(submitFeedbackRequest)

  /**
   * A null items field maps to an empty list, and that empty list is still saved by doOnSuccess.
   */
  private fun mapFeedbackCategories(it: FeedbackCategoriesResponse): List<Category> = it.items?.map(feedbackCategoriesMapper::map)
    ?: emptyList()

  /**
   * Runs inside doOnSuccess, so an exception thrown here becomes an error downstream and triggers
   * the DAO fallback as well.
   */
  private fun saveFeedbackCategories(it: List<Category>) = feedbackCategoryDao.insert(it)

  /**
   * Receives any upstream error, whether from the network, from mapping or from saving. The DAO's
   * Single replaces the error, so only a DAO failure reaches the subscriber.
   */
  private fun fallbackFeedbackCategories(it: Throwable) = feedbackCategoryDao.observeAll()

  // Joins all payment method groups into one list, missing groups count as empty
  private fun flattenPaymentMethods(it: MasterPaymentMethodResponse) = it.eWallet.orEmpty() + it.bankTransfer.orEmpty() + it.balance.orEmpty()

  /**
   * Maps one item at a time with the mapper, keeping the joined order.
   */
  private fun mapPaymentMethods(it: List<MasterPaymentMethodResponse.MasterPaymentMethodItemResponse>) = it.map(
    masterPaymentMethodMapper::map
  )

  /**
   * Uses the same null-to-empty rule as mapFeedbackCategories.
   */
  private fun mapPickupCancellationReasons(it: PickupCancellationReasonsResponse) = it.items?.map(pickupCancellationReasonMapper::map)
    ?: emptyList()
}
