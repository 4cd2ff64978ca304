package app.ui3

/**
 * Interface for detecting a selection of options
 */
interface OnPositionSelectedListener {

    /**
     * Event when a user select a position
     *
     * @param position the selected position
     */
    fun onPositionSelected(position: Int)
}
