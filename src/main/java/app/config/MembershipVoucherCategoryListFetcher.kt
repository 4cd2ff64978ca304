/*
 * Provides the MembershipVoucherCategory list from ConfigRepository as a TypedSingleUseCase, with
 * the repository's Single returned unchanged.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.MembershipVoucherCategory
import error.handler.ErrorHandlingSingle

class MembershipVoucherCategoryListFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<MembershipVoucherCategory>>
) : TypedSingleUseCase<List<MembershipVoucherCategory>>(errorTransformer) {
    /**
     * Ignores data; an empty list from getMembershipVoucherCategories is passed on as empty, and
     * errors are not replaced by a default.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<MembershipVoucherCategory>> {
        return configRepository.getMembershipVoucherCategories()
    }
}
