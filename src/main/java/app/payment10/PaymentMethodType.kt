/*
 * Extension helpers sort PaymentMethodType values into provider families and derive lookup keys
 * and display labels from them. Each family check is an equality test against a fixed set of eight
 * entries: a base provider plus its SALDO, VOUCHER and PARCELPOINT combinations. Broader checks
 * such as isVirtualAccount, isEWallet and isOpenPayUrl OR these family checks together.
 * toLookupKey relies on isVirtualAccount and isOvoFamily to decide which field it keys on.
 */
package app.payment10

import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import java.util.Locale

/**
 * Returns null when the receiver is null. Virtual-account and OVO-family entries key on type, and
 * every other entry keys on display. Spaces then become underscores and the result is lowercased,
 * so a display of "Bank Transfer" would give "bank_transfer". Lowercasing uses the device's
 * default locale, so the key can differ between locales, for example Turkish dotted and dotless i.
 */
fun PaymentMethodType?.toLookupKey(): String? {
    val paymentMethodLookupKey = if (this != null && (this.isVirtualAccount() || this.isOvoFamily())) {
        this.type
    } else {
        this?.display
    }
    return paymentMethodLookupKey?.replace(" ", "_")
        ?.toLowerCase(Locale.getDefault())
}

/**
 * Removes each comma-prefixed occurrence of the SALDO, VOUCHER and PARCEL_POINT type strings from
 * type, in that order, and keeps the leading segment. For example, "A,S,V", where S and V stand
 * for the SALDO and VOUCHER types, becomes "A". A match without a leading comma is left in place,
 * and String.replace removes every occurrence, not just the last.
 */
fun PaymentMethodType.stripSuffixTypes(): String {
    var string = this.type
    val suffixTypes = arrayOf(
        PaymentMethodType.SALDO.type,
        PaymentMethodType.VOUCHER.type,
        PaymentMethodType.PARCEL_POINT.type
    )

    suffixTypes.forEach {
        string = string.replace(",$it", "")
    }

    return string
}

/**
 * Matches only the bare DANA entry; isDanaFamily also accepts the combined SALDO, VOUCHER and
 * PARCELPOINT entries.
 */
fun PaymentMethodType.isDana(): Boolean {
    return this == PaymentMethodType.DANA
}

fun PaymentMethodType.isOvo(): Boolean {
    return this == PaymentMethodType.OVO
}

fun PaymentMethodType.isBcaVa(): Boolean {
    return (
        this == PaymentMethodType.BCA_VA ||
            this == PaymentMethodType.BCA_VASALDO ||
            this == PaymentMethodType.BCA_VAVOUCHER ||
            this == PaymentMethodType.BCA_VASALDOVOUCHER ||
            this == PaymentMethodType.BCA_VAPARCELPOINTSALDOVOUCHER ||
            this == PaymentMethodType.BCA_VAPARCELPOINT ||
            this == PaymentMethodType.BCA_VAPARCELPOINTSALDO ||
            this == PaymentMethodType.BCA_VAPARCELPOINTVOUCHER
        )
}

fun PaymentMethodType.isCod(): Boolean {
    return this == PaymentMethodType.COD
}

fun PaymentMethodType.isDanaFamily(): Boolean {
    return (
        this == PaymentMethodType.DANA ||
            this == PaymentMethodType.DANASALDO ||
            this == PaymentMethodType.DANAVOUCHER ||
            this == PaymentMethodType.DANASALDOVOUCHER ||
            this == PaymentMethodType.DANAPARCELPOINTSALDOVOUCHER ||
            this == PaymentMethodType.DANAPARCELPOINT ||
            this == PaymentMethodType.DANAPARCELPOINTSALDO ||
            this == PaymentMethodType.DANAPARCELPOINTVOUCHER
        )
}

/**
 * Covers the same four families as isOpenPayUrl, so the two return the same result for every
 * entry. Midtrans entries are in neither.
 */
fun PaymentMethodType.isEWallet(): Boolean {
    return (
        this.isShopeePayFamily() ||
            this.isGopayFamily() ||
            this.isDanaFamily() ||
            this.isOvoFamily()
        )
}

fun PaymentMethodType.isGopayFamily(): Boolean {
    return (
        this == PaymentMethodType.GOPAY ||
            this == PaymentMethodType.GOPAYSALDO ||
            this == PaymentMethodType.GOPAYVOUCHER ||
            this == PaymentMethodType.GOPAYSALDOVOUCHER ||
            this == PaymentMethodType.GOPAYPARCELPOINTSALDOVOUCHER ||
            this == PaymentMethodType.GOPAYPARCELPOINT ||
            this == PaymentMethodType.GOPAYPARCELPOINTSALDO ||
            this == PaymentMethodType.GOPAYPARCELPOINTVOUCHER
        )
}

/**
 * No other check here includes this family, so Midtrans entries count as neither e-wallets nor
 * virtual accounts.
 */
