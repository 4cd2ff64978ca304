/*
 * Formats numbers as whole-unit strings that group thousands with '.' and use ',' as the decimal
 * separator, with an optional text prefix. Nearly every format overload funnels into
 * formatWithCurrency. parsePrice reads such strings back into numbers, and formatCompact shortens
 * values above 999,999,999.
 */
package app.format

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import kotlin.math.floor

object CurrencyFormatter {

  fun parsePrice(priceString: String): Double? {
    // Keeps only digits, '-' and ','. Grouping dots vanish, so "Rp 1.250.000" becomes "1250000".
    val rawPreferenceCode = priceString.replace(Regex("[^0-9-,]+"), "")
    if (rawPreferenceCode.isEmpty()) return null

    return try {
      // Because ',' is the decimal separator here, "12,5" parses as 12.5; text the parser cannot
      // start on throws ParseException and yields null.
      DecimalFormat("#,###", createDecimalFormatSymbols())
        .parse(rawPreferenceCode)
        .toDouble()
    } catch (e: ParseException) {
      null
    }
  }

  fun formatPrice(price: Double): String =
    formatWithCurrency("", price)

  fun formatPrice(price: Number): String =
    formatPrice(price.toDouble())

  fun formatPrice(currencyCode: String, price: Number): String =
    formatWithCurrency(currencyCode, price.toDouble())

  fun format(price: Number): String =
    formatPrice(price.toDouble())

  fun format(currencyCode: String, price: Number): String =
    formatWithCurrency(currencyCode, price.toDouble())

  fun formatAmount(amount: Number): String =
    formatPrice(amount.toDouble())

  fun formatNumber(number: Number): String =
    formatPrice(number.toDouble())

  fun formatPoint(point: Number): String =
    formatPrice(point.toDouble())

  fun formatPriceParcelPoint(point: Number): String =
    formatPrice(point.toDouble())

  fun parse(priceString: String): Double? =
    parsePrice(priceString)

  /**
   * Floors before formatting, so 1999.9 gives "1.999", whereas formatPrice rounds it to "2.000".
   */
  fun formatFloorPrice(price: Double): String =
    formatWithCurrency("", floor(price))

  fun formatFloorPrice(price: Number): String =
    formatFloorPrice(price.toDouble())

  /**
   * The prefix becomes part of the pattern, so "Rp" with 1500 gives "Rp1.500". The pattern has no
   * fraction digits, so values are rounded to whole units.
   */
  fun formatWithCurrency(currencyCode: String, price: Double): String =
    DecimalFormat(currencyCode + "#,###", createDecimalFormatSymbols())
      .format(price)

  fun formatWithCurrency(currencyCode: String, price: Number): String =
    formatWithCurrency(currencyCode, price.toDouble())

  fun formatWithSymbol(symbol: String, price: Number): String =
    formatWithCurrency(symbol, price.toDouble())

  fun formatCurrency(currencySymbol: String, price: Number): String =
    formatWithCurrency(currencySymbol, price.toDouble())

  fun formatCurrencyWithPrice(currencySymbol: String, price: Number): String =
    formatWithCurrency(currencySymbol, price.toDouble())

  /**
   * Starts from the default locale's symbols and overrides only the two separators.
   */
  fun createDecimalFormatSymbols(): DecimalFormatSymbols {
    return DecimalFormatSymbols().apply {
      decimalSeparator = ','
      groupingSeparator = '.'
    }
  }

  fun formatCompact(totalBalance: Double) : String{
    val stringSize = formatPrice(totalBalance)
    if (totalBalance > 999999999){
      val maxLength = stringSize.length
      var index = -1
      for (i in 0 until maxLength){
        if (stringSize[i] == '.') {
          index = i
          break
        }
      }
      var compact = stringSize.substring(0, index+2)
      compact += "M"

      return if (compact.contains(".0")){
        compact.replace(".0", "")
      }else{
        compact.replace(".", ",")
      }
    }
    return stringSize
  }

}
