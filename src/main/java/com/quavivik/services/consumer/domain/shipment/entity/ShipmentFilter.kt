/*
 * Holds the shipment list's filter choices and turns them into a count of active filters, date
 * text for display and for queries, and comma-joined query values for platform, product type and
 * service type. Platform and ProductType are mutable flag holders behind fixed references, while
 * serviceType, the date fields and keyWord can be reassigned. The date getters return empty
 * strings while isAllDate is true, and a null endDate falls back to startDate. equals compares
 * dates by calendar day through ScheduleUtils, and hashCode leaves the dates out to stay
 * consistent with that.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.content.Context
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.R
import java.util.Date

data class ShipmentFilter(
    val platform: Platform = Platform(),
    val productType: ProductType = ProductType(),
    var serviceType: List<ServiceType> = listOf(),
    var isAllDate: Boolean = true,
    var startDate: Date = Date(),
    var endDate: Date? = null,
    var keyWord: String = ""
) {

    data class Platform(
        var isMarketPlace: Boolean = false,
        var isPartnership: Boolean = false,
        var isApp: Boolean = false,
        var isCorporate: Boolean = false
    )

    data class ProductType(
        var isOnePack: Boolean = false,
        var isBossPack: Boolean = false,
        var isRegPack: Boolean = false,
        var isJagoPack: Boolean = false,
        var isBigPack: Boolean = false,
        var isInterPack: Boolean = false,
        var isJumboPack: Boolean = false,
        var isSameDay: Boolean = false
    )

    data class ServiceType(
        val type: String = ""
    )

    /**
     * Each set platform or product flag adds one, a specific date range (isAllDate false) adds
     * one, and each serviceType entry adds one. For example, app plus onepack plus two service
     * types with a date range gives 5. keyWord never counts.
     */
    fun activeFilterCount(): Int {
        var count = 0
        if (platform.isApp) count++
        if (platform.isPartnership) count++
        if (platform.isMarketPlace) count++
        if (platform.isCorporate) count++
        if (productType.isInterPack) count++
        if (productType.isBigPack) count++
        if (productType.isJagoPack) count++
        if (productType.isRegPack) count++
        if (productType.isOnePack) count++
        if (productType.isBossPack) count++
        if (productType.isJumboPack) count++
        if (productType.isSameDay) count++
        if (!isAllDate) count++
        count += serviceType.size
        return count
    }

    /**
     * Only marketplace, corporate and partnership are checked, so a filter whose only platform is
     * isApp returns false.
     */
    fun hasPlatformSelected(): Boolean =
        platform.isMarketPlace || platform.isCorporate || platform.isPartnership

    /**
     * With no endDate, startDate is shown on both sides of the template, so a single day appears
     * as a range from that day to itself.
     */
    fun getDateRangeText(context: Context): String {
        val start = ScheduleUtils.formatDate(startDate, "dd MMM yyyy")
        val end = ScheduleUtils.formatDate(endDate ?: startDate, "dd MMM yyyy")
        return context.getString(R.string.general_two_string_with_dash_template, start, end)
    }

    fun getStartDateText(): String {
        // Returns an empty string when all dates are allowed; otherwise it returns the start date
        // in yyyy-MM-dd form.
        return if (isAllDate) "" else ScheduleUtils.formatDate(startDate, "yyyy-MM-dd")
    }

    fun getEndDateText(): String {
        // The end date falls back to startDate, so a one-day range sends the same date for both
        // start and end.
        return if (isAllDate) "" else ScheduleUtils.formatDate(endDate ?: startDate, "yyyy-MM-dd")
    }

    fun getPlatformQueryString(): String {
        // Values follow the order of these checks, not the order of selection; with no flags set
        // the result is empty.
        val list = mutableListOf<String>()
        if (platform.isMarketPlace) list.add("marketplace")
        if (platform.isPartnership) list.add("mitra_pos")
        if (platform.isApp) list.add("quavivik_apps")
        if (platform.isCorporate) list.add("corporate")
        return list.joinToString(",")
    }

    fun getProductTypeQueryString(): String {
        val list = mutableListOf<String>()
        if (productType.isOnePack) list.add("onepack")
        if (productType.isBossPack) list.add("bosspack")
        if (productType.isRegPack) list.add("regpack")
        if (productType.isJagoPack) list.add("jagopack")
        if (productType.isBigPack) list.add("bigpack")
        if (productType.isInterPack) list.add("interpack")
        // The jumbo flag adds two comma-joined values, so the result has one more entry than the
        // number of set flags.
        if (productType.isJumboPack) list.add("jumbopack,jumbopackh2h")
        if (productType.isSameDay) list.add("sameday")
        return list.joinToString(",")
    }

    /**
     * Joins each entry's type in list order; duplicates and empty types are kept.
     */
    fun getShipmentTypeQueryString(): String = serviceType.joinToString(",") { it.type }

    // Dates are compared through ScheduleUtils rather than by exact Date equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ShipmentFilter
        if (platform != other.platform) return false
        if (productType != other.productType) return false
        if (serviceType != other.serviceType) return false
        if (isAllDate != other.isAllDate) return false
        // Start dates are compared by day even when isAllDate is true and the dates are ignored
        // elsewhere.
        if (!ScheduleUtils.isSameDay(startDate, other.startDate)) return false
        if (keyWord != other.keyWord) return false
        // When both end dates are set they are compared with ScheduleUtils.isSameDay. Otherwise
        // both must be null, so a null endDate never matches a set one, even one equal to
        // startDate.
        if (endDate != null && other.endDate != null) {
            return ScheduleUtils.isSameDay(endDate!!, other.endDate!!)
        }
        return endDate == other.endDate
    }

    // Dates are left out so that filters equal by day share a hash code.
    override fun hashCode(): Int {
        var result = platform.hashCode()
        result = 31 * result + productType.hashCode()
        result = 31 * result + serviceType.hashCode()
        result = 31 * result + isAllDate.hashCode()
        result = 31 * result + keyWord.hashCode()
        return result
    }

}
