/*
 * Pulls the six-digit code from an SMS that starts with "<#>" and mentions OTP and the sender, and
 * returns an empty string otherwise.
 */
package app.otp

/**
 * Untuk membaca 6-digit OTP
 */
object OtpSmsParser {

    fun extractOtp(smsMessage: String): String {
        return Regex("^<#>\\s+(\\d{6})[\\s\\w]+(OTP)[\\s\\w]+(Acme Courier)[\\s\\w.]+")
                .find(smsMessage)
                ?.groupValues?.let {
                    if(it.size > 1) {
                        it[1]
                    } else {
                        null
                    }
                } ?: ""
    }
}
