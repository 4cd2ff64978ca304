/*
 * Shows a bottom-sheet calendar for picking a past date range and hands the chosen dates to a
 * callback when the choose button is tapped. The companion create puts the selection, callback and
 * limits on a new instance. setupViews then wires the buttons, sizes the grid, sets the month
 * range and installs the day binder. A tap on a day reaches selectDay through DayContainer, which
 * changes startDate and endDate. notifyCalendarChanged then re-binds every day through styleDay
 * and styleRangeDay, while updateSelectionUi refreshes the header labels and the button states.
 */
package com.quavivik.services.consumer.view.balance.detail.poin

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.util.orFalse
import app.util.setCornerRadii
import app.util.setFontRes
import app.util.setTextColorRes
import app.util.showIconSnackbar
import app.ui.binding.DatePickerDialogFragmentBinding
import app.ui.binding.DayItemBinding
import app.util2.ScheduleUtils
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import datetime.DateFormatter
import util.DateUtils2
import util.DimensionUtils
import app.ui4.ViewBindingProvider
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import app.format.ScreenUtils
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.Size
import com.kizitonwose.calendarview.utils.next
import com.kizitonwose.calendarview.utils.previous

class DatePickerDialogFragment : BaseSheetDialogFragment(),
    ViewBindingProvider<DatePickerDialogFragmentBinding> {

    /**
     * Returns -1 because the view comes from the view binding in onCreateView, not from a layout
     * resource.
     */
    override fun getLayoutResId(): Int =
        -1

    /**
     * Inflates without attaching to the container and stores the result in binding as a side
     * effect, so every other method can read it from then on.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DatePickerDialogFragmentBinding {
        return DatePickerDialogFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    override fun setupViews() {
        super.setupViews()
        // Takes the height from the whole device display rather than the window, so the sheet
        // opens almost fully expanded.
        val newHeight =
            (Resources.getSystem().displayMetrics.heightPixels * 0.99f).toInt() // 99% of screen
        bottomSheetBehavior.peekHeight = newHeight

        // In limited mode, resetSelection moves the start back to today instead of clearing it, so
        // the button gets the reset label.
        if (limitToToday) {
            binding.txtClear.text = getString(R.string.general_reset)
        }

        binding.txtClear.setOnClickListener(this::onResetClick)
        bindNextMonthButton()
        bindPrevMonthButton()
        binding.btnChoose.setOnClickListener(this::onChooseButtonClick)

        // updateButtonStates runs here once and runs again at the end of updateSelectionUi, so the
        // buttons are correct even before any selection change.
        setupCalendarSize()
        updateButtonStates()
        setupCalendarRange()
        setupDayBinder()
        setupScrollListener()
        updateSelectionUi()
    }

    /**
     * Assigned only in inflateBinding, so reading it before onCreateView throws.
     */
    override lateinit var binding: DatePickerDialogFragmentBinding
    private var unlimitedRange: Boolean = false
    /**
     * selectDay only sets endDate while a start exists, and a start with a null end is shown as a
     * single selected day.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    private var onChooseButtonClicked: ((startDate: LocalDate?, endDate: LocalDate?) -> Unit)? = null
    /**
     * Used when onChooseButtonClicked is null, and it is the only callback reached when no start
     * is selected. While it is set, the choose button stays enabled even with nothing picked.
     */
    private var fallbackCallback: ((startDate: LocalDate?, endDate: LocalDate?) -> Unit)? = null
    private var limitToToday: Boolean = false
    /**
     * Inclusive day-count limits checked in selectDay. With the default minRange of 0 the minimum
     * check can never fail, because a completed range always counts at least 2 days.
     */
    private var maxRange: Int = 30
    private var minRange: Int = 0
    /**
     * Captured once when the fragment is constructed and compared against every bound or tapped
     * day.
     */
    private val today: LocalDate = LocalDate.now()

    private var pastDaysLimit: Long = 60
    /**
     * Computed on first access, which comes after create has set pastDaysLimit and unlimitedRange.
     * It is read only when limitToToday is true. For example, with pastDaysLimit 60, the day
     * exactly 60 days ago is greyed out and the day 59 days ago can be selected.
     */
    private val shipmentFilterLimitDate: LocalDate by lazy {
        if (unlimitedRange)
            LocalDate.of(2022, Month.DECEMBER, 31)
        else
            LocalDate.now().minusDays(this.pastDaysLimit)
    }

    /**
     * Gives only the abbreviated month name; updateMonthTitle applies the locale and appends the
     * year.
     */
    private val monthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM")
    /**
     * DayOfWeek.values() starts with MONDAY, so calendar rows run Monday to Sunday, which is why
     * the styling code treats those two days as row edges.
     */
    private val daysOfWeek: Array<DayOfWeek> by lazy { DayOfWeek.values() }
    private val localeID: Locale by lazy { Locale("id", "ID") }

    /**
     * Every range-start cap cell gets this one instance, so the corner change in
     * adjustBackgroundInsets affects all of them. The cast throws if the resource is not a
     * GradientDrawable.
     */
    private val startBackground: GradientDrawable by lazy {
        androidx.core.content.ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_date_picker_continous_selected_start
        ) as GradientDrawable
    }
    private val endBackground: GradientDrawable by lazy {
        androidx.core.content.ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_date_picker_continous_selected_end
        ) as GradientDrawable
    }

    private fun onResetClick(@Suppress("UNUSED_PARAMETER") view: View) {
        resetSelection()
    }

    private fun onChooseButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // With a start, passes it and a possibly null end to onChooseButtonClicked, or to the
        // fallback if that is null. With no start, only the fallback is called, with two nulls.
        startDate?.let {
            (onChooseButtonClicked ?: fallbackCallback)?.invoke(it, endDate)
        } ?: fallbackCallback?.invoke(null, null)
    }

    private fun bindPrevMonthButton() {
        // Scrolls one month after the first visible month. Nothing happens while no month is
        // visible.
        binding.imgChevronDown.setOnClickListener {
            binding.calendarView.findFirstVisibleMonth()?.let { currMonth ->
                binding.calendarView.smoothScrollToMonth(currMonth.yearMonth.next)
            }
        }
    }

    private fun bindNextMonthButton() {
        // Scrolls one month before the first visible month.
        binding.imgChevronUp.setOnClickListener {
            binding.calendarView.findFirstVisibleMonth()?.let { currMonth ->
                binding.calendarView.smoothScrollToMonth(currMonth.yearMonth.previous)
            }
        }
    }

    private fun setupScrollListener() {
        // Recomputes the title on every scroll event, including the smooth scrolls from the
        // chevrons and the initial scrollToMonth.
        binding.calendarView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateMonthTitle()
            }
        })
    }

    private fun setupDayBinder() {
        binding.calendarView.setDayBinder(object : DayBinder<DayContainer> {
            // Day views are recycled, so each bind first clears the text, background, font,
            // background visibility and side margins before styling the new day.
            override fun bind(container: DayContainer, day: CalendarDay) {
                container.day = day
                val dayText = container.binding.dayText
                val dayBackground = container.binding.roundBackground
                val startLayout = container.binding.bgStartLayout
                val endLayout = container.binding.bgEndLayout

                dayText.text = null
                dayText.background = null
                dayText.setFontRes(R.font.montserrat_regular)
                dayBackground.isVisible = false

                (dayBackground.layoutParams as FrameLayout.LayoutParams).apply {
                    // Restores 8dp left and right margins and keeps top and bottom. styleRangeDay
                    // zeroes one side on cap cells, and a recycled view would otherwise keep that
                    // zero.
                    setMargins(
                        DimensionUtils.dpToPx(8),
                        (dayBackground.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                            ?: 0,
                        DimensionUtils.dpToPx(8),
                        (dayBackground.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                            ?: 0
                    )

                    dayBackground.layoutParams = this
                }

                endLayout.isVisible = false
                startLayout.isVisible = false

                // Only days of the month itself get text. Leading and trailing days from
                // neighbouring months stay blank, and selectDay ignores taps on them.
                when (day.owner) {
                    DayOwner.THIS_MONTH -> {
                        dayText.text = day.day.toString()

                        // Future days and days at or before the limit are greyed and skip
                        // styleDay, so they never show selection styling even when inside the
                        // range.
                        if (day.date.isAfter(today)) {
                            dayText.setTextColorRes(R.color.shades3)
                        } else if (!isDayWithinLimit(day)) {
                            dayText.setTextColorRes(R.color.shades3)
                        } else {
                            styleDay(container, day)
                        }
                    }
                    else -> {
                        // Skip showing other days
                    }
                }
            }

            override fun create(view: View): DayContainer {
                return DayContainer(view)
            }
        })
    }

    /**
     * Until a start exists, the end row is half transparent and both labels show the placeholder.
     * With a start but no end, only the end label shows it. Dates are shown as "dd MMM yyyy" after
     * conversion to Date.
     */
    private fun updateSelectionUi() {
        if (startDate != null) {
            binding.llEndDate.alpha = 1f
            binding.txtStartDate.text = startDate?.let {
                ScheduleUtils.formatDate(
                    DateFormatter.toDate(it),
                    "dd MMM yyyy"
                )
            }
            binding.txtEndDate.text = endDate?.let {
                ScheduleUtils.formatDate(
                    DateFormatter.toDate(
                        it
                    ), "dd MMM yyyy"
                )
            } ?: getString(R.string.date_picker_title)
        } else {
            binding.llEndDate.alpha = .5f
            val placeholderText = getString(R.string.date_picker_title)
            binding.txtEndDate.text = placeholderText
            binding.txtStartDate.text = placeholderText
        }

        updateButtonStates()
    }

    private fun updateButtonStates() {
        // Choose is enabled when there is something to deliver: a start date, or a fallback that
        // accepts nulls.
        binding.btnChoose.isEnabled =
            fallbackCallback != null || startDate != null
        // Clear is enabled only while some date is set, and is dimmed to half opacity otherwise.
        binding.txtClear.isEnabled = startDate != null || endDate != null
        binding.txtClear.alpha = if (binding.txtClear.isEnabled) 1f else 0.5f
    }

    /**
     * Draws the continuous band for days strictly between start and end. It caps the right end on
     * a Sunday or the month's last day, caps the left end on a Monday or the 1st, and fills every
     * other day flat. The Sunday and month-end check comes first, so a Sunday that is also the 1st
     * gets the right cap.
     */
    private fun styleRangeDay(container: DayContainer, day: CalendarDay) {
        val date = day.date
        val dayItem = container.binding

        if (date.dayOfWeek == DayOfWeek.SUNDAY || date.dayOfMonth == date.lengthOfMonth()) {
            dayItem.roundBackground.apply roundBackground@{
                isVisible = true
                background = endBackground
                (this.layoutParams as FrameLayout.LayoutParams).apply {
                    val top = (this@roundBackground.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                    val end = (this@roundBackground.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                        ?: 0
                    val bottom =
                        (this@roundBackground.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                    // A zero left margin lets the band reach into the previous cell, while the
                    // right margin keeps the 8dp set in bind.
                    setMargins(0, top, end, bottom)
                    this@roundBackground.layoutParams = this
                }
            }
        } else {
            if (date.dayOfWeek == DayOfWeek.MONDAY || date.dayOfMonth == 1) {
                dayItem.roundBackground.apply roundBackground@{
                    isVisible = true
                    background = startBackground
                    (this.layoutParams as FrameLayout.LayoutParams).apply {
                        val start = (this@roundBackground.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                        val top = (this@roundBackground.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                        val bottom =
                            (this@roundBackground.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                        // A zero right margin joins the band to the following cell, while the left
                        // margin keeps its 8dp.
                        setMargins(start, top, 0, bottom)
                        this@roundBackground.layoutParams = this
                    }
                }
            } else {
                dayItem.dayText.setBackgroundResource(R.drawable.bg_date_picker_continous_selected_middle)
            }
        }
    }

    /**
     * Cases are tried in order and the first match wins. A lone start comes first, then a start
     * with an end, then middle days, the end day, an unselected today, and plain days last.
     */
    private fun styleDay(container: DayContainer, day: CalendarDay) {
        val dayItem = container.binding

        when {
            startDate == day.date && endDate == null -> {
                dayItem.dayText.styleSelectedText()
                dayItem.roundBackground.isVisible = true
                dayItem.roundBackground.setBackgroundResource(R.drawable.bg_date_picker_single_selected)
            }

            startDate == day.date -> {
                dayItem.dayText.styleSelectedText()
                // Shows the right-hand connector toward the band unless the start sits at a row
                // end (Sunday) or the month's last day, where no following cell exists to join.
                dayItem.bgEndLayout.isVisible =
                    day.date.dayOfWeek != DayOfWeek.SUNDAY && day.date.dayOfMonth != day.date.lengthOfMonth()
                dayItem.roundBackground.isVisible = true
                dayItem.roundBackground.setBackgroundResource(R.drawable.bg_date_picker_single_selected)
            }

            startDate != null && endDate != null && day.date > startDate && day.date < endDate -> { // Middle
                dayItem.dayText.setTextColorRes(R.color.shades5)
                styleRangeDay(container, day)
            }

            day.date == endDate -> { // End Date
                dayItem.dayText.styleSelectedText()
                // Mirrors the start: the left-hand connector is hidden on a Monday or the 1st,
                // where no earlier cell in the row exists.
                dayItem.bgStartLayout.isVisible =
                    day.date.dayOfWeek != DayOfWeek.MONDAY && day.date.dayOfMonth != 1
                dayItem.roundBackground.isVisible = true
                dayItem.roundBackground.setBackgroundResource(R.drawable.bg_date_picker_single_selected)
            }

            // Today, when not part of the selection, gets its own text colour.
            day.date == today -> {
                dayItem.dayText.setTextColorRes(R.color.interpack7)
                dayItem.roundBackground.isVisible = false
            }

            else -> {
                dayItem.dayText.setTextColorRes(R.color.shades5)
            }
        }
    }

    private fun TextView.styleSelectedText() {
        setTextColorRes(R.color.white)
        setFontRes(R.font.montserrat_semi_bold)
    }

    /**
     * When limitToToday is false, every day passes, so only the future check in selectDay applies.
     */
    private fun isDayWithinLimit(day: CalendarDay): Boolean {
        if (!limitToToday) return true
        val dateOnly = day.date
        return dateOnly.isAfter(shipmentFilterLimitDate)
    }

    /**
     * Ignores taps on other-month days, future days and days outside the limit. Tapping the
     * current start or end also changes nothing.
     */
    private fun selectDay(day: CalendarDay) {
        val isToday = day.date == today
        val isBefore = day.date.isBefore(today)

        if (day.owner == DayOwner.THIS_MONTH && (isToday || isBefore) && isDayWithinLimit(day)) {
            val curDate = day.date
            val sameStartDate = startDate?.isEqual(curDate).orFalse()
            val sameEndDate = endDate?.isEqual(curDate).orFalse()

            if (!sameStartDate && !sameEndDate) {
                // Start range
                if (startDate == null) {
                    startDate = curDate
                } else if (curDate < startDate || endDate != null) {
                    // A tap before the start, or any tap once a range is complete, begins a new
                    // single-day selection.
                    startDate = curDate
                    endDate = null
                } else if (curDate != startDate) {
                    // Compares month numbers only, so the maxRange check applies only when the
                    // range crosses into another month. Within one month, any length is accepted.
                    val differentMonth =
                        startDate?.monthValue != curDate.monthValue
                    // The count includes both ends. For example, starting on the 20th of a 31-day
                    // month and tapping the 25th of the next: between gives 36, plus 1 is 37. With
                    // maxRange 30, that shows the error and keeps the single start.
                    val range = ChronoUnit.DAYS.between(startDate, curDate) + 1
                    if (range > maxRange && differentMonth) {
                        requireContext().showIconSnackbar(
                            binding.root,
                            getString(
                                R.string.date_picker_error_message,
                                maxRange.toString()
                            ),
                            R.drawable.ics_f_warning_circle,
                        )
                        // Returning here skips the redraw, so the selection stays as it was.
                        return
                    } else if (range < minRange) {
                        requireContext().showIconSnackbar(
                            binding.root,
                            getString(
                                R.string.date_picker_error_message_2,
                                minRange.toString()
                            ),
                            R.drawable.ics_f_warning_circle,
                        )
                        return
                    }
                    endDate = curDate
                }

                // Re-binds every visible day so that both the old and the new selection styles are
                // redrawn.
                binding.calendarView.notifyCalendarChanged()
                updateSelectionUi()
            }
        }
    }

    private fun setupCalendarSize() {
        // Integer division, so for example 1080 px gives 154 px square cells and the remainder
        // pixels are left unused.
        val dayWidth = ScreenUtils.getScreenWidth(requireActivity()) / 7
        binding.calendarView.apply {
            setDaySize(Size(dayWidth, dayWidth)) // Consistent height and width

            // Keeps the current start and end month padding and sets 4dp at the top and bottom.
            setMonthPadding(
                monthPaddingStart,
                DimensionUtils.dpToPx(4),
                monthPaddingEnd,
                DimensionUtils.dpToPx(4)
            )
        }

        // Adjust background corners dynamically
        binding.calendarView.post {
            // Posted to the view's queue so it runs after the current setup finishes, using the
            // same width given to the cells.
            adjustBackgroundInsets(dayWidth)
        }
    }

    /**
     * Rounds the outer corners of the range start and end backgrounds to half the day width.
     */
    private fun adjustBackgroundInsets(dayWidth: Int) {
        // A cell 154 px wide gives a radius of 77, and since cells are square, the outer ends of
        // the caps become fully round.
        val cornerRadius = (dayWidth / 2).toFloat() // Make container rounded

        startBackground.setCornerRadii(
            topLeft = cornerRadius,
            bottomLeft = cornerRadius
        )
        endBackground.setCornerRadii(
            topRight = cornerRadius,
            bottomRight = cornerRadius
        )
    }

    private fun resetSelection() {
        // In limited mode the start resets to today's date, so the clear button stays enabled.
        // Otherwise both dates are cleared.
        startDate = if (limitToToday) DateUtils2.toLocalDate(Date()) else null
        endDate = null

        binding.calendarView.notifyCalendarChanged()
        updateSelectionUi()
    }

    private fun updateMonthTitle() {
        binding.calendarView.findFirstVisibleMonth()?.let {
            // Formats the abbreviated month name in the Indonesian locale and follows it with the
            // year.
            val currentMonth = monthFormatter.withLocale(localeID).format(it.yearMonth)
            binding.txtMonth.text = "$currentMonth ${it.yearMonth.year}"
        }
    }

    private fun setupCalendarRange() {
        val currentMonth = YearMonth.now()

        binding.calendarView.apply {
            // Covers the 60 months before the current month through the current month, with
            // nothing after it, and weeks start on daysOfWeek.first().
            setup(
                currentMonth.minusMonths(60),
                currentMonth,
                daysOfWeek.first(),
            )

            // Posted so the first scroll happens after setup has been applied.
            post {
                scrollToSelectedMonth(currentMonth)
            }
        }
    }

    private fun scrollToSelectedMonth(month: YearMonth) {
        // Opens on the end date's month if there is one, else the start date's month, else the
        // given month.
        val end = this.endDate ?: startDate
        binding.calendarView.scrollToMonth(if (end != null) YearMonth.from(end) else month)
    }

    /**
     * Holder for one day cell. It routes clicks to selectDay with the day most recently bound to
     * it.
     */
    inner class DayContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay // Will be set when this container is bound.
        val binding = DayItemBinding.bind(view)

        init {
            // day is lateinit. The binder sets it in bind before the cell can be shown and tapped.
            view.setOnClickListener { selectDay(day) }
        }
    }

    companion object {
        /**
         * Writes the state straight onto the new instance's fields. A null pastDaysLimit keeps the
         * default of 60.
         */
        fun create(
            startDate: LocalDate,
            endDate: LocalDate?,
            onChooseButtonClicked: OnChooseButtonClicked,
            limitToToday: Boolean = false,
            pastDaysLimit: Long? = null,
            maxRange: Int = 30,
            minRange: Int = 0,
            unlimitedRange: Boolean = false
        ): DatePickerDialogFragment {
            return DatePickerDialogFragment().apply {
                this.startDate = startDate
                this.endDate = endDate
                this.onChooseButtonClicked = onChooseButtonClicked
                this.limitToToday = limitToToday
                this.maxRange = maxRange
                this.minRange = minRange
                this.unlimitedRange = unlimitedRange
                pastDaysLimit?.let {
                    this.pastDaysLimit = it
                }
            }
        }
    }
}

/**
 * Callback receiving the chosen start and end. Either can be null when the fallback path is used.
 */
typealias OnChooseButtonClicked = (startDate: LocalDate?, endDate: LocalDate?) -> Unit
