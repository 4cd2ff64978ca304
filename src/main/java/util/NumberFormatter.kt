package util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Formats numbers with '.' between thousands and ',' before decimals, whatever the device locale.
 */
object NumberFormatter {

  /**
   * Keeps up to two decimals and drops trailing zeros, e.g. 1234.5 gives "1.234,5" and 2.0 gives
   * "2".
   */
  fun format(number: Number): String =
    DecimalFormat("#,##0.##", createDecimalFormatSymbols()).format(number.toDouble())

  /**
   * Whole numbers only, e.g. 1234567.8 gives "1.234.568".
   */
  fun formatNumber(number: Number): String =
    DecimalFormat("#,##0", createDecimalFormatSymbols()).format(number.toDouble())

  fun formatCurrency(currencySymbol: String, price: Number): String =
    currencySymbol + formatNumber(price)

  /**
   * The value as [format] writes it, followed by the percent sign, e.g. 2.5 gives "2,5%".
   */
  fun formatPercent(value: Number): String =
    format(value) + "%"

  private fun createDecimalFormatSymbols(): DecimalFormatSymbols {
    return DecimalFormatSymbols().apply {
      decimalSeparator = ','
      groupingSeparator = '.'
    }
  }
}
