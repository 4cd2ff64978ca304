/*
 * Maps each tariff product to the drawables, colours, tracker labels and image URLs shown for it.
 * Every lookup is a when over this, and most fall back to DEFAULT for products they do not cover,
 * so callers can get -1 instead of a resource. A nested converter turns a constant into its
 * ordinal and back for storage.
 */
package com.quavivik.services.consumer.domain.tariff

import com.quavivik.services.consumer.R

enum class TariffProductType(
    val value: String
) {
    SAMEDAY("SAMEDAY"),
    BOSSPACK("BOSSPACK"),
    ONEPACK("ONEPACK"),
    REGPACK("REGPACK"),
    LANDPACK("LANDPACK"),
    BIGPACK("BIGPACK"),
    INTERPACK("INTERPACK"),
    JAGOPACK("JAGOPACK"),
    OTOPACK150("OTOPACK150"),
    OTOPACK250("OTOPACK250"),
    DOCUPACK("DOCUPACK"),
    JUMBOPACK("JUMBOPACK"),
    JUMBOPACKH2H("JUMBOPACKH2H");

    /**
     * This is the first icon set. SAMEDAY, OTOPACK150 and OTOPACK250 have no entry here and yield
     * DEFAULT. LANDPACK shares JAGOPACK's icon, and JUMBOPACKH2H shares JUMBOPACK's.
     */
    val drawableResourceId: Int
        get() {
            return when (this) {
                ONEPACK -> R.drawable.ic_onepack
                BOSSPACK -> R.drawable.ic_bosspack
                REGPACK -> R.drawable.ic_regpack
                LANDPACK, JAGOPACK -> R.drawable.ic_jagopack
                BIGPACK -> R.drawable.ic_bigpack
                JUMBOPACK, JUMBOPACKH2H -> R.drawable.ic_jumbopack
                INTERPACK -> R.drawable.ic_interpack
                DOCUPACK -> R.drawable.ic_docupack
                else -> DEFAULT
            }
        }

    /**
     * This is the second icon set. Unlike drawableResourceId it covers SAMEDAY, so only the two
     * OTOPACK types yield DEFAULT.
     */
    val drawableResourceIdV2: Int
        get() {
            return when (this) {
                SAMEDAY -> R.drawable.ics_sameday
                ONEPACK -> R.drawable.ics_onepack
                BOSSPACK -> R.drawable.ics_bosspack
                REGPACK -> R.drawable.ics_regpack
                LANDPACK, JAGOPACK -> R.drawable.ics_jagopack2
                BIGPACK -> R.drawable.ics_bigpack
                JUMBOPACK, JUMBOPACKH2H -> R.drawable.ics_jumbopack
                INTERPACK -> R.drawable.ics_interpack
                DOCUPACK -> R.drawable.ics_docupack
                else -> DEFAULT
            }
        }

    /**
     * SAMEDAY, INTERPACK and both OTOPACK types have no disabled illustration and get DEFAULT.
     */
    val disableIllustration: Int
        get() {
            return when (this) {
                ONEPACK -> R.drawable.ics_onepack_disable
                BOSSPACK -> R.drawable.ics_bosspack_disable
                REGPACK -> R.drawable.ics_regpack_disable
                LANDPACK, JAGOPACK -> R.drawable.ics_jagopack_disable
                BIGPACK -> R.drawable.ics_bigpack_disable
                JUMBOPACK, JUMBOPACKH2H -> R.drawable.ics_jumbopack_disable
                DOCUPACK -> R.drawable.ics_docupack_disable
                else -> DEFAULT
            }
        }

    /**
     * Never returns DEFAULT, because every product other than ONEPACK, BOSSPACK and REGPACK takes
     * the interpack7 colour.
     */
    val colorTint: Int
        get() {
            return when (this) {
                ONEPACK, BOSSPACK -> R.color.purple3
                REGPACK -> R.color.caRegpack
                else -> R.color.interpack7
            }
        }

    /**
     * Builds a full image URL by appending a file name to a shared base. SAMEDAY is the only
     * constant that reaches else, and it gets an empty string.
     */
    val insiderImgTrackerValue: String
        get() {
            val baseAssetUrl = "https://storage.googleapis.com/algo-prod/asset/"

            return when (this) {
                ONEPACK, BOSSPACK -> (baseAssetUrl + "popupOnepack.png")
                REGPACK -> (baseAssetUrl + "popupRegpack.png")
                LANDPACK, JAGOPACK -> (baseAssetUrl + "popupJagopack.png")
                BIGPACK -> (baseAssetUrl + "popupBigpack.png")
                JUMBOPACK, JUMBOPACKH2H -> (baseAssetUrl + "service_jumbopack_2x.png")
                INTERPACK -> (baseAssetUrl + "popupInterpack.png")
                DOCUPACK -> (baseAssetUrl + "service_docupack.png")
                OTOPACK150, OTOPACK250 -> (baseAssetUrl + "service_otopack.png")
                else -> """"""
            }
        }

    /**
     * There is no else branch because the when lists all 13 constants. Adding a constant therefore
     * stops compilation until it is given a label here.
     */
    val insiderTrackerValue: String
        get() {
            return when (this) {
                BOSSPACK -> "Bosspack"
                ONEPACK -> "Onepack"
                REGPACK -> "Regpack"
                LANDPACK, JAGOPACK -> "Jagopack"
                BIGPACK -> "Bigpack"
                JUMBOPACK, JUMBOPACKH2H -> "Jumbopack"
                INTERPACK -> "Interpack"
                DOCUPACK -> "Docupack"
                OTOPACK150 -> "Otopack 150"
                OTOPACK250 -> "Otopack 250"
                SAMEDAY -> "Sameday"
            }
        }

    /**
     * SAMEDAY is the only product without a price background here, so it gets DEFAULT.
     */
    val priceBackgroundId: Int
        get() {
            return when (this) {
                ONEPACK, BOSSPACK -> R.drawable.bg_rounded_purple3_14
                LANDPACK, JAGOPACK -> R.drawable.bg_green4_14_radius
                BIGPACK -> R.drawable.bg_rounded_orange_5_14
                JUMBOPACK, JUMBOPACKH2H -> R.drawable.bg_rounded_olive7_14
                INTERPACK -> R.drawable.bg_rounded_interpack_14
                REGPACK -> R.drawable.bg_blue3_14_radius
                DOCUPACK -> R.drawable.bg_rounded_sawo5_14
                OTOPACK150, OTOPACK250 -> R.drawable.bg_rounded_otopack_14
                else -> DEFAULT
            }
        }

    /**
     * Never returns DEFAULT, because REGPACK and DOCUPACK both land in else and get the blue
     * background.
     */
    val newPriceBackgroundId: Int
        get() {
            return when (this) {
                ONEPACK, BOSSPACK -> R.drawable.bg_rounded_purple5_24
                LANDPACK, JAGOPACK -> R.drawable.bg_rounded_green5_24
                BIGPACK -> R.drawable.bg_rounded_orange5_24
                JUMBOPACK, JUMBOPACKH2H -> R.drawable.bg_rounded_olive7_24
                INTERPACK -> R.drawable.bg_rounded_interpack5_24
                OTOPACK150, OTOPACK250, SAMEDAY -> R.drawable.bg_rounded_yellow5_24
                else -> R.drawable.bg_rounded_blue5_24
            }
        }

    /**
     * Covers fewer products than the other lookups. Only JAGOPACK is matched, not LANDPACK, so
     * ONEPACK, LANDPACK, DOCUPACK and OTOPACK250 all yield DEFAULT.
     */
    val dashboardProgressBarBackground: Int
        get() {
            return when (this) {
                BOSSPACK -> R.drawable.bg_progress_bar_purple4
                REGPACK -> R.drawable.bg_progress_bar_blue4
                JAGOPACK -> R.drawable.bg_progress_bar_green5
                BIGPACK -> R.drawable.bg_progress_bar_orange5
                JUMBOPACK, JUMBOPACKH2H -> R.drawable.bg_progress_bar_sage
                INTERPACK -> R.drawable.bg_progress_bar_interpack5
                OTOPACK150 -> R.drawable.bg_progress_bar_orange4
                SAMEDAY -> R.drawable.bg_progress_bar_yellow4
                else -> DEFAULT
            }
        }

    fun isJumboPackOrJumboPackH2H(): Boolean = this == JUMBOPACK || this == JUMBOPACKH2H

    companion object {
        /**
         * Sentinel -1, returned where a product has no drawable; callers must check for it before
         * passing the value to a resource lookup.
         */
        const val DEFAULT = -1
    }

    /**
     * Stores a product by its position in the declaration, so reordering or inserting constants
     * changes what a stored number means.
     */
    class TariffProductTypeConverter {
        fun toOrdinal(productType: TariffProductType?) = productType?.ordinal

        /**
         * Null passes through in both directions. Otherwise values()[it] indexes the declaration
         * order, so 3 gives REGPACK, and a number outside 0..12 throws an index exception.
         */
        fun fromOrdinal(ordinal: Int?) = ordinal?.let { values()[it] }
    }
}
