/*
 * Holds one pickup entry's PickupSchedule lists for each weekday plus today and tomorrow disable
 * flags; with no arguments, both flags are true and every weekday list is empty.
 */
package app.content

data class DynamicPickupSchedule(
    val dynamicPickupId : Int = 0,
    val isDisabledToday : Boolean = true,
    val isDisabledTomorrow : Boolean = true,
    val sunday : List<PickupSchedule> = emptyList(),
    val monday : List<PickupSchedule> = emptyList(),
    val tuesday : List<PickupSchedule> = emptyList(),
    val wednesday : List<PickupSchedule> = emptyList(),
    val thursday : List<PickupSchedule> = emptyList(),
    val friday : List<PickupSchedule> = emptyList(),
    val saturday : List<PickupSchedule> = emptyList(),
)
