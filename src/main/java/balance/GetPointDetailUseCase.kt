/*
 * Fetches one page of point details from the balance service as a Single, using page and page-size
 * fields that setPaging changes and buildSingle reads.
 */
package balance

import app.balance.BalanceService
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.balance.entity.PointDetail
import error.handler.ErrorHandlingSingle

class GetPointDetailUseCase(
    private val balanceRepository: BalanceService,
    errorTransformer: ErrorHandlingSingle<List<PointDetail>>
) : TypedSingleUseCase<List<PointDetail>>(errorTransformer) {

    /**
     * The first page of 15 until setPaging is called; get and buildSingle read only these fields.
     */
    private var page: Int = 1
    private var perPage: Int = 15

    /**
     * Stores both values without any check; a fetch built after this call uses them.
     */
    fun setPaging(page: Int, perPage: Int) {
        this.page = page
        this.perPage = perPage
    }

    fun get(): Single<List<PointDetail>> = execute()

    /**
     * The data map is ignored, so only page and perPage shape the request.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<PointDetail>> {
        return balanceRepository.getPointDetails(page, perPage)
    }
}
