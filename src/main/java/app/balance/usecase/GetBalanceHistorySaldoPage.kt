/*
 * Requests one page of balance history saldo from the balance service, filtered by a date range
 * and by optional transaction and service types. setParameters must run before execution, because
 * buildSingle reads the stored fields and ignores its data map.
 */
package app.balance.usecase

import app.balance.BalanceService
import io.reactivex.Single
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistorySaldo
import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import kotlin.properties.Delegates

class GetBalanceHistorySaldoPage(
    private val balanceRepository: BalanceService,
    errorTransformer: ErrorHandlingSingle<BalanceHistorySaldo>
) : TypedSingleUseCase<BalanceHistorySaldo>(errorTransformer) {

    var page: Int by Delegates.notNull()

    var pageSize: Int by Delegates.notNull()

    lateinit var startDate: String

    lateinit var endDate: String

    var transactionType: String? = null

    var serviceType: String? = null

    override fun buildSingle(data: Map<String, Any?>): Single<BalanceHistorySaldo> {
        return balanceRepository.getBalanceHistorySaldo(page, pageSize, startDate, endDate, transactionType, serviceType)
    }

    fun setParameters(
        page: Int,
        pageSize: Int,
        startDate: String,
        endDate: String?,
        transactionType: String?,
        serviceType: String?
    ) {
        this.page = page
        this.pageSize = pageSize
        this.startDate = startDate
        // A null end date collapses the range to the start date: setParameters(1, 20, s, null,
        // null, null) stores endDate = s, so the query covers that single date.
        this.endDate = endDate ?: startDate
        this.transactionType = transactionType
        this.serviceType = serviceType
    }
}
