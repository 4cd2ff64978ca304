/*
 * Models a user account's identity, contact details, membership level and security flags, plus
 * values derived from them for display. Age, birthday date, formatted birthdate, first name and
 * the gender mappings are recomputed on every read from the raw birthdate, fullname and gender
 * strings. The object passes between Android components through a Parcel, where writeToParcel and
 * the parcel constructor must keep the same field order and the same 0/1 presence flags for
 * nullable fields. JsonHelper converts it to and from a JSON string with Gson.
 */
package com.quavivik.services.consumer.domain.account.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.common.entity.Role
import com.quavivik.services.consumer.view.membership.MembershipLevelType
import com.useinsider.insider.InsiderGender
import app.util2.ScheduleUtils

import java.util.Date
import java.util.concurrent.TimeUnit

data class Account constructor(
    val id: Long,
    val fullname: String,
    val phoneNumber: PhoneNumber,
    val role: Role?,
    val picture: String?,
    val address: String?,
    val email: String?,
    val isEmailVerified: Boolean,
    val gender: String?,
    val city: Long?,
    val birthdate: String?,
    val createdAt: String?,
    var isCanChangePhoneNumber: Boolean?,
    var customerLevel: MembershipLevelType,
    var customerLevelDiscount: String,
    var isPinSet: Boolean,
    val hasPasswordSetup: Boolean
) : Parcelable {

    /**
     * Whole years since birthdayDate, computed as elapsed days divided by 365 with integer
     * division, so leap days are ignored; e.g. 7300 days gives 20. A missing or unparsable
     * birthdate makes birthdayDate the current moment, so age becomes 0.
     */
    val age: Int
        get() {
            val diffTime = Date().time - birthdayDate.time
            val diffDays = TimeUnit.MILLISECONDS.toDays(diffTime) / 365
            return diffDays.toInt()
        }

    /**
     * Parses birthdate with a pattern ending in a literal Z; a null birthdate, a null result or
     * any exception thrown while parsing all fall back to the current moment instead of failing.
     */
    val birthdayDate: Date
        get() {
            val birthdate = birthdate
            return if (birthdate != null) {
                runCatching { ScheduleUtils.parseDate(birthdate, "yyyy-MM-dd'T'HH:mm:ss'Z'") }.getOrNull() ?: Date()
            } else Date()
        }

    /**
     * Returns the text before the first space; split always yields at least one element, so this
     * is never null in practice, and a fullname that starts with a space gives an empty string.
     */
    val firstName: String?
        get() {
            val listSplit = fullname.split(" ")
            return listSplit.firstOrNull()
        }

    /**
     * Only the exact uppercase codes PRIA and WANITA map to male and female; null, other casing or
     * any other value becomes OTHER.
     */
    val insiderGender: InsiderGender
        get() = when (gender) {
            GENDER_PRIA -> InsiderGender.MALE
            GENDER_WANITA -> InsiderGender.FEMALE
            else -> InsiderGender.OTHER
        }

    /**
     * Returns an empty string when birthdate is null or falls on 0001-01-01; otherwise formats
     * birthdayDate, so an unparsable birthdate is shown as today's date.
     */
    val formattedBirthdate: String
        get() {
            var formattedDate = ""
            val dateFormat = ScheduleUtils.createFormat("MMM dd, yyyy")
            val birthdate = birthdate
            if (birthdate != null) {
                // A birthdate on 0001-01-01 counts as not set
                val beforeSplit = birthdate.split("T").firstOrNull()
                // Only the text before the first T is compared, so any time of day on that date
                // matches.
                if (beforeSplit == "0001-01-01") return ""

                formattedDate = dateFormat.format(birthdayDate)
            }
            return formattedDate
        }

    /**
     * Uses the same two codes as insiderGender, but anything else yields an empty label.
     */
    val genderLabel: String
        get() = when (gender) {
            GENDER_PRIA -> "Male"
            GENDER_WANITA -> "Female"
            else -> ""
        }

    /**
     * Compares every constructor field, including the mutable vars, so changing one of those after
     * the object is placed in a hashed set or map key changes its equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Account) return false

        if (id != other.id) return false
        if (fullname != other.fullname) return false
        if (phoneNumber != other.phoneNumber) return false
        if (role != other.role) return false
        if (picture != other.picture) return false
        if (address != other.address) return false
        if (email != other.email) return false
        if (isEmailVerified != other.isEmailVerified) return false
        if (gender != other.gender) return false
        if (city != other.city) return false
        if (birthdate != other.birthdate) return false
        if (createdAt != other.createdAt) return false
        if (isCanChangePhoneNumber != other.isCanChangePhoneNumber) return false
        if (customerLevel != other.customerLevel) return false
        if (customerLevelDiscount != other.customerLevelDiscount) return false
        if (isPinSet != other.isPinSet) return false

        return hasPasswordSetup == other.hasPasswordSetup
    }

    /**
     * Combines fields in the same order as equals with the 31-multiplier scheme, using 0 for null
     * and 1 or 0 for the non-null Booleans, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + fullname.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (picture?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (if (isEmailVerified) 1 else 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (birthdate?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (isCanChangePhoneNumber?.hashCode() ?: 0)
        result = 31 * result + customerLevel.hashCode()
        result = 31 * result + customerLevelDiscount.hashCode()
        result = 31 * result + (if (isPinSet) 1 else 0)
        result = 31 * result + (if (hasPasswordSetup) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "Account(id=$id, fullname=$fullname, phoneNumber=$phoneNumber," +
            " role=$role, picture=$picture, address=$address, email=$email," +
            " isEmailVerified=$isEmailVerified, gender=$gender, city=$city, birthdate=" +
            "$birthdate, createdAt=$createdAt, isCanChangePhoneNumber=$isCanChangePhoneNumber," +
            " customerLevel=$customerLevel, customerLevelDiscount=$customerLevelDiscount," +
            " isPinSet=$isPinSet, hasPasswordSetup=$hasPasswordSetup)"
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; for role, city and
     * isCanChangePhoneNumber an int of 0 means null, and any other value means the value follows.
     * Role is restored by name through valueOf, and the required strings use !!, so a null there
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        PhoneNumber.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Role.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        MembershipLevelType.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * PhoneNumber and MembershipLevelType write their own fields inline here, so their CREATORs
     * must read back exactly what they wrote at the same positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(fullname)
        phoneNumber.writeToParcel(parcel, flags)
        if (role == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(role.name)
        }
        parcel.writeString(picture)
        parcel.writeString(address)
        parcel.writeString(email)
        parcel.writeInt(if (isEmailVerified) 1 else 0)
        parcel.writeString(gender)
        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(city)
        }
        parcel.writeString(birthdate)
        parcel.writeString(createdAt)
        // Copied to a local because isCanChangePhoneNumber is a var, which Kotlin will not
        // smart-cast from Boolean? to Boolean.
        val canChangePhoneNumber = isCanChangePhoneNumber
        if (canChangePhoneNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canChangePhoneNumber) 1 else 0)
        }
        customerLevel.writeToParcel(parcel, flags)
        parcel.writeString(customerLevelDiscount)
        parcel.writeInt(if (isPinSet) 1 else 0)
        parcel.writeInt(if (hasPasswordSetup) 1 else 0)
    }

    /**
     * The companion serves as the Parcelable CREATOR and also holds the gender codes used by
     * insiderGender and genderLabel.
     */
    companion object CREATOR : Parcelable.Creator<Account> {
        private const val GENDER_PRIA = "PRIA"
        private const val GENDER_WANITA = "WANITA"

        override fun createFromParcel(parcel: Parcel): Account {
            return Account(parcel)
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Creates a new Gson on each call, and null passes through as null both ways. Gson works on
     * backing fields, so computed properties such as age and firstName are not written to the
     * JSON.
     */
    class JsonHelper {
        fun toJson(account: Account?): String? {
            return if (account == null) null else Gson().toJson(account)
        }

        fun fromJson(value: String?): Account? {
            // Account has no no-argument constructor, so Gson builds the object without running
            // the primary constructor; fields missing from the JSON keep zero or null values
            // regardless of their declared nullability.
            return if (value == null) null else Gson().fromJson(value, Account::class.java)
        }
    }
}
