/*
 * Holds the body of a payment charge request, serialized through Gson key names. It also holds a
 * nested set of payment-choice flags that Android components can pass to each other as a
 * Parcelable. The nested class turns its flags into one PaymentMethodType in two steps. It first
 * takes the first provider flag that is set, in a fixed order, and then the widest combination of
 * parcel point, saldo and voucher. Its parcel read and write must keep the same field order,
 * because a Parcel stores values by position with no names.
 */
package com.quavivik.services.consumer.data.payment.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType

/**
 * Gson writes each property under its annotated key, so the first three properties go out as
 * custom_field1 to custom_field3. Renaming a Kotlin property leaves the JSON unchanged, but
 * editing an annotation changes the wire format.
 */
data class PaymentChargeRequest(

    @SerializedName("custom_field1")
    val token: String,

    @SerializedName("custom_field2")
    val paymentMethod: String,

    @SerializedName("custom_field3")
    val invoiceId: String,

    @SerializedName("appsflyer_id")
    val appsflyerId: String,

    @SerializedName("balance")
    val balance: Double,

    @SerializedName("point")
    val point: Double
) {

    /**
     * Each boolean marks whether one payment option is chosen. Nothing here stops several provider
     * flags from being true at once, and getPaymentMethodType settles that by the order of its
     * branches.
     */
    data class PaymentMethodRequest(

        @SerializedName("midtrans")
        val midtrans: Boolean,

        @SerializedName("dana")
        val dana: Boolean,

        @SerializedName("balance")
        val balance: Boolean,

        @SerializedName("gopay")
        val gopay: Boolean,

        @SerializedName("voucher_id")
        val voucherId: Long?,

        @SerializedName("point")
        val point: Boolean,

        @SerializedName("shopeepay")
        val shopeepay: Boolean,

        @SerializedName("bca_va")
        val bcaVA: Boolean,

        @SerializedName("permata_va")
        val permataVA: Boolean,

        @SerializedName("other_va")
        val otherVa: Boolean,

        @SerializedName("ovo")
        val ovo: Boolean,

        @SerializedName("parcel_point")
        val parcelPoint: Boolean
    ) : Parcelable {

        // Drops the voucher when both payment flags are set
        fun resetForPayment(payment: Payment): PaymentMethodRequest {
            // Both checks on payment must return true. If only one holds, the same instance comes
            // back. copy builds a new instance, so the receiver is never changed.
            return if (payment.isVoucherUsed() && payment.isVoucherExpired()) {
                copy(voucherId = null)
            } else {
                this
            }
        }

        fun getPaymentMethodType(): PaymentMethodType {
            // A voucher counts as used whenever an id is present, whatever its value, so clearing
            // it through resetForPayment is the only way to drop the voucher cases.
            val isVoucherUsed = voucherId != null
            // Saldo means balance or point, so either flag alone is enough to count as saldo.
            val isSaldoUsed = balance || point
            // These derived flags overlap: when the three-way flag is true, each pairwise flag is
            // true too. That overlap is why every inner when depends on the order of its checks.
            val isSaldoVoucherUsed = isSaldoUsed && isVoucherUsed
            val isParcelPointSaldoUsed = parcelPoint && isSaldoUsed
            val isParcelPointVoucherUsed = parcelPoint && isVoucherUsed
            val isParcelPointSaldoVoucherUsed = parcelPoint && isSaldoUsed && isVoucherUsed

            // The outer when takes the first true provider flag in this order: midtrans, dana,
            // gopay, shopeepay, bcaVA, permataVA, otherVa, ovo. For example, with both dana and
            // gopay true, the dana branch wins and gopay is ignored.
            return when {
                midtrans -> {
                    when {
                        // Checks run from the widest combination to the narrowest, so the
                        // three-way case must stay first, or isParcelPointSaldoUsed would catch
                        // it. Example: parcelPoint true, point true and voucherId 5 give
                        // MIDTRANSPARCELPOINTSALDOVOUCHER, not MIDTRANSPARCELPOINTSALDO.
                        isParcelPointSaldoVoucherUsed -> PaymentMethodType.MIDTRANSPARCELPOINTSALDOVOUCHER
                        isParcelPointSaldoUsed -> PaymentMethodType.MIDTRANSPARCELPOINTSALDO
                        isParcelPointVoucherUsed -> PaymentMethodType.MIDTRANSPARCELPOINTVOUCHER
                        // Saldo with voucher is tested before saldo alone and voucher alone for
                        // the same reason. With balance true, voucherId set and parcelPoint false,
                        // this line matches.
                        isSaldoVoucherUsed -> PaymentMethodType.MIDTRANSSALDOVOUCHER
                        isSaldoUsed -> PaymentMethodType.MIDTRANSSALDO
                        isVoucherUsed -> PaymentMethodType.MIDTRANSVOUCHER
                        // parcelPoint alone comes last among the combinations because every case
                        // that pairs it with saldo or a voucher has already been tested above.
                        parcelPoint -> PaymentMethodType.MIDTRANSPARCELPOINT
                        else -> PaymentMethodType.MIDTRANS
                    }
                }

                dana -> {
                    when {
                        isParcelPointSaldoVoucherUsed -> PaymentMethodType.DANAPARCELPOINTSALDOVOUCHER
                        isParcelPointSaldoUsed -> PaymentMethodType.DANAPARCELPOINTSALDO
                        isParcelPointVoucherUsed -> PaymentMethodType.DANAPARCELPOINTVOUCHER
                        isSaldoVoucherUsed -> PaymentMethodType.DANASALDOVOUCHER
                        isSaldoUsed -> PaymentMethodType.DANASALDO
                        isVoucherUsed -> PaymentMethodType.DANAVOUCHER
                        parcelPoint -> PaymentMethodType.DANAPARCELPOINT
                        else -> PaymentMethodType.DANA
                    }
                }

                gopay -> {
                    when {
                        isParcelPointSaldoVoucherUsed -> PaymentMethodType.GOPAYPARCELPOINTSALDOVOUCHER
                        isParcelPointSaldoUsed -> PaymentMethodType.GOPAYPARCELPOINTSALDO
                        isParcelPointVoucherUsed -> PaymentMethodType.GOPAYPARCELPOINTVOUCHER
                        isSaldoVoucherUsed -> PaymentMethodType.GOPAYSALDOVOUCHER
                        isSaldoUsed -> PaymentMethodType.GOPAYSALDO
                        isVoucherUsed -> PaymentMethodType.GOPAYVOUCHER
                        parcelPoint -> PaymentMethodType.GOPAYPARCELPOINT
                        else -> PaymentMethodType.GOPAY
                    }
                }

                shopeepay -> {
                    when {
                        isParcelPointSaldoVoucherUsed -> PaymentMethodType.SHOPEEPAYPARCELPOINTSALDOVOUCHER
                        isParcelPointSaldoUsed -> PaymentMethodType.SHOPEEPAYPARCELPOINTSALDO
                        isParcelPointVoucherUsed -> PaymentMethodType.SHOPEEPAYPARCELPOINTVOUCHER
                        isSaldoVoucherUsed -> PaymentMethodType.SHOPEEPAYSALDOVOUCHER
                        isSaldoUsed -> PaymentMethodType.SHOPEEPAYSALDO
                        isVoucherUsed -> PaymentMethodType.SHOPEEPAYVOUCHER
                        parcelPoint -> PaymentMethodType.SHOPEEPAYPARCELPOINT
                        else -> PaymentMethodType.SHOPEEPAY
                    }
                }
                bcaVA -> {
                    when {
                        isParcelPointSaldoVoucherUsed -> PaymentMethodType.BCA_VAPARCELPOINTSALDOVOUCHER
                        isParcelPointSaldoUsed -> PaymentMethodType.BCA_VAPARCELPOINTSALDO
                        isParcelPointVoucherUsed -> PaymentMethodType.BCA_VAPARCELPOINTVOUCHER
                        isSaldoVoucherUsed -> PaymentMethodType.BCA_VASALDOVOUCHER
                        isSaldoUsed -> PaymentMethodType.BCA_VASALDO
                        isVoucherUsed -> PaymentMethodType.BCA_VAVOUCHER
                        parcelPoint -> PaymentMethodType.BCA_VAPARCELPOINT
                        else -> PaymentMethodType.BCA_VA
                    }
                }
                permataVA -> {
                    when {
                        isParcelPointSaldoVoucherUsed -> PaymentMethodType.PERMATA_VAPARCELPOINTSALDOVOUCHER
                        isParcelPointSaldoUsed -> PaymentMethodType.PERMATA_VAPARCELPOINTSALDO
                        isParcelPointVoucherUsed -> PaymentMethodType.PERMATA_VAPARCELPOINTVOUCHER
                        isSaldoVoucherUsed -> PaymentMethodType.PERMATA_VASALDOVOUCHER
                        isSaldoUsed -> PaymentMethodType.PERMATA_VASALDO
                        isVoucherUsed -> PaymentMethodType.PERMATA_VAVOUCHER
                        parcelPoint -> PaymentMethodType.PERMATA_VAPARCELPOINT
                        else -> PaymentMethodType.PERMATA_VA
                    }
                }
                otherVa -> {
                    when {
                        isParcelPointSaldoVoucherUsed -> PaymentMethodType.OTHER_VAPARCELPOINTSALDOVOUCHER
                        isParcelPointSaldoUsed -> PaymentMethodType.OTHER_VAPARCELPOINTSALDO
                        isParcelPointVoucherUsed -> PaymentMethodType.OTHER_VAPARCELPOINTVOUCHER
                        isSaldoVoucherUsed -> PaymentMethodType.OTHER_VASALDOVOUCHER
                        isSaldoUsed -> PaymentMethodType.OTHER_VASALDO
                        isVoucherUsed -> PaymentMethodType.OTHER_VAVOUCHER
                        parcelPoint -> PaymentMethodType.OTHER_VAPARCELPOINT
                        else -> PaymentMethodType.OTHER_VA
                    }
                }

                ovo -> {
                    when {
                        isParcelPointSaldoVoucherUsed -> PaymentMethodType.OVOPARCELPOINTSALDOVOUCHER
                        isParcelPointSaldoUsed -> PaymentMethodType.OVOPARCELPOINTSALDO
                        isParcelPointVoucherUsed -> PaymentMethodType.OVOPARCELPOINTVOUCHER
                        isSaldoVoucherUsed -> PaymentMethodType.OVOSALDOVOUCHER
                        isSaldoUsed -> PaymentMethodType.OVOSALDO
                        isVoucherUsed -> PaymentMethodType.OVOVOUCHER
                        parcelPoint -> PaymentMethodType.OVOPARCELPOINT
                        else -> PaymentMethodType.OVO
                    }
                }

                else -> {
                    // When no provider flag is set, the same cascade gives a type with no provider
                    // prefix. OTHER means nothing at all was chosen: no parcel point, no saldo and
                    // no voucher.
                    when {
                        isParcelPointSaldoVoucherUsed -> PaymentMethodType.PARCEL_POINTSALDOVOUCHER
                        isParcelPointSaldoUsed -> PaymentMethodType.PARCEL_POINTSALDO
                        isParcelPointVoucherUsed -> PaymentMethodType.PARCEL_POINTVOUCHER
                        isSaldoVoucherUsed -> PaymentMethodType.SALDOVOUCHER
                        isSaldoUsed -> PaymentMethodType.SALDO
                        isVoucherUsed -> PaymentMethodType.VOUCHER
                        parcelPoint -> PaymentMethodType.PARCEL_POINT
                        else -> PaymentMethodType.OTHER
                    }
                }
            }
        }

        /**
         * The companion is named CREATOR so the Android framework finds the static CREATOR field
         * it needs to rebuild instances from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<PaymentMethodRequest> {

            override fun createFromParcel(parcel: Parcel): PaymentMethodRequest = with(parcel) {
                // Arguments are read in constructor order, which must match writeToParcel:
                // midtrans, dana, balance, gopay, voucher, point, shopeepay, bcaVA, permataVA,
                // otherVa, ovo, parcelPoint. Any nonzero int reads as true. The voucher slot reads
                // a marker int first and reads a long only when that marker is nonzero.
                PaymentMethodRequest(
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    if (readInt() == 0) null else readLong(),
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0
                )
            }

            /**
             * Gives an array of the requested size with every slot null, as Parcelable.Creator
             * requires for typed arrays.
             */
            override fun newArray(size: Int): Array<PaymentMethodRequest?> = arrayOfNulls(size)
        }

        /**
         * 0 declares that the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Booleans are stored as int 1 or 0, in the same positions createFromParcel reads them;
         * flags is not used.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeInt(if (midtrans) 1 else 0)
            writeInt(if (dana) 1 else 0)
            writeInt(if (balance) 1 else 0)
            writeInt(if (gopay) 1 else 0)

            // A null voucher id writes one int 0. A present one writes int 1 and then the long, so
            // the reader can tell whether a long follows. Moving this block would shift every
            // later field on read.
            if (voucherId == null) writeInt(0) else {
                writeInt(1)
                writeLong(voucherId)
            }

            writeInt(if (point) 1 else 0)
            writeInt(if (shopeepay) 1 else 0)
            writeInt(if (bcaVA) 1 else 0)
            writeInt(if (permataVA) 1 else 0)
            writeInt(if (otherVa) 1 else 0)
            writeInt(if (ovo) 1 else 0)
            writeInt(if (parcelPoint) 1 else 0)
        }
    }
}
