package format

import java.text.DecimalFormat

/**
 * The number format of a distance shown beside a post: two decimals, e.g. 1.5 gives "1.50".
 */
object PriceFormat {
    fun create(): DecimalFormat = DecimalFormat("#0.00")
}
