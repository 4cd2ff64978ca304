package app.numeric

import app.format.CurrencyFormatter
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import kotlin.ranges.coerceAtMost

/**
 * Parses each value with [CurrencyFormatter], limits it to [maximumValue]
 * when one is set and formats it back with [CurrencyFormatter].
 */
class MaxValueTransformer(var maximumValue: Double? = null) : ObservableTransformer<CharSequence, CharSequence> {

    override fun apply(upstream: Observable<CharSequence>): ObservableSource<CharSequence> {
        // maximumValue is read on each emission, so changing it affects only later values.
        return upstream.map { text ->
            clampValue(maxNominal = maximumValue, text)
        }
    }

    private fun clampValue(maxNominal: Double?, rawStr: CharSequence): CharSequence {
        return try {
            // only the max value is limited here,
            // parsing and formatting are handled by CurrencyFormatter
            CurrencyFormatter.parsePrice(rawStr.toString())
                ?.toDouble()
                ?.let { asDouble ->
                    maxNominal?.run {
                        // Returns the clamped value and skips the unclamped fallback. With a
                        // maximum of 100000, a parsed 150000 becomes 100000.
                        return@let asDouble.coerceAtMost(this)
                    }
                    asDouble
                }
                ?.run(CurrencyFormatter::formatPrice)
                .orEmpty()
        } catch (x: NumberFormatException) {
            // A NumberFormatException leaves the text as typed, while a null parse result yields
            // an empty string.
            rawStr
        }
    }
}
