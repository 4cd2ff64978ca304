/*
 * Shows a nearly full-height bottom sheet that lists postal code suggestions, filters them by the
 * typed digits and returns the one the user taps. newInstance stores the suggestions, the current
 * selection and the callback on the fragment before it is shown. onCreateView inflates the
 * binding, and setupViews then wires the list, the search field and the close button. Each text
 * change filters the full suggestion list into the shared adapter. A tap on an item flows through
 * handlePostalCodeSelected to the callback before the sheet closes.
 */
package com.quavivik.services.consumer.view.common.dialog

import app.receiver.injection.CityListAdapter
import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ChooseCityDialogBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.jakewharton.rxbinding2.widget.RxTextView
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.view.RxView as RxViewHelper
import app.ui4.ViewBindingProvider
import util.EditTextDrawableHelper as ViewUtils

internal class ChoosePostalCodeDialogFragment :
    BaseSheetDialogFragment(),
    ViewBindingProvider<ChooseCityDialogBinding> {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChooseCityDialogBinding {
        binding = ChooseCityDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override lateinit var binding: ChooseCityDialogBinding

    override fun getLayoutResId(): Int {
        return -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating here assigns binding, so setupViews must run after this or reading the
        // lateinit binding throws.
        return inflateBinding(inflater, container).root
    }

    private var postalCodeCallback: ((String) -> Unit)? = null

    /**
     * Holds the full, unfiltered list, and every search filters from it, so deleting characters
     * brings earlier matches back.
     */
    private var suggestionPostalCodes: List<String> = arrayListOf()

    private var selectedPostalCode: String = ""

    /**
     * The adapter is built on first use in setupViews, so it receives the values newInstance
     * already stored rather than the empty defaults.
     */
    private val postalCodeAdapter: CityListAdapter by lazy {
        CityListAdapter(suggestionPostalCodes, ::handlePostalCodeSelected, selectedPostalCode)
    }

    companion object {
        fun newInstance(
            suggestionPostalCode: List<String>,
            selectedPostalCode: String,
            onPostalCodeSelected: (String) -> Unit
        ): ChoosePostalCodeDialogFragment {
            return ChoosePostalCodeDialogFragment().apply {
                this.suggestionPostalCodes = suggestionPostalCode
                this.selectedPostalCode = selectedPostalCode
                this.postalCodeCallback = onPostalCodeSelected
            }
        }
    }

    override fun setupViews() {
        super.setupViews()

        with(binding) {
            tvTitle.text = getString(R.string.drop_package_postal_code_input_title)
            edtSearch.hint = getString(R.string.general_find_postal_code)
            edtSearch.inputType = InputType.TYPE_CLASS_NUMBER

            // Stretch the sheet to almost the full screen height
            val screenHeight = (Resources.getSystem().displayMetrics.heightPixels * 0.99F).toInt()
            container.layoutParams.height = screenHeight
            // Example: on a 2000-pixel-tall display, both the container height and the peek height
            // become 1980, so the sheet opens showing nearly all of itself.
            bottomSheetBehavior.peekHeight = screenHeight

            rvCityList.apply {
                adapter = this@ChoosePostalCodeDialogFragment.postalCodeAdapter
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
            }

            expandBottomSheet()

            addDisposable(
                RxTextView.textChanges(edtSearch).skipInitialValue()
                    .safeSubscribe {
                        // Because the initial value is skipped, the list and icon stay untouched
                        // until the user types. The clear icon shows only when the text is not
                        // blank.
                        setClearIconVisible(edtSearch, !it.isNullOrBlank())
                        filterSuggestions(it.toString())
                    }
            )

            // Only touches on the end drawable are consumed; releasing one clears the search text
            addDisposable(
                RxViewHelper.touches(edtSearch) { ViewUtils.isTouchOnEndDrawable(edtSearch, it) }
                    .filter { it.action == MotionEvent.ACTION_UP }
                    .safeSubscribe {
                        // Clearing the text fires another text change, which hides the icon and
                        // restores the full list through filterSuggestions.
                        edtSearch.text.clear()
                    }
            )

            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun filterSuggestions(keyword: String) {
        // Uses a plain substring match, so an empty keyword keeps every code. For example, "12"
        // keeps "12345" and "91200" but drops "54321".
        val filtered = suggestionPostalCodes.filter {
            it.contains(keyword)
        }
        // Replaces the adapter's items with the filtered list and redraws everything, since no
        // per-item change is computed.
        with(postalCodeAdapter) {
            items = filtered
            notifyDataSetChanged()
        }
    }

    private fun setClearIconVisible(textView: TextView, isVisible: Boolean) {
        ViewUtils.setRightDrawable(
            textView,
            if (isVisible) ContextCompat.getDrawable(requireContext(), R.drawable.ics_f_close_circle) else null
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handlePostalCodeSelected(postalCode: String) {
        // Updates the adapter's selection before the callback runs, and redraws the list before
        // the sheet closes.
        postalCodeAdapter.selectedPostalCode = postalCode
        postalCodeCallback?.invoke(postalCode)
        postalCodeAdapter.notifyDataSetChanged()
        dismiss()
    }
}