fun PaymentMethodType.isMidtransFamily(): Boolean {
    return (
        this == PaymentMethodType.MIDTRANS ||
            this == PaymentMethodType.MIDTRANSSALDO ||
            this == PaymentMethodType.MIDTRANSSALDOVOUCHER ||
            this == PaymentMethodType.MIDTRANSVOUCHER ||
            this == PaymentMethodType.MIDTRANSPARCELPOINTSALDOVOUCHER ||
            this == PaymentMethodType.MIDTRANSPARCELPOINT ||
            this == PaymentMethodType.MIDTRANSPARCELPOINTSALDO ||
            this == PaymentMethodType.MIDTRANSPARCELPOINTVOUCHER
        )
}

fun PaymentMethodType.isOvoFamily(): Boolean {
    return (
        this == PaymentMethodType.OVO ||
            this == PaymentMethodType.OVOSALDO ||
            this == PaymentMethodType.OVOSALDOVOUCHER ||
            this == PaymentMethodType.OVOVOUCHER ||
            this == PaymentMethodType.OVOPARCELPOINTSALDOVOUCHER ||
            this == PaymentMethodType.OVOPARCELPOINT ||
            this == PaymentMethodType.OVOPARCELPOINTSALDO ||
            this == PaymentMethodType.OVOPARCELPOINTVOUCHER
        )
}

fun PaymentMethodType.isOtherVaFamily(): Boolean {
    return (
        this == PaymentMethodType.OTHER_VA ||
            this == PaymentMethodType.OTHER_VASALDO ||
            this == PaymentMethodType.OTHER_VAVOUCHER ||
            this == PaymentMethodType.OTHER_VASALDOVOUCHER ||
            this == PaymentMethodType.OTHER_VAPARCELPOINTSALDOVOUCHER ||
            this == PaymentMethodType.OTHER_VAPARCELPOINT ||
            this == PaymentMethodType.OTHER_VAPARCELPOINTSALDO ||
            this == PaymentMethodType.OTHER_VAPARCELPOINTVOUCHER
        )
}

fun PaymentMethodType.isPermataVaFamily(): Boolean {
    return (
        this == PaymentMethodType.PERMATA_VA ||
            this == PaymentMethodType.PERMATA_VASALDO ||
            this == PaymentMethodType.PERMATA_VAVOUCHER ||
            this == PaymentMethodType.PERMATA_VASALDOVOUCHER ||
            this == PaymentMethodType.PERMATA_VAPARCELPOINTSALDOVOUCHER ||
            this == PaymentMethodType.PERMATA_VAPARCELPOINT ||
            this == PaymentMethodType.PERMATA_VAPARCELPOINTSALDO ||
            this == PaymentMethodType.PERMATA_VAPARCELPOINTVOUCHER
        )
}

fun PaymentMethodType.isShopeePayFamily(): Boolean {
    return (
        this == PaymentMethodType.SHOPEEPAY ||
            this == PaymentMethodType.SHOPEEPAYSALDO ||
            this == PaymentMethodType.SHOPEEPAYSALDOVOUCHER ||
            this == PaymentMethodType.SHOPEEPAYVOUCHER ||
            this == PaymentMethodType.SHOPEEPAYPARCELPOINTSALDOVOUCHER ||
            this == PaymentMethodType.SHOPEEPAYPARCELPOINT ||
            this == PaymentMethodType.SHOPEEPAYPARCELPOINTSALDO ||
            this == PaymentMethodType.SHOPEEPAYPARCELPOINTVOUCHER
        )
}

/**
 * Groups the other-VA, BCA and Permata checks; any entry outside those 24 returns false.
 * toLookupKey keys these entries on type rather than display.
 */
fun PaymentMethodType.isVirtualAccount(): Boolean {
    return (
        this.isOtherVaFamily() ||
            this.isBcaVa() ||
            this.isPermataVaFamily()
        )
}

/**
 * Works like stripSuffixTypes but on display. It matches the SALDO and VOUCHER type strings and
 * the PARCEL_POINT display string, each only when a comma comes before it.
 */
fun PaymentMethodType.toDisplayBase(): String {
    var string = this.display
    val suffixDisplays = arrayOf(
        PaymentMethodType.SALDO.type,
        PaymentMethodType.VOUCHER.type,
        PaymentMethodType.PARCEL_POINT.display
    )

    suffixDisplays.forEach {
        string = string.replace(",$it", "")
    }

    return string
}

/**
 * Matches only the bare GOPAY entry, unlike isGopayFamily.
 */
fun PaymentMethodType.isGopay(): Boolean {
    return this == PaymentMethodType.GOPAY
}

/**
 * Methods paid by opening the payment's URL: DANA and OVO in a web view, GoPay and ShopeePay in
 * their apps.
 */
fun PaymentMethodType.isOpenPayUrl(): Boolean {
    return isDanaFamily() || isOvoFamily() || isGopayFamily() || isShopeePayFamily()
}
