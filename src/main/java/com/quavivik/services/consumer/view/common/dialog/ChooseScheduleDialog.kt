/*
 * Shows a bottom sheet where the user picks a pickup time slot for today or tomorrow, then hands
 * the chosen slot back through a callback. The Factory fills in the slot lists, current time,
 * buffer, limit and callbacks before the view exists. setupViews then wires the today/tomorrow
 * toggles, the three-column slot grid and the warning banner. Each toggle click changes which list
 * the shared PickupScheduleAdapter shows, recomputes the hour passed to it and rewrites the
 * warnings. A slot click records the selection for the active day and clears the other day's
 * selection; confirming reads the adapter's selection and passes it on with the day flag.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChooseScheduleDialogBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import app.content.PickupSchedule
import app.content.WarningPromoWeekend
import app.pickup.summary.PickupScheduleAdapter
import app.util2.ScheduleUtils
import app.ui4.ViewBindingProvider
import app.util.highlightStrings
import app.util.orFalse
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ChooseScheduleDialog : BaseSheetDialogFragment(), ViewBindingProvider<ChooseScheduleDialogBinding> {
    /**
     * Assigned inside inflateBinding, which onCreateView calls. Every other method reads it, so
     * inflation must happen before any of them run.
     */
    override lateinit var binding: ChooseScheduleDialogBinding

    private var hasOnePack = false
    private var isBossPackActive = true
    private var isReschedule = false

    private var dateTimeNow: DateTimeNow? = null
    private var selectedTodaySchedule: PickupSchedule? = null
    private var selectedTomorrowSchedule: PickupSchedule? = null
    private var promoWeekendWarning: WarningPromoWeekend? = null

    /**
     * Minutes added to the current time in getPickupHour, and passed as bufferTime to the
     * availability filter in updateWarnings.
     */
    private var scheduleBuffer = 0
    /**
     * Reaches the adapter only when hasOnePack is set. It is also shown in the one-pack warning,
     * which displays 14:00 when this is null.
     */
    private var timeLimit: String? = null
    private val todaySchedules = mutableListOf<PickupSchedule>()
    private val tomorrowSchedules = mutableListOf<PickupSchedule>()

    /**
     * Marks the active tab. It decides which list, selection and warning text every refresh uses,
     * and it is the flag passed to onButtonClick.
     */
    private var isToday: Boolean = true

    /**
     * Receives the day flag and the slot on confirm. The default does nothing until the Factory
     * replaces it.
     */
    private var onButtonClick: ((Boolean, PickupSchedule) -> Unit) = { _, _ -> }
    private var onDialogDismiss: (() -> Unit) = {}

    companion object Factory {
        fun create(
            todaySchedule: List<PickupSchedule>,
            tomorrowSchedule: List<PickupSchedule>,
            dateTimeNow: DateTimeNow,
            isTodaySchedule: Boolean,
            selectedSchedule: PickupSchedule?,
            scheduleBuffer: Int,
            timeLimit: String?,
            haveOnePack: Boolean,
            isReschedule: Boolean,
            onButtonClick: ((Boolean, PickupSchedule) -> Unit),
            onDialogDismiss: (() -> Unit),
            isBossPackActive: Boolean,
            warningPromoWeekend: WarningPromoWeekend?,
        ) = ChooseScheduleDialog().apply {
            // The lists are vals, so they are refilled in place instead of being reassigned.
            todaySchedules.clear()
            todaySchedules.addAll(todaySchedule)

            tomorrowSchedules.clear()
            tomorrowSchedules.addAll(tomorrowSchedule)

            this.dateTimeNow = dateTimeNow
            this.isToday = isTodaySchedule
            // The incoming selection is stored against its own day. Opening on tomorrow with a
            // slot therefore leaves the today selection null.
            if (isTodaySchedule) {
                selectedTodaySchedule = selectedSchedule
            } else {
                selectedTomorrowSchedule = selectedSchedule
            }
            this.scheduleBuffer = scheduleBuffer
            this.timeLimit = timeLimit
            this.hasOnePack = haveOnePack
            this.isReschedule = isReschedule
            this.onButtonClick = onButtonClick
            this.onDialogDismiss = onDialogDismiss
            this.isBossPackActive = isBossPackActive
            this.promoWeekendWarning = warningPromoWeekend
        }
    }

    /**
     * A slot click keeps only the active day's choice and nulls the other day's, then passes the
     * kept choice back to the adapter through updateScheduleAdapter.
     */
    private val scheduleAdapter: PickupScheduleAdapter = PickupScheduleAdapter(
        onItemClick = {
            if (isToday) {
                selectedTodaySchedule = it
                selectedTomorrowSchedule = null
            } else {
                selectedTomorrowSchedule = it
                selectedTodaySchedule = null
            }
            updateScheduleAdapter()
        },
    )

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ChooseScheduleDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }

    private fun bindClickListeners() {
        binding.optToday.setOnClickListener { onTodayClick(binding, it) }
        binding.optTomorrow.setOnClickListener { onTomorrowClick(binding, it) }
        binding.txtTitle.setOnClickListener { onCancelClick(it) }
        binding.btnChoose.setOnClickListener { onConfirmClick(it) }
    }

    /**
     * Nothing happens while the adapter has no selection, so the sheet stays open until a slot is
     * picked.
     */
    private fun onConfirmClick(view: View) {
        scheduleAdapter.selectedSchedule?.let { pickupSchedule ->
            onButtonClick(isToday, pickupSchedule)
            dialog?.dismiss()
        }
    }

    private fun onTodayClick(binding: ChooseScheduleDialogBinding, view: View) {
        isToday = true
        // An empty list hides the grid and disables the button. The adapter is then not updated
        // and keeps its previous list, which stays hidden.
        binding.rvSchedule.isVisible = todaySchedules.isNotEmpty()
        binding.btnChoose.isEnabled = todaySchedules.isNotEmpty()
        updateToggleState()

        if (todaySchedules.isNotEmpty()) {
            scheduleAdapter.updateSchedules(
                hour = getPickupHour(),
                schedule = selectedTodaySchedule,
                timeLimit = if (hasOnePack) {
                    timeLimit
                } else {
                    null
                },
                listSchedule = todaySchedules,
            )
        }
        // Warnings are recomputed after the toggle so they describe the day just chosen.
        updateWarnings(todaySchedules.isEmpty())
    }

    private fun onTomorrowClick(binding: ChooseScheduleDialogBinding, view: View) {
        isToday = false
        binding.rvSchedule.isVisible = tomorrowSchedules.isNotEmpty()
        binding.btnChoose.isEnabled = tomorrowSchedules.isNotEmpty()
        updateToggleState()

        if (tomorrowSchedules.isNotEmpty()) {
            scheduleAdapter.updateSchedules(
                hour = getPickupHour(),
                schedule = selectedTomorrowSchedule,
                timeLimit = if (hasOnePack) {
                    timeLimit
                } else {
                    null
                },
                listSchedule = tomorrowSchedules,
            )
        }
        updateWarnings(tomorrowSchedules.isEmpty())
    }

    /**
     * Bound to the title in bindClickListeners. Within this class, this and onConfirmClick are the
     * only places that dismiss the dialog, and only this one fires onDialogDismiss.
     */
    private fun onCancelClick(view: View) {
        onDialogDismiss()
        dialog?.dismiss()
    }

    /**
     * Returns the hour handed to the adapter. For tomorrow it is 0. For today it is server time
     * (or the device clock when server time is null) plus scheduleBuffer minutes, or 24 if that
     * sum falls on the next day. Example: 10:15 plus 90 minutes gives 11:45, so 11; 22:30 plus 120
     * minutes lands at 00:30 the next day, so 24.
     */
    private fun getPickupHour(): Int {
        return if (isToday) {
            val calendar = Calendar.getInstance().apply {
                dateTimeNow?.serverTime?.let {
                    time = it
                }
                add(Calendar.MINUTE, scheduleBuffer)
            }

            val calendarTomorrow = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, 1)
            }

            // Validate schedule buffer into tomorrow
            if (calendar[Calendar.DAY_OF_YEAR] == calendarTomorrow[Calendar.DAY_OF_YEAR]) {
                24
            } else {
                calendar[Calendar.HOUR_OF_DAY]
            }
        } else {
            0
        }
    }

    /**
     * The weekend banner needs all three of these: the tomorrow tab, a promo whose status is true,
     * and a promo whose matchesDayOfWeek accepts the local time. A null promo or a null local time
     * hides it.
     */
    private fun updateWarnings(isScheduleEmpty: Boolean) {
        val showWeekendWarning = (dateTimeNow?.localTime?.let { promoWeekendWarning?.matchesDayOfWeek(it).orFalse() }.orFalse()) && !isToday && promoWeekendWarning?.status == true

        binding.llScheduleWeekendWarning.isVisible = showWeekendWarning

        if (showWeekendWarning) {
            binding.txtScheduleWeekendWarning.text = promoWeekendWarning?.description
        }

        // Availability is always filtered from today's slots, using local time (or a new Date when
        // local time is null), the buffer and the time limit. The result only changes the outcome
        // on the today tab.
        val availableTodaySchedules = ScheduleUtils.filterAvailableSchedules(
            schedules = todaySchedules,
            currentTime = dateTimeNow?.localTime ?: Date(),
            bufferTime = scheduleBuffer,
            timeLimit = timeLimit,
        )

        // Example: on the today tab with four slots that the filter removes entirely, this is
        // false and the not-available text is shown. On the tomorrow tab, any non-empty list
        // counts as available.
        val hasAvailableSchedule = !isScheduleEmpty && (availableTodaySchedules.isNotEmpty() || !isToday)

        // The warning stays hidden only when there is nothing to tell: no time limit, no reschedule and a free slot
        binding.llScheduleOnePackWarning.isVisible = !(timeLimit == null && !isReschedule && hasAvailableSchedule)

        if (hasAvailableSchedule) {
            if (isReschedule) {
                binding.txtScheduleOnePackWarning.text = getString(
                    R.string.pickup_summary_schedule_changed_message,
                )
            } else {
                // The chosen product name is both inserted into the warning text and passed as the
                // string to highlight.
                val packageName = if (!isBossPackActive) {
                    getString(
                        R.string.pickup_detail_shipment_detail_row_one_pack,
                    )
                } else {
                    getString(
                        R.string.pickup_detail_shipment_detail_row_boss_pack,
                    )
                }

                binding.txtScheduleOnePackWarning.highlightStrings(
                    content = getString(
                        R.string.pickup_summary_schedule_one_pack_warning,
                        packageName,
                        timeLimit ?: "14:00",
                    ),
                    targetStrings = arrayOf(packageName),
                )
            }
        } else {
            // Both day words are lowercased with Locale.ROOT. The active day fills the template's
            // first argument and the other day the second, and only the active day's word is
            // highlighted.
            val today = getString(R.string.general_today).lowercase(Locale.ROOT)
            val tomorrow = getString(R.string.general_tomorrow).lowercase(Locale.ROOT)

            val warning = getString(
                if (isToday) {
                    R.string.general_today_schedule_not_available_template
                } else {
                    R.string.general_tomorrow_schedule_not_available_template
                },
                if (isToday) {
                    today
                } else {
                    tomorrow
                },
                if (isToday) {
                    tomorrow
                } else {
                    today
                },
            )

            binding.txtScheduleOnePackWarning.highlightStrings(
                content = warning,
                targetStrings = arrayOf(
                    if (isToday) {
                        today
                    } else {
                        tomorrow
                    },
                ),
            )
        }
    }

    private fun updateToggleState() {
        binding.optToday.setState(isToday)
        binding.optTomorrow.setState(!isToday)
    }

    /**
     * Pushes whichever selection is non-null to the adapter, together with that day's list. After
     * a slot click the other selection is already null, so only one update runs; with no selection
     * at all, nothing is refreshed.
     */
    private fun updateScheduleAdapter() {
        selectedTodaySchedule?.let {
            scheduleAdapter.updateSchedules(
                hour = getPickupHour(),
                schedule = it,
                listSchedule = todaySchedules,
                timeLimit = if (hasOnePack) {
                    timeLimit
                } else {
                    null
                },
            )
        }
        selectedTomorrowSchedule?.let {
            scheduleAdapter.updateSchedules(
                hour = getPickupHour(),
                schedule = it,
                listSchedule = tomorrowSchedules,
                timeLimit = if (hasOnePack) {
                    timeLimit
                } else {
                    null
                },
            )
        }
    }

    /**
     * Listeners and toggle states come first, then the adapter and the three-column grid. Then the
     * matching tab click fills the adapter and recomputes the button state and the warnings set
     * just above.
     */
    override fun setupViews() {
        super.setupViews()
        binding.run {
            bindClickListeners()
            optToday.setState(isToday)
            optTomorrow.setState(!isToday)
            updateWarnings(if (isToday) todaySchedules.isEmpty() else tomorrowSchedules.isEmpty())

            rvSchedule.adapter = scheduleAdapter
            rvSchedule.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
            if (isToday) onTodayClick(this, rvSchedule) else onTomorrowClick(this, rvSchedule)

            btnChoose.isEnabled = if (isToday) {
                todaySchedules.isNotEmpty()
            } else {
                tomorrowSchedules.isNotEmpty()
            }
            // Outside taps and back presses no longer close the sheet, which leaves the title and
            // the confirm button as the ways out.
            dialog?.setCancelable(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // inflateBinding also stores the binding, so the returned root belongs to the same binding
        // every other method uses.
        return inflateBinding(inflater, container).root
    }
}
