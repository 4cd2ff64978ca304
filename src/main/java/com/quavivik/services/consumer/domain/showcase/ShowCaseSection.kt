/*
 * Gives each showcase section a fixed string key in value, which can be sent or compared in place
 * of the constant name.
 */
package com.quavivik.services.consumer.domain.showcase

enum class ShowCaseSection(var value: String) {
    PICKUP(value = "pick_up"),
    DROP_PACKAGE(value = "drop_package"),
    CHECK_TARIFF(value = "check_tariff"),
    CLAIM(value = "claim"),
    SHOP(value = "shop"),
    NEARBY_POS_PARTNER(value = "nearby_pos_partner"),
    FAVORITE_POS_PARTNER(value = "favorite_pos_partner"),
    /**
     * The key strings do not follow one casing rule: most are lower snake case, these four match
     * the constant names, and COD uses "CoD".
     */
    PICKUP_FAVORITE(value = "PICKUP_FAVORITE"),
    DROPOFF_FAVORITE(value = "DROPOFF_FAVORITE"),
    PICKUP_REGULER(value = "PICKUP_REGULER"),
    DROPOFF_REGULER(value = "DROPOFF_REGULER"),
    ACCOUNT_SETTING(value = "account_setting"),
    MEMBERSHIP(value = "membership"),
    LOCATION_PICKUP_FAVORITE(value = "location_pickup_favorite"),
    PAYMENT_METHOD(value = "payment_method"),
    DANA_UNBIND(value = "dana_unbind"),
    COD(value = "CoD"),
    SAMEDAY(value = "sameday")
}
