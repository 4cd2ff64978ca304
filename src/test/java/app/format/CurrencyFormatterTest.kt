/*
 * Pins CurrencyFormatter's output: dots group thousands, the currency prefix has no space, parsing
 * skips the prefix and dots, and compacting starts only above the shown threshold.
 */
package app.format

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CurrencyFormatterTest {

  @Test
  fun formatsPricesWithDotGrouping() {
    assertEquals("1.234.567", CurrencyFormatter.formatPrice(1234567.0))
    assertEquals("Rp1.250", CurrencyFormatter.formatWithCurrency("Rp", 1250.0))
  }

  @Test
  fun parsesFormattedPricesBack() {
    assertEquals(1250000.0, CurrencyFormatter.parsePrice("Rp 1.250.000")!!, 0.0)
    // A prefix with no digits parses to null, not to zero.
    assertNull(CurrencyFormatter.parsePrice("Rp"))
  }

  @Test
  fun compactsBalancesAboveNineHundredMillion() {
    // 1,234,567,890 becomes 1,2M with a comma decimal, and 10,034,000,000 drops its fraction to
    // 10M.
    assertEquals("1,2M", CurrencyFormatter.formatCompact(1234567890.0))
    assertEquals("10M", CurrencyFormatter.formatCompact(10034000000.0))
    assertEquals("999.999.999", CurrencyFormatter.formatCompact(999999999.0))
  }
}
