/*
 * Splits a total into count equal whole-number shares rounded down and adds whatever is left to
 * the first share.
 */
package app.format

import java.math.BigDecimal
import java.math.RoundingMode

object ValueSplitter {

  fun splitEvenly(value: Double, count: Int): List<Double> {
    // 100 split 3 ways gives 33 each; the sum of 99 is short by 1, so the result is [34, 33, 33].
    // With a count of 0 the division gives Infinity or NaN, and BigDecimal throws
    // NumberFormatException.
    val result = BigDecimal(value / count).setScale(0, RoundingMode.FLOOR).toDouble()
    val listOfResult = ArrayList<Double>(count).apply {
      for (i in 0 until count) add(result)
    }
    if (listOfResult.sum() < value) {
      // Rounded to three decimals, so 10.5 split 2 ways gives [5.5, 5.0].
      val remainder = BigDecimal(value - listOfResult.sum()).setScale(3, RoundingMode.HALF_UP).toDouble()
      listOfResult[0] += remainder
    }

    return listOfResult
  }

  fun splitEvenlyLong(value: Long, count: Int): List<Long> {
    // Integer division truncates, so 10 split 3 ways gives 3 each and then [4, 3, 3]; a count of 0
    // throws ArithmeticException.
    val result = value / count
    val listOfResult = ArrayList<Long>(count).apply {
      for (i in 0 until count) add(result)
    }

    if (listOfResult.sum() < value) {
      val remainder = value - listOfResult.sum()
      listOfResult[0] += remainder
    }

    return listOfResult
  }

}
