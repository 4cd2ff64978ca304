/*
 * Lets the user pick a month from a three-column grid and step the year with arrows, then reports
 * the month and year to a listener. newInstance seeds the starting month and year. setupViews
 * pushes the month into MonthAdapter and wires the controls. After that, the year lives in
 * selectedYear while the chosen month lives in the adapter. The forward arrow is enabled only
 * while the year is below the current one, and confirming passes both values on and then
 * dismisses.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.MonthPickerDialogBinding
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import app.ui3.MonthAdapter
import app.ui4.ViewBindingProvider
import java.time.Year
import java.time.YearMonth

class MonthPickerBottomSheet : BaseSheetDialogFragment(), ViewBindingProvider<MonthPickerDialogBinding> {

    override lateinit var binding: MonthPickerDialogBinding
    /**
     * Holds the month the user has tapped. The confirmed month is read from here, not from
     * selectedMonth.
     */
    private val monthAdapter = MonthAdapter()
    /**
     * Defaults to the current month and year. newInstance overwrites both.
     */
    private var selectedMonth = YearMonth.now().monthValue
    private var selectedYear = Year.now().value
    private var onChooseMonthListener: ((month: Int, year: Int) -> Unit)? = null

    companion object MonthPickerFactory {
        fun newInstance(
            currentMonth: Int,
            currentYear: Int,
            onChooseMonthListener: (month: Int, year: Int) -> Unit
        ): MonthPickerBottomSheet {
            val fragment = MonthPickerBottomSheet()
            fragment.selectedMonth = currentMonth
            fragment.selectedYear = currentYear
            fragment.onChooseMonthListener = onChooseMonthListener

            return fragment
        }
    }

    /**
     * Returns -1; the view is built by inflateBinding from onCreateView instead.
     */
    override fun getLayoutResId() = -1

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onNextYearClicked(binding: MonthPickerDialogBinding, view: View) {
        // Stepping from one below the current year up to the current year disables the forward
        // arrow on this refresh.
        selectedYear++
        updateNavigationArrows(binding)
        binding.yearText.text = "$selectedYear"
    }

    private fun onPreviousYearClicked(binding: MonthPickerDialogBinding, view: View) {
        // Going back always re-enables the forward arrow once the year is below the current one
        // again.
        selectedYear--
        updateNavigationArrows(binding)
        binding.yearText.text = "$selectedYear"
    }

    private fun onConfirmClicked(view: View) {
        // The month comes from the adapter's selection and the year from the field. If no listener
        // was set, the sheet just closes.
        onChooseMonthListener?.invoke(monthAdapter.selectedMonth, selectedYear)
        dismiss()
    }

    private fun updateNavigationArrows(binding: MonthPickerDialogBinding) {
        binding.rightArrow.apply {
            // Year.now() is read on each call, so the rule follows the device clock. One below the
            // current year gives an enabled arrow at full opacity. At or above the current year,
            // the arrow is disabled and drawn at half opacity.
            isEnabled = selectedYear < Year.now().value
            alpha = if (selectedYear < Year.now().value) 1f else 0.5f
        }
    }

    override fun setupViews() {
        super.setupViews()
        updateNavigationArrows(binding)
        binding.closeImage.setOnClickListener {
            onCloseClicked(it)
        }
        binding.monthList.apply {
            adapter = monthAdapter
            layoutManager = GridLayoutManager(requireContext(), 3)
            setHasFixedSize(true)
        }
        // Seeds the adapter. From here on the adapter, not selectedMonth, tracks the user's
        // choice.
        monthAdapter.selectedMonth = selectedMonth
        binding.yearText.text = "$selectedYear"
        binding.rightArrow.setOnClickListener {
            onNextYearClicked(binding, it)
        }
        binding.leftArrow.setOnClickListener {
            onPreviousYearClicked(binding, it)
        }
        binding.chooseButton.setOnClickListener {
            onConfirmClicked(it)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MonthPickerDialogBinding {
        binding = MonthPickerDialogBinding.inflate(inflater, container, false)
        return binding
    }
}
