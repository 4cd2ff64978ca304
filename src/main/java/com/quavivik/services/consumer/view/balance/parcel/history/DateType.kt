/*
 * Lists the date filter choices for the point history, each paired with a day offset: -30 and -60
 * for the fixed ranges, and 0 for both SEE_ALL and CUSTOM, so value alone cannot tell those two
 * apart.
 */
package com.quavivik.services.consumer.view.balance.parcel.history

enum class DateType(val value: Int) {
    SEE_ALL(0),
    LAST_30_DAYS(-30),
    LAST_60_DAYS(-60),
    CUSTOM(0)
}
