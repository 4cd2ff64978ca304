/*
 * Strips a leading trunk "0" or country code so the number starts at its subscriber digits. When
 * no phone code is given, it defaults to "+62".
 */
package app.format

import com.quavivik.services.consumer.view.common.extensions.onlyDigits as stripNonDigits

object PhoneNumberFormatter {

  fun normalizePhoneNumber(phoneNumber: String, phoneCode: String?): String {
    val phoneCodeNotNull = phoneCode ?: "+62"
    val numbersOnly = phoneNumber.stripNonDigits()
    var returnValue = phoneNumber

    // Only the first matching branch applies, and it trims the original text, so "0812-345"
    // becomes "812-345" and "62812" with +62 becomes "812". The digits-only form is used only when
    // no prefix matched and the text holds non-digits.
    returnValue = if (returnValue.startsWith("0")) {
      returnValue.removePrefix("0")
    } else if (phoneCodeNotNull == "+62" && returnValue.startsWith("62")) {
      returnValue.removePrefix("62")
    } else if (phoneCodeNotNull == "+62" && returnValue.startsWith("+62")) {
      returnValue.removePrefix("+62")
    } else if (returnValue.startsWith(phoneCodeNotNull)) {
      returnValue.removePrefix(phoneCodeNotNull)
    } else if (returnValue != numbersOnly) {
      numbersOnly
    } else {
      returnValue
    }

    return returnValue
  }

  /**
   * Returns a notice for numbers that already start with '+', and an empty string otherwise.
   */
  fun countryCodePrefix(phoneNumber: String): String =
    if (phoneNumber.startsWith("+")) {
      "no need to write country code"
    } else {
      ""
    }
}
