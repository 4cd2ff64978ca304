/*
 * Holds fixed column-name lists for sync records; all three lists end with the serialized_data
 * column.
 */
package app.sync.columns

internal object SyncColumns {
    val syncRangeColumns = arrayOf(
        "synced_range_oldest",
        "synced_range_latest",
        "synced_range_prev_done",
        "serialized_data"
    )

    val serializedColumns = arrayOf(
        "serialized_data"
    )

    val pollColumns = arrayOf(
        "poll_id",
        "title",
        "serialized_data"
    )
}
