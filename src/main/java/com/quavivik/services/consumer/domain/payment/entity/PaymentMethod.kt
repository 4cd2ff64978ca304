/*
 * Carries one chosen payment method, with its balance and point flags and amounts, an optional
 * voucher, an optional action list and a token, so it can pass between Android components as a
 * Parcelable. writeToParcel writes every field in a fixed order, and PaymentMethodCreator reads
 * them back in exactly that order. Each nullable nested object is preceded by an int flag (0
 * absent, 1 present). buildPaymentType turns the balance and point flags, which a caller may
 * override, into a type string. isQris tests the method family together with the type text.
 */
package com.quavivik.services.consumer.domain.payment.entity

import android.os.Parcel
import android.os.Parcelable
import app.payment10.isMidtransFamily
import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher

data class PaymentMethod(
    val method: PaymentMethodType,
    val url: String,
    val type: String,
    val card: String,
    val bank: String,
    val status: String,
    val vaNumber: String?,
    val balance: Boolean,
    val point: Boolean,
    val parcelPoint: Boolean,
    val balanceAmount: Double,
    val pointAmount: Double,
    val parcelPointAmount: Double,
    val voucher: CalculateInvoiceUsingVoucher?,
    val action: List<PaymentAction>?,
    val token: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = PaymentMethodCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in PaymentMethodCreator field for field, so
     * any added field has to be written and read at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(method, flags)
            writeString(url)
            writeString(type)
            writeString(card)
            writeString(bank)
            writeString(status)
            // writeString accepts null, so the nullable vaNumber and token need no presence flag.
            writeString(vaNumber)
            // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (balance) 1 else 0)
            writeInt(if (point) 1 else 0)
            writeInt(if (parcelPoint) 1 else 0)
            writeDouble(balanceAmount)
            writeDouble(pointAmount)
            writeDouble(parcelPointAmount)
            // The voucher writes its own fields inline with no null marker, so this flag tells the
            // reader whether to call its CREATOR at all.
            if (voucher == null) {
                writeInt(0)
            } else {
                writeInt(1)
                voucher.writeToParcel(dest, flags)
            }
            if (action == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size lets the reader know how many PaymentAction entries follow. The entries
                // are written inline, which is why the reader calls PaymentAction.CREATOR
                // directly.
                writeInt(action.size)
                action.forEach { it.writeToParcel(dest, flags) }
            }
            writeString(token)
        }
    }

    /**
     * A non-null argument replaces the stored flag. For example, with balance = true and point =
     * false, buildPaymentType(point = true) returns "SALDO_POINT". When neither flag ends up true,
     * it returns an empty string.
     */
    fun buildPaymentType(
        saldo: Boolean? = null,
        point: Boolean? = null,
    ): String {
        val useBalance: Boolean = saldo ?: this.balance
        val usePoint: Boolean = point ?: this.point

        return when {
            useBalance && usePoint -> "SALDO_POINT"
            usePoint -> "POINT"
            useBalance -> "SALDO"
            else -> ""
        }
    }

    fun isQris(): Boolean {
        // The comparison ignores case, so both "QRIS" and "qris" match.
        return this.method.isMidtransFamily() && type.equals("qris", true)
    }

    class PaymentMethodCreator : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            // The !! reads rely on writeToParcel always writing these non-null fields. A parcel
            // built another way that holds null here throws NullPointerException.
            val method = parcel.readParcelable<PaymentMethodType>(PaymentMethod::class.java.classLoader)!!
            val url = parcel.readString()!!
            val type = parcel.readString()!!
            val card = parcel.readString()!!
            val bank = parcel.readString()!!
            val status = parcel.readString()!!
            val vaNumber = parcel.readString()
            val balance = parcel.readInt() != 0
            val point = parcel.readInt() != 0
            val parcelPoint = parcel.readInt() != 0
            val balanceAmount = parcel.readDouble()
            val pointAmount = parcel.readDouble()
            val parcelPointAmount = parcel.readDouble()
            // The flag is read first. Only a 1 leads to reading the voucher's inline fields.
            val voucher = if (parcel.readInt() == 0) null else CalculateInvoiceUsingVoucher.CREATOR.createFromParcel(parcel)
            // A presence flag comes first, then the list size and its items
            val action =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val actionSize = parcel.readInt()
                    // The list is created with the read size as its initial capacity.
                    val list = ArrayList<PaymentAction>(actionSize)
                    repeat(actionSize) {
                        list.add(PaymentAction.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            val token = parcel.readString()

            return PaymentMethod(
                method,
                url,
                type,
                card,
                bank,
                status,
                vaNumber,
                balance,
                point,
                parcelPoint,
                balanceAmount,
                pointAmount,
                parcelPointAmount,
                voucher,
                action,
                token,
            )
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
