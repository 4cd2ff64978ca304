/*
 * Holds separate add and edit wording, plus button text, a background image and a variant string,
 * for a pickup booster entry point.
 */
package app.content

data class PickupBoosterEntryPoint(
    val titleAdd: String,
    val subtitleAdd: String,
    val titleEdit: String,
    val subtitleEdit: String,
    val buttonText: String,
    val background: String,
    val variant: String,
) {
    companion object {
        /**
         * Builds an instance from fixed Indonesian copy, a CDN background URL and variant "A", so
         * no outside input is needed.
         */
        fun createDefault(): PickupBoosterEntryPoint = PickupBoosterEntryPoint(
            titleAdd = "Gunakan Pick Up Prioritas",
            subtitleAdd = "Cashback Rp5.000 jika Pick Up telat & tambahan biaya 100% diberikan ke kurir",
            titleEdit = "Kamu menggunakan Pick Up Prioritas",
            subtitleEdit = "Dapatkan cashback Rp5.000 jika Pick Up telat",
            buttonText = "Gunakan",
            background = "https://cdn.example/asset/bloc_info_jaminan.png",
            variant = "A",
        )
    }
}
