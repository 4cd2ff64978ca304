/*
 * Describes one walkthrough step as a title and a description, and the companion object supplies a
 * fixed list of steps.
 */
package app.content

data class WalkThroughItem(
    val title: String,
    val description: String
){
    companion object{
        /**
         * Returns a new read-only list with exactly one item on each call, so any further steps
         * must be added here.
         */
        fun getItems():List<WalkThroughItem> {
            return listOf(
                    WalkThroughItem(
                    title = "Cobain jaminan Pick Up anti telat",
                    description = "Nikmati jaminan Pick Up prioritas & On-Time serta dapatkan cashback jika Pick Up terlambat."
                )
            )
        }
    }
}
