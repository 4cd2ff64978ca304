/*
 * Carries a total count and a stored flag for whether a limit is exceeded.
 */
package app.domain.voucher

data class DataLimit(
    val totalCount: Int,
    val isExceedLimit: Boolean,
)
