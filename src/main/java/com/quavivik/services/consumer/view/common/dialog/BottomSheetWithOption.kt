/*
 * Shows a bottom sheet with a title and a selectable list of strings, optionally with confirm and
 * cancel buttons and an extra last entry that reveals a free-text reason field. The companion
 * create function copies all settings into fields, and setupViews later turns them into views,
 * builds the adapter and wires the listeners. Selecting an item, typing in the reason field and
 * losing focus all update the confirm button or the field's validation errors. On confirm, the
 * callback receives either the selected option string or the typed reason.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.setDpSize
import com.quavivik.services.consumer.view.common.extensions.setOnDoneClick
import com.quavivik.services.consumer.view.common.validation.TextViewValidations
import app.ui.binding.BottomSheetWithOptionBinding
import app.ui3.OptionAdapter
import app.ui4.ViewBindingProvider
import com.jakewharton.rxbinding2.widget.RxTextView.textChanges
import app.util.orZero
import validation.FieldValidation
import validation.PhoneInputValidations

class BottomSheetWithOption : BaseSheetDialogFragment(), ViewBindingProvider<BottomSheetWithOptionBinding> {

    /**
     * Assigned in inflateBinding, which must run before setupViews or any listener reads it, since
     * it is lateinit.
     */
    override lateinit var binding: BottomSheetWithOptionBinding

    private lateinit var optionsAdapter: OptionAdapter

    private var title: String = ""
    /**
     * Filled by create from a copy of the caller's list, and later extended by setupViews, so the
     * caller's own list is never mutated here.
     */
    private var options: MutableList<String> = mutableListOf()
    private var useButton: Boolean = false
    private var useRadioButton: Boolean = false
    private var useArrow: Boolean = false
    private var useAdditionalOption: Boolean = false
    private var useFixedSize: Boolean = false
    private var onItemClickListener: ((Int) -> Unit)? = null
    private var onNegativeButtonClickListener: ((BottomSheetDialogFragment) -> Unit)? = null
    private var onPositiveButtonClickListener: ((String) -> Unit)? = null
    private var negativeButtonLabel: String? = null
    private var positiveButtonLabel: String? = null

    /**
     * Stores the binding in the field as well as returning it, so later methods can use binding
     * directly.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetWithOptionBinding {
        binding = BottomSheetWithOptionBinding.inflate(inflater, container, false)
        return binding
    }

    override fun setupViews() {
        super.setupViews()

        binding.apply {
            txtTitle.text = title

            if (useAdditionalOption) {
                // The extra entry is appended at the end, which is why isOtherOption and the text
                // watcher treat the last index as the reason option. For example, three options
                // become four, and index 3 opens the reason field.
                options.add(getString(R.string.general_others))
            }

            // Must come after the append above so the adapter gets the final list.
            initAdapter()

            rvOption.apply {
                if (useFixedSize) {
                    // Limits the list to 132 dp tall instead of letting it size to its content.
                    setDpSize(height = 132)
                }
                adapter = optionsAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }

            llButtonSection.visibility = if (useButton) View.VISIBLE else View.GONE

            // Labels may be null when create was called without them.
            btnNegative.text = negativeButtonLabel
            btnPositive.text = positiveButtonLabel

            initListener()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the view from inflateBinding directly, so the layout id from getLayoutResId is
        // not used on this path.
        return inflateBinding(inflater, container).root
    }

    override fun getLayoutResId(): Int {
        return R.layout.bottom_sheet_with_option
    }

    private fun initAdapter() {
        // Each tap shows the reason field only for the extra entry, recomputes whether confirm is
        // allowed, and only then forwards the position to the caller's listener.
        optionsAdapter = OptionAdapter(
            options = options,
            onItemClick = { position ->
                binding.tflReason.visibility = if (isOtherOption(position)) View.VISIBLE else View.GONE
                updateConfirmState(position)

                onItemClickListener?.invoke(position)
            },
            useRadioButton = useRadioButton,
            useArrow = useArrow
        )
    }

    private fun initListener() {
        binding.apply {
            btnNegative.setOnClickListener(this@BottomSheetWithOption::onNegativeButtonClicked)
            btnPositive.setOnClickListener {
                onPositiveButtonClicked(this@apply, it)
            }

            // Sets a plain-text input class without replacing the rest of the field's input
            // settings.
            edtReason.setRawInputType(InputType.TYPE_CLASS_TEXT)
            edtReason.setOnDoneClick {
                // Clearing focus on the keyboard's done action triggers the focus listener below,
                // so pressing done runs the validation.
                it.clearFocus()
            }
            edtReason.setOnFocusChangeListener { view, hasFocus ->
                onEditFocusChanged(view, hasFocus)
            }
            addDisposable(
                textChanges(edtReason)
                    .safeSubscribe {
                        // The reason length only gates confirmation while the last option is selected
                        val focusedPosition = optionsAdapter.getSelectedPosition()
                        // This is the last index whether or not useAdditionalOption is set. With
                        // four entries, only a selection at index 3 lets the text length change
                        // the button.
                        val otherOptionPosition = options.size.minus(1)
                        if (focusedPosition == otherOptionPosition) {
                            // A 14-character reason keeps confirm disabled, while 15 characters
                            // enables it.
                            btnPositive.isEnabled = it.length >= ITEM_LENGTH_MIN
                        }
                    }
            )
        }
    }

    private fun isOtherOption(position: Int): Boolean {
        // Without the extra entry, no position counts as the reason option, even the last one.
        return useAdditionalOption && position == options.size - 1
    }

    private fun onNegativeButtonClicked(view: View) { onNegativeButtonClickListener?.invoke(this) }

    private fun onPositiveButtonClicked(
        viewBinding: BottomSheetWithOptionBinding,
        view: View
    ) {
        // Expects a selection to exist. updateConfirmState disables confirm while the position is
        // -1.
        val position = optionsAdapter.getSelectedPosition()
        val selectedItem = if (isOtherOption(position)) {
            // For the extra entry, the typed reason is sent instead of the label of the "others"
            // entry.
            viewBinding.edtReason.text.toString()
        } else {
            options[position]
        }

        onPositiveButtonClickListener?.invoke(selectedItem)
    }

    private fun onEditFocusChanged(
        view: View,
        hasFocus: Boolean
    ) {
        // Validation runs only when focus leaves the field, not on every keystroke.
        if (!hasFocus) {
            fireValidation()
        }
    }

    private fun fireValidation() {
        // Each validation result goes to onSingleEventValidation, and the all-valid callback does
        // nothing.
        PhoneInputValidations.handleValidationResults(
            validations = createValidations(),
            eventValidationCallback = {
                onSingleEventValidation(it)
            },
            validationValidCallback = {}
        )
    }

    /**
     * Confirm requires any real selection for normal entries, or at least ITEM_LENGTH_MIN
     * characters for the reason entry. A null text counts as length 0 through orZero.
     */
    private fun updateConfirmState(position: Int) {
        binding.btnPositive.isEnabled =
            if (isOtherOption(position)) {
                binding.edtReason.text?.length.orZero() >= ITEM_LENGTH_MIN
            } else {
                position != -1
            }
    }

    private fun createValidations(): List<FieldValidation<*>> {
        val editBinding = binding

        val invalidMessage = getString(R.string.general_error_field_empty)
        val invalidMessageLengthMin = getString(R.string.pickup_favorite_change_fav_pos_reason_too_short)
        val validMessage = String()
        val validation = TextViewValidations

        // Two checks run on the same field, an empty check and then a 15 to 255 length range
        // check. Both report through tflReason under the map keys that the validation handler
        // reads, each with its own error message.
        return listOf(
            FieldValidation(
                editBinding.edtReason,
                validation.notEmptyValidator(),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to editBinding.tflReason,
                    "VALID_MESSAGE" to validMessage,
                    "INVALID_MESSAGE" to invalidMessage
                )
            ),
            FieldValidation(
                editBinding.edtReason,
                validation.lengthInRangeValidator(ITEM_LENGTH_MIN..ITEM_LENGTH_MAX),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to editBinding.tflReason,
                    "VALID_MESSAGE" to String(),
                    "INVALID_MESSAGE" to invalidMessageLengthMin
                )
            )
        )
    }

    companion object {

        /**
         * Shared by the confirm gating and the length validator, so changing it moves both
         * thresholds.
         */
        private const val ITEM_LENGTH_MIN = 15
        private const val ITEM_LENGTH_MAX = 255

        fun create(
            title: String,
            options: List<String>,
            useButton: Boolean,
            useRadioButton: Boolean = false,
            useArrow: Boolean = false,
            onItemClick: ((Int) -> Unit)? = null,
            useAdditionalOption: Boolean = false,
            onNegativeButtonClick: ((BottomSheetDialogFragment) -> Unit)? = null,
            onPositiveButtonClick: ((String) -> Unit)? = null,
            negativeButtonLabel: String? = null,
            positiveButtonLabel: String? = null,
            useFixedSize: Boolean = false
        ): BottomSheetWithOption {
            // Settings are kept in plain fields rather than fragment arguments. Clearing options
            // before addAll leaves exactly the caller's entries, in the caller's order.
            return BottomSheetWithOption().apply {
                this.title = title
                this.options.clear()
                this.options.addAll(options)
                this.useButton = useButton
                this.useRadioButton = useRadioButton
                this.useArrow = useArrow
                this.onItemClickListener = onItemClick
                this.useAdditionalOption = useAdditionalOption
                this.onNegativeButtonClickListener = onNegativeButtonClick
                this.onPositiveButtonClickListener = onPositiveButtonClick
                this.positiveButtonLabel = positiveButtonLabel
                this.negativeButtonLabel = negativeButtonLabel
                this.useFixedSize = useFixedSize
            }
        }
    }
}
