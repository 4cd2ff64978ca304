/*
 * Lists every payment choice this side of the app can represent. A choice is either a single
 * method or a base method combined with some of the PARCELPOINT, SALDO and VOUCHER tokens, and
 * each combination is spelled out as its own constant. Each constant passes a minimum amount and a
 * comma-joined type string to the constructor. It also overrides the three abstract members to
 * give its list icon, detail icon and display label. Incoming strings become constants through
 * fromType, which matches the type strings exactly but ignores case, and returns OTHER when
 * nothing matches. The enum can also pass between Android components as a Parcelable:
 * writeToParcel stores only the constant name, and the CREATOR field rebuilds the same constant
 * with valueOf.
 */
package com.quavivik.services.consumer.domain.payment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.R

/**
 * Each entry has its own body, so each constant is an anonymous subclass. A new constant that does
 * not override icon, iconDetail and display fails to compile, and minimumAmount and type must be
 * passed in that order. Every entry whose display mentions Virtual Account passes 10_000.0 as
 * minimumAmount, and all the others, including COD and OTHER, pass 0.0. No two entries share a
 * type string, so fromType can match at most one constant.
 */
@Suppress("MaxLineLength")
enum class PaymentMethodType(
    val minimumAmount: Double,
    val type: String
) : Parcelable {
    /**
     * This is the plain entry of an eight-constant family. The next seven constants add
     * PARCELPOINT, SALDO and VOUCHER in every subset, and the tokens always come in that order
     * after the base. fromType finds these constants only when the caller sends the tokens in
     * exactly this order. A string that lists VOUCHER before SALDO matches none of them and falls
     * through to OTHER.
     */
    MIDTRANS(10_000.0, "MIDTRANS") {
        // icon and iconDetail are separate drawable ids, and in this family they differ: the list
        // icon is ic_bank_logo while the detail view gets ics_o_upload. Code that shows one must
        // not assume it equals the other.
        override val icon: Int
            get() = R.drawable.ic_bank_logo
        override val iconDetail: Int
            get() = R.drawable.ics_o_upload
        override val display: String
            get() = "Virtual Account"
    },
    MIDTRANSPARCELPOINT(10_000.0, "MIDTRANS,PARCELPOINT") {
        override val icon: Int
            get() = R.drawable.ic_bank_logo
        override val iconDetail: Int
            get() = R.drawable.ics_o_upload
        override val display: String
            get() = "Virtual Account,ParcelPoint"
    },
    MIDTRANSSALDO(10_000.0, "MIDTRANS,SALDO") {
        override val icon: Int
            get() = R.drawable.ic_bank_logo
        override val iconDetail: Int
            get() = R.drawable.ics_o_upload
        override val display: String
            get() = "Virtual Account,SALDO"
    },
    /**
     * This is a worked example of the token order: base, then PARCELPOINT, then SALDO, then
     * VOUCHER. Any-case input with the same four tokens in this order, such as all lower case,
     * resolves here.
     */
    MIDTRANSPARCELPOINTSALDO(10_000.0, "MIDTRANS,PARCELPOINT,SALDO") {
        override val icon: Int
            get() = R.drawable.ic_bank_logo
        override val iconDetail: Int
            get() = R.drawable.ics_o_upload
        override val display: String
            get() = "Virtual Account,ParcelPoint,SALDO"
    },
    MIDTRANSVOUCHER(10_000.0, "MIDTRANS,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_bank_logo
        override val iconDetail: Int
            get() = R.drawable.ics_o_upload
        override val display: String
            get() = "Virtual Account,VOUCHER"
    },
    MIDTRANSPARCELPOINTVOUCHER(10_000.0, "MIDTRANS,PARCELPOINT,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_bank_logo
        override val iconDetail: Int
            get() = R.drawable.ics_o_upload
        override val display: String
            get() = "Virtual Account,ParcelPoint,VOUCHER"
    },
    MIDTRANSSALDOVOUCHER(10_000.0, "MIDTRANS,SALDO,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_bank_logo
        override val iconDetail: Int
            get() = R.drawable.ics_o_upload
        override val display: String
            get() = "Virtual Account,SALDO,VOUCHER"
    },
    MIDTRANSPARCELPOINTSALDOVOUCHER(10_000.0, "MIDTRANS,PARCELPOINT,SALDO,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_bank_logo
        override val iconDetail: Int
            get() = R.drawable.ics_o_upload
        override val display: String
            get() = "Virtual Account,ParcelPoint,SALDO,VOUCHER"
    },
    /**
     * This family has the same eight-subset layout as the one above. Its entries pass 0.0 as
     * minimumAmount and use one drawable for both icon and iconDetail.
     */
    DANA(0.0, "DANA") {
        override val icon: Int
            get() = R.drawable.ic_dana

        override val iconDetail: Int
            get() = R.drawable.ic_dana

        override val display: String
            get() = "DANA"
    },
    /**
     * In this family's labels PARCELPOINT is written as ParcelPoint, while SALDO and VOUCHER stay
     * upper case. The label is therefore not a copy of the type string, and it cannot be fed back
     * into fromType.
     */
    DANAPARCELPOINT(0.0, "DANA,PARCELPOINT") {
        override val icon: Int
            get() = R.drawable.ic_dana
        override val iconDetail: Int
            get() = R.drawable.ic_dana
        override val display: String
            get() = "DANA,ParcelPoint"
    },
    DANASALDO(0.0, "DANA,SALDO") {
        override val icon: Int
            get() = R.drawable.ic_dana
        override val iconDetail: Int
            get() = R.drawable.ic_dana
        override val display: String
            get() = "DANA,SALDO"
    },
    DANAPARCELPOINTSALDO(0.0, "DANA,PARCELPOINT,SALDO") {
        override val icon: Int
            get() = R.drawable.ic_dana
        override val iconDetail: Int
            get() = R.drawable.ic_dana
        override val display: String
            get() = "DANA,ParcelPoint,SALDO"
    },
    DANAVOUCHER(0.0, "DANA,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_dana
        override val iconDetail: Int
            get() = R.drawable.ic_dana
        override val display: String
            get() = "DANA,VOUCHER"
    },
    DANAPARCELPOINTVOUCHER(0.0, "DANA,PARCELPOINT,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_dana
        override val iconDetail: Int
            get() = R.drawable.ic_dana
        override val display: String
            get() = "DANA,ParcelPoint,VOUCHER"
    },
    DANASALDOVOUCHER(0.0, "DANA,SALDO,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_dana
        override val iconDetail: Int
            get() = R.drawable.ic_dana
        override val display: String
            get() = "DANA,SALDO,VOUCHER"
    },
    DANAPARCELPOINTSALDOVOUCHER(0.0, "DANA,PARCELPOINT,SALDO,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_dana
        override val iconDetail: Int
            get() = R.drawable.ic_dana
        override val display: String
            get() = "DANA,ParcelPoint,SALDO,VOUCHER"
    },
    /**
     * BALANCE and SALDO both display "Saldo", but they have different type strings and icons. The
     * display text cannot tell them apart or be used to look a constant up; only type goes through
     * fromType.
     */
    BALANCE(0.0, "BALANCE") {
        override val icon: Int
            get() = R.drawable.ics_f_wallet

        override val iconDetail: Int
            get() = R.drawable.ics_f_wallet

        override val display: String
            get() = "Saldo"
    },
    /**
     * The constant name POINT and its type "POIN" differ. fromType("POINT") does not reach this
     * entry and returns OTHER, while "POIN" or "poin" returns POINT.
     */
    POINT(0.0, "POIN") {
        override val icon: Int
            get() = R.drawable.ics_f_coin

        override val iconDetail: Int
            get() = R.drawable.ics_f_coin

        override val display: String
            get() = "POIN"
    },
    /**
     * This is the first of a four-constant family in which SALDO comes first and only PARCELPOINT
     * and VOUCHER follow. A combination of SALDO with another base method belongs to that method's
     * family instead.
     */
    SALDO(0.0, "SALDO") {
        override val icon: Int
            get() = R.drawable.ic_coin

        override val iconDetail: Int
            get() = R.drawable.ic_coin

        override val display: String
            get() = "Saldo"
    },

    /**
     * This type lists SALDO before PARCELPOINT, the reverse of PARCEL_POINTSALDO further down.
     * "saldo,parcelpoint" resolves here and "PARCELPOINT,SALDO" resolves there. Unlike most
     * entries, the display label here does not follow the type's token order.
     */
    SALDOPARCELPOINT(0.0, "SALDO,PARCELPOINT") {
        override val icon: Int
            get() = R.drawable.ic_coin
        override val iconDetail: Int
            get() = R.drawable.ic_coin
        override val display: String
            get() = "ParcelPoint,Saldo,"
    },
    /**
     * Whitespace counts in the match. "Saldo,Voucher" returns this constant, but "SALDO, VOUCHER"
     * with a space after the comma matches nothing and yields OTHER.
     */
    SALDOVOUCHER(0.0, "SALDO,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_coin
        override val iconDetail: Int
            get() = R.drawable.ic_coin
        override val display: String
            get() = "Saldo,VOUCHER"
    },
    SALDOPARCELPOINTVOUCHER(0.0, "SALDO,PARCELPOINT,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_coin
        override val iconDetail: Int
            get() = R.drawable.ic_coin
        override val display: String
            get() = "PARCELPOINT,Saldo,VOUCHER"
    },

    /**
     * This family has the same eight-subset layout and token order as the families above. Its
     * entries pass 0.0 as minimumAmount and use one drawable as both icon and iconDetail.
     */
    GOPAY(0.0, "GOPAY") {
        override val icon: Int
            get() = R.drawable.ic_payment_logo_gopay
        override val iconDetail: Int
            get() = R.drawable.ic_payment_logo_gopay
        override val display: String
            get() = "GOPAY"
    },
    GOPAYPARCELPOINT(0.0, "GOPAY,PARCELPOINT") {
        override val icon: Int
            get() = R.drawable.ic_payment_logo_gopay
        override val iconDetail: Int
            get() = R.drawable.ic_payment_logo_gopay
        override val display: String
            get() = "GOPAY,ParcelPoint"
    },
    GOPAYSALDO(0.0, "GOPAY,SALDO") {
        override val icon: Int
            get() = R.drawable.ic_payment_logo_gopay
        override val iconDetail: Int
            get() = R.drawable.ic_payment_logo_gopay
        override val display: String
            get() = "GOPAY,SALDO"
    },
    GOPAYPARCELPOINTSALDO(0.0, "GOPAY,PARCELPOINT,SALDO") {
        override val icon: Int
            get() = R.drawable.ic_payment_logo_gopay
        override val iconDetail: Int
            get() = R.drawable.ic_payment_logo_gopay
        override val display: String
            get() = "GOPAY,ParcelPoint,SALDO"
    },
    GOPAYVOUCHER(0.0, "GOPAY,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_payment_logo_gopay
        override val iconDetail: Int
            get() = R.drawable.ic_payment_logo_gopay
        override val display: String
            get() = "GOPAY,VOUCHER"
    },
    GOPAYPARCELPOINTVOUCHER(0.0, "GOPAY,PARCELPOINT,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_payment_logo_gopay
        override val iconDetail: Int
            get() = R.drawable.ic_payment_logo_gopay
        override val display: String
            get() = "GOPAY,ParcelPoint,VOUCHER"
    },
    GOPAYSALDOVOUCHER(0.0, "GOPAY,SALDO,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_payment_logo_gopay
        override val iconDetail: Int
            get() = R.drawable.ic_payment_logo_gopay
        override val display: String
            get() = "GOPAY,SALDO,VOUCHER"
    },
    GOPAYPARCELPOINTSALDOVOUCHER(0.0, "GOPAY,PARCELPOINT,SALDO,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_payment_logo_gopay
        override val iconDetail: Int
            get() = R.drawable.ic_payment_logo_gopay
        override val display: String
            get() = "GOPAY,ParcelPoint,SALDO,VOUCHER"
    },

    /**
     * In this family the display labels repeat the type tokens, except that PARCELPOINT is shown
     * as ParcelPoint.
     */
    SHOPEEPAY(0.0, "SHOPEEPAY") {
        override val icon: Int
            get() = R.drawable.ic_shopee_pay
        override val iconDetail: Int
            get() = R.drawable.ic_shopee_pay
        override val display: String
            get() = "SHOPEEPAY"
    },
    SHOPEEPAYPARCELPOINT(0.0, "SHOPEEPAY,PARCELPOINT") {
        override val icon: Int
            get() = R.drawable.ic_shopee_pay
        override val iconDetail: Int
            get() = R.drawable.ic_shopee_pay
        override val display: String
            get() = "SHOPEEPAY,ParcelPoint"
    },
    SHOPEEPAYSALDO(0.0, "SHOPEEPAY,SALDO") {
        override val icon: Int
            get() = R.drawable.ic_shopee_pay
        override val iconDetail: Int
            get() = R.drawable.ic_shopee_pay
        override val display: String
            get() = "SHOPEEPAY,SALDO"
    },
    SHOPEEPAYPARCELPOINTSALDO(0.0, "SHOPEEPAY,PARCELPOINT,SALDO") {
        override val icon: Int
            get() = R.drawable.ic_shopee_pay
        override val iconDetail: Int
            get() = R.drawable.ic_shopee_pay
        override val display: String
            get() = "SHOPEEPAY,ParcelPoint,SALDO"
    },
    SHOPEEPAYVOUCHER(0.0, "SHOPEEPAY,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_shopee_pay
        override val iconDetail: Int
            get() = R.drawable.ic_shopee_pay
        override val display: String
            get() = "SHOPEEPAY,VOUCHER"
    },
    SHOPEEPAYPARCELPOINTVOUCHER(0.0, "SHOPEEPAY,PARCELPOINT,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_shopee_pay
        override val iconDetail: Int
            get() = R.drawable.ic_shopee_pay
        override val display: String
            get() = "SHOPEEPAY,ParcelPoint,VOUCHER"
    },
    SHOPEEPAYSALDOVOUCHER(0.0, "SHOPEEPAY,SALDO,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_shopee_pay
        override val iconDetail: Int
            get() = R.drawable.ic_shopee_pay
        override val display: String
            get() = "SHOPEEPAY,SALDO,VOUCHER"
    },
    SHOPEEPAYPARCELPOINTSALDOVOUCHER(0.0, "SHOPEEPAY,PARCELPOINT,SALDO,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_shopee_pay
        override val iconDetail: Int
            get() = R.drawable.ic_shopee_pay
        override val display: String
            get() = "SHOPEEPAY,ParcelPoint,SALDO,VOUCHER"
    },
    /**
     * VOUCHER on its own uses the same bank-logo and upload drawables as COD and OTHER, not an
     * image of its own. It has no combination family; in every other type string that contains it,
     * VOUCHER is the last token.
     */
    VOUCHER(0.0, "VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_bank_logo
        override val iconDetail: Int
            get() = R.drawable.ics_o_upload
        override val display: String
            get() = "VOUCHER"
    },
    /**
     * Constant names in this family have an underscore but the type strings do not: they start
     * with OTHERVA. fromType compares the type, never the name. Only this entry and
     * OTHER_VAPARCELPOINT pair ic_bank_logo with ics_o_upload; the other six OTHER_VA combinations
     * use ic_bank_logo for both icons.
     */
    OTHER_VA(10_000.0, "OTHERVA") {
        override val icon: Int
            get() = R.drawable.ic_bank_logo

        override val iconDetail: Int
            get() = R.drawable.ics_o_upload

        override val display: String
            get() = "Virtual Account Bank Lain"
    },
    OTHER_VAPARCELPOINT(10_000.0, "OTHERVA,PARCELPOINT") {
        override val icon: Int
            get() = R.drawable.ic_bank_logo

        override val iconDetail: Int
            get() = R.drawable.ics_o_upload

        override val display: String
            get() = "Virtual Account Bank Lain,ParcelPoint"
    },
    OTHER_VASALDO(10_000.0, "OTHERVA,SALDO") {
        override val icon: Int
            get() = R.drawable.ic_bank_logo

        override val iconDetail: Int
            get() = R.drawable.ic_bank_logo

        override val display: String
            get() = "Virtual Account Bank Lain,SALDO"
    },
    OTHER_VAPARCELPOINTSALDO(10_000.0, "OTHERVA,PARCELPOINT,SALDO") {
        override val icon: Int
            get() = R.drawable.ic_bank_logo

        override val iconDetail: Int
            get() = R.drawable.ic_bank_logo

        override val display: String
            get() = "Virtual Account Bank Lain,ParcelPoint,SALDO"
    },
    OTHER_VAVOUCHER(10_000.0, "OTHERVA,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_bank_logo

        override val iconDetail: Int
            get() = R.drawable.ic_bank_logo

        override val display: String
            get() = "Virtual Account Bank Lain,VOUCHER"
    },
    OTHER_VAPARCELPOINTVOUCHER(10_000.0, "OTHERVA,PARCELPOINT,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_bank_logo

        override val iconDetail: Int
            get() = R.drawable.ic_bank_logo

        override val display: String
            get() = "Virtual Account Bank Lain,ParcelPoint,VOUCHER"
    },
    OTHER_VASALDOVOUCHER(10_000.0, "OTHERVA,SALDO,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_bank_logo

        override val iconDetail: Int
            get() = R.drawable.ic_bank_logo

        override val display: String
            get() = "Virtual Account Bank Lain,SALDO,VOUCHER"
    },
    OTHER_VAPARCELPOINTSALDOVOUCHER(10_000.0, "OTHERVA,PARCELPOINT,SALDO,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_bank_logo

        override val iconDetail: Int
            get() = R.drawable.ic_bank_logo

        override val display: String
            get() = "Virtual Account Bank Lain,ParcelPoint,SALDO,VOUCHER"
    },
    /**
     * This virtual-account family uses one bank-specific logo for both icons. All eight of its
     * constants pass 10_000.0, as the other virtual-account families do.
     */
    BCA_VA(10_000.0, "BCAVA") {
        override val icon: Int
            get() = R.drawable.ic_bank_bca

        override val iconDetail: Int
            get() = R.drawable.ic_bank_bca

        override val display: String
            get() = "BCA Virtual Account"
    },
    BCA_VAPARCELPOINT(10_000.0, "BCAVA,PARCELPOINT") {
        override val icon: Int
            get() = R.drawable.ic_bank_bca

        override val iconDetail: Int
            get() = R.drawable.ic_bank_bca

        override val display: String
            get() = "BCA Virtual Account,ParcelPoint"
    },
    BCA_VASALDO(10_000.0, "BCAVA,SALDO") {
        override val icon: Int
            get() = R.drawable.ic_bank_bca

        override val iconDetail: Int
            get() = R.drawable.ic_bank_bca

        override val display: String
            get() = "BCA Virtual Account,SALDO"
    },
    BCA_VAPARCELPOINTSALDO(10_000.0, "BCAVA,PARCELPOINT,SALDO") {
        override val icon: Int
            get() = R.drawable.ic_bank_bca

        override val iconDetail: Int
            get() = R.drawable.ic_bank_bca

        override val display: String
            get() = "BCA Virtual Account,ParcelPoint,SALDO"
    },
    BCA_VAVOUCHER(10_000.0, "BCAVA,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_bank_bca

        override val iconDetail: Int
            get() = R.drawable.ic_bank_bca

        override val display: String
            get() = "BCA Virtual Account,VOUCHER"
    },
    BCA_VAPARCELPOINTVOUCHER(10_000.0, "BCAVA,PARCELPOINT,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_bank_bca

        override val iconDetail: Int
            get() = R.drawable.ic_bank_bca

        override val display: String
            get() = "BCA Virtual Account,ParcelPoint,VOUCHER"
    },
    BCA_VASALDOVOUCHER(10_000.0, "BCAVA,SALDO,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_bank_bca

        override val iconDetail: Int
            get() = R.drawable.ic_bank_bca

        override val display: String
            get() = "BCA Virtual Account,SALDO,VOUCHER"
    },
    BCA_VAPARCELPOINTSALDOVOUCHER(10_000.0, "BCAVA,PARCELPOINT,SALDO,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_bank_bca

        override val iconDetail: Int
            get() = R.drawable.ic_bank_bca

        override val display: String
            get() = "BCA Virtual Account,ParcelPoint,SALDO,VOUCHER"
    },
    /**
     * Within this family the eight constants differ only in type and display, and icon, iconDetail
     * and minimumAmount are the same in all of them. Changing the family's logo or minimum
     * therefore means editing all eight bodies.
     */
    PERMATA_VA(10_000.0, "PERMATAVA") {
        override val icon: Int
            get() = R.drawable.ic_bank_permata_bank_permata

        override val iconDetail: Int
            get() = R.drawable.ic_bank_permata_bank_permata

        override val display: String
            get() = "Permata Virtual Account"
    },
    PERMATA_VAPARCELPOINT(10_000.0, "PERMATAVA,PARCELPOINT") {
        override val icon: Int
            get() = R.drawable.ic_bank_permata_bank_permata

        override val iconDetail: Int
            get() = R.drawable.ic_bank_permata_bank_permata

        override val display: String
            get() = "Permata Virtual Account,ParcelPoint"
    },
    PERMATA_VASALDO(10_000.0, "PERMATAVA,SALDO") {
        override val icon: Int
            get() = R.drawable.ic_bank_permata_bank_permata

        override val iconDetail: Int
            get() = R.drawable.ic_bank_permata_bank_permata

        override val display: String
            get() = "Permata Virtual Account,SALDO"
    },
    PERMATA_VAPARCELPOINTSALDO(10_000.0, "PERMATAVA,PARCELPOINT,SALDO") {
        override val icon: Int
            get() = R.drawable.ic_bank_permata_bank_permata

        override val iconDetail: Int
            get() = R.drawable.ic_bank_permata_bank_permata

        override val display: String
            get() = "Permata Virtual Account,ParcelPoint,SALDO"
    },
    PERMATA_VAVOUCHER(10_000.0, "PERMATAVA,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_bank_permata_bank_permata
        override val iconDetail: Int
            get() = R.drawable.ic_bank_permata_bank_permata

        override val display: String
            get() = "Permata Virtual Account,VOUCHER"
    },
    PERMATA_VAPARCELPOINTVOUCHER(10_000.0, "PERMATAVA,PARCELPOINT,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_bank_permata_bank_permata
        override val iconDetail: Int
            get() = R.drawable.ic_bank_permata_bank_permata

        override val display: String
            get() = "Permata Virtual Account,ParcelPoint,VOUCHER"
    },
    PERMATA_VASALDOVOUCHER(10_000.0, "PERMATAVA,SALDO,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_bank_permata_bank_permata
        override val iconDetail: Int
            get() = R.drawable.ic_bank_permata_bank_permata

        override val display: String
            get() = "Permata Virtual Account,SALDO,VOUCHER"
    },
    PERMATA_VAPARCELPOINTSALDOVOUCHER(10_000.0, "PERMATAVA,PARCELPOINT,SALDO,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_bank_permata_bank_permata
        override val iconDetail: Int
            get() = R.drawable.ic_bank_permata_bank_permata

        override val display: String
            get() = "Permata Virtual Account,ParcelPoint,SALDO,VOUCHER"
    },
    /**
     * This family declares its combinations in a different sequence from the others: PARCELPOINT
     * and SALDO forms come first, then the VOUCHER forms. That changes ordinal values and the
     * order of values(), but not what fromType returns, because each type string is unique.
     */
    OVO(0.0, "OVO") {
        override val icon: Int
            get() = R.drawable.ic_ovo_v2

        override val iconDetail: Int
            get() = R.drawable.ic_ovo_v2

        override val display: String
            get() = "OVO Cash"
    },
    OVOPARCELPOINT(0.0, "OVO,PARCELPOINT") {
        override val icon: Int
            get() = R.drawable.ic_ovo_v2

        override val iconDetail: Int
            get() = R.drawable.ic_ovo_v2

        override val display: String
            get() = "OVO Cash,ParcelPoint"
    },
    OVOPARCELPOINTSALDO(0.0, "OVO,PARCELPOINT,SALDO") {
        override val icon: Int
            get() = R.drawable.ic_ovo_v2

        override val iconDetail: Int
            get() = R.drawable.ic_ovo_v2

        override val display: String
            get() = "OVO Cash,ParcelPoint,SALDO"
    },
    OVOSALDO(0.0, "OVO,SALDO") {
        override val icon: Int
            get() = R.drawable.ic_ovo_v2

        override val iconDetail: Int
            get() = R.drawable.ic_ovo_v2

        override val display: String
            get() = "OVO Cash,SALDO"
    },
    OVOPARCELPOINTVOUCHER(0.0, "OVO,PARCELPOINT,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_ovo_v2

        override val iconDetail: Int
            get() = R.drawable.ic_ovo_v2

        override val display: String
            get() = "OVO Cash,ParcelPoint,VOUCHER"
    },
    OVOVOUCHER(0.0, "OVO,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_ovo_v2

        override val iconDetail: Int
            get() = R.drawable.ic_ovo_v2

        override val display: String
            get() = "OVO Cash,VOUCHER"
    },
    OVOPARCELPOINTSALDOVOUCHER(0.0, "OVO,PARCELPOINT,SALDO,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_ovo_v2

        override val iconDetail: Int
            get() = R.drawable.ic_ovo_v2

        override val display: String
            get() = "OVO Cash,ParcelPoint,SALDO,VOUCHER"
    },
    OVOSALDOVOUCHER(0.0, "OVO,SALDO,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ic_ovo_v2

        override val iconDetail: Int
            get() = R.drawable.ic_ovo_v2

        override val display: String
            get() = "OVO Cash,SALDO,VOUCHER"
    },
    /**
     * This is the first of a four-constant family for PARCELPOINT alone and with SALDO and
     * VOUCHER. It covers the same token sets as the SALDO family and differs from it only in token
     * order. For example, "PARCELPOINT,SALDO,VOUCHER" maps to PARCEL_POINTSALDOVOUCHER, while
     * "SALDO,PARCELPOINT,VOUCHER" maps to SALDOPARCELPOINTVOUCHER.
     */
    PARCEL_POINT(0.0, "PARCELPOINT") {
        override val icon: Int
            get() = R.drawable.ics_f_parcel_poin

        override val iconDetail: Int
            get() = R.drawable.ics_f_parcel_poin

        override val display: String
            get() = "ParcelPoint"
    },
    PARCEL_POINTSALDO(0.0, "PARCELPOINT,SALDO") {
        override val icon: Int
            get() = R.drawable.ics_f_parcel_poin

        override val iconDetail: Int
            get() = R.drawable.ics_f_parcel_poin

        override val display: String
            get() = "ParcelPoint,SALDO"
    },
    PARCEL_POINTVOUCHER(0.0, "PARCELPOINT,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ics_f_parcel_poin
        override val iconDetail: Int
            get() = R.drawable.ics_f_parcel_poin
        override val display: String
            get() = "ParcelPoint,VOUCHER"
    },
    PARCEL_POINTSALDOVOUCHER(0.0, "PARCELPOINT,SALDO,VOUCHER") {
        override val icon: Int
            get() = R.drawable.ics_f_parcel_poin
        override val iconDetail: Int
            get() = R.drawable.ics_f_parcel_poin
        override val display: String
            get() = "Parcel Point,SALDO,VOUCHER"
    },
    /**
     * COD has no combination constants. A type such as "COD,SALDO" therefore has no match, and
     * fromType returns OTHER for it.
     */
    COD(0.0, "COD") {
        override val icon: Int
            get() = R.drawable.ic_bank_logo

        override val iconDetail: Int
            get() = R.drawable.ics_o_upload

        override val display: String
            get() = "Bayar di tempat"
    },
    /**
     * fromType returns this constant for any input it cannot match, including null. It must stay
     * declared under this name: fromType refers to it directly, and valueOf needs the name to read
     * it back from a parcel.
     */
    OTHER(0.0, "") {
        override val icon: Int
            get() = R.drawable.ic_bank_logo

        override val iconDetail: Int
            get() = R.drawable.ics_o_upload

        override val display: String
            get() = ""
    };

    /**
     * Drawable id for the list row. Each constant supplies it with a getter in its own body, so
     * the value is computed on each access and never stored in a field.
     */
    abstract val icon: Int
    /**
     * Drawable id for the detail view. It equals icon in most families but not in all, so read the
     * one that belongs to the screen being drawn.
     */
    abstract val iconDetail: Int
    /**
     * Label text for users. Several constants can share a label, as BALANCE and SALDO do, so the
     * label is not a key and never round-trips through fromType.
     */
    abstract val display: String

    /**
     * Nothing written holds a file descriptor, so the contents bitmask is 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Only the constant's name goes into the parcel; flags is ignored. minimumAmount, type and the
     * overridden members are left out because valueOf returns the single shared constant, which
     * already carries them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    /**
     * Named implementation of Parcelable.Creator, so that CREATOR below can hold one instance of
     * it.
     */
    class ParcelCreator : Parcelable.Creator<PaymentMethodType> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodType {
            // readString() can return null, and then !! throws NullPointerException. A string that
            // is not a constant name, for example after an entry is renamed on one side, makes
            // valueOf throw IllegalArgumentException. This reads back exactly the one string
            // writeToParcel wrote, so the two methods must stay in step.
            return PaymentMethodType.valueOf(parcel.readString()!!)
        }

        /**
         * Returns an array of the requested size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<PaymentMethodType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodType> = ParcelCreator()

        /**
         * Scans values() in declaration order and returns the first constant whose type equals the
         * input, ignoring case, or OTHER when none does. A null input never equals a type, so it
         * also yields OTHER. values() builds a fresh array on each call, so each lookup is a
         * linear pass over all constants. For example, "gopay,saldo" returns GOPAYSALDO, and
         * "SALDO,GOPAY" returns OTHER because the token order differs.
         */
        fun fromType(type: String?): PaymentMethodType = values().find { enum ->
            enum.type.equals(type, true)
        } ?: OTHER
    }
}
