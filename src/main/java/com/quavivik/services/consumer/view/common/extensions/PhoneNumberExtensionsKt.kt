package com.quavivik.services.consumer.view.common.extensions

import app.format.PhoneNumberFormatter

/**
 * The number without its leading 0 or Indonesian country code, as PhoneNumberFormatter
 * normalizes it for the default +62 code.
 */
fun String.toLocalPhoneNumber(): String = PhoneNumberFormatter.normalizePhoneNumber(this, null)
