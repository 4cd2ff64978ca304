/*
 * Lets the user enter a postal code in a bottom sheet and passes the text to a callback given to
 * newInstance. When suggestions are supplied, the field cannot take focus and shows a chevron, and
 * both a click on the field and a release on its end drawable open ChoosePostalCodeDialogFragment,
 * whose selection is written back into the field. Rx streams for touches, focus and text are
 * subscribed in initListener and registered through addDisposable. The text stream enables the
 * next button, which sends the current text without closing the sheet.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.ui.binding.PostalCodeInputDialogBinding
import app.ui4.ViewBindingProvider
import util.EditTextDrawableHelper
open class PostalCodeInputDialogFragment : BaseSheetDialogFragment(), ViewBindingProvider<PostalCodeInputDialogBinding> {

    override lateinit var binding: PostalCodeInputDialogBinding
    private var onButtonClick: ((String) -> Unit)? = null
    /**
     * Stays empty when newInstance gets null, which switches the field to free typing.
     */
    private var suggestionPostalCodes: List<String> = ArrayList()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PostalCodeInputDialogBinding {
        binding = PostalCodeInputDialogBinding.inflate(
            inflater,
            container,
            false
        )
        return binding
    }

    override fun setupViews() {
        super.setupViews()
        initListener()
    }

    private fun initListener() {
        with(binding) {
            // The chevron appears only with suggestions; a null drawable leaves the end of the
            // field empty.
            EditTextDrawableHelper.setRightDrawable(
                postalCodeInput,
                if (suggestionPostalCodes.isNotEmpty()) {
                    ContextCompat.getDrawable(requireContext(), R.drawable.ics_o_chevron_down)
                } else {
                    null
                }
            )
            // With suggestions the code is picked from a list instead of being typed
            postalCodeInput.isFocusable = suggestionPostalCodes.isEmpty()
            if (suggestionPostalCodes.isNotEmpty()) {
                postalCodeInput.setOnClickListener {
                    showChoosePostalCodeDialog()
                }
            }
            // Only touches on the end drawable enter this stream, and the ACTION_UP filter lets
            // one tap open the chooser once instead of on both press and release.
            val editTextTappedFlowable = RxView.touches(postalCodeInput) {
                EditTextDrawableHelper.isTouchOnEndDrawable(postalCodeInput, it)
            }.filter { it.action == MotionEvent.ACTION_UP }
            addDisposable(editTextTappedFlowable.safeSubscribe {
                showChoosePostalCodeDialog()
            })

            // skipInitialValue drops the focus state emitted on subscribe, so only real focus
            // changes hide the keyboard or expand the sheet.
            val editTextFocusFlowable = RxView.focusChanges(postalCodeInput).skipInitialValue()
            addDisposable(editTextFocusFlowable.safeSubscribe {
                if (!it) {
                    hideKeyboard()
                } else {
                    expandBottomSheet()
                }
            })

            val textChangeFlowable = RxTextView.textChanges(postalCodeInput).skipInitialValue()
            addDisposable(textChangeFlowable.safeSubscribe {
                // Four or more characters enable the button: "1234" enables it, "123" disables it.
                // setText from a chosen suggestion also passes through here.
                nextButton.isEnabled = it.length > 3
            })
            closeIcon.setOnClickListener { dismiss() }
            nextButton.setOnClickListener {
                // The text is sent as typed, without trimming, and the sheet stays open.
                onButtonClick?.invoke(postalCodeInput.text.toString())
            }
        }
    }

    private fun handlePostalCodeSelected(postalCode: String) {
        binding.postalCodeInput.setText(postalCode)
    }

    private fun showChoosePostalCodeDialog() {
        // The current text is passed along with the suggestions, and handlePostalCodeSelected
        // receives the chosen code.
        showDialogFragment(
            "CHOOSE_POSTAL_CODE_DIALOG",
            ChoosePostalCodeDialogFragment.newInstance(
                suggestionPostalCodes,
                binding.postalCodeInput.text.toString(),
                ::handlePostalCodeSelected
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun getLayoutResId(): Int = -1

    companion object {

        fun newInstance(suggestionPostalCode: List<String>?, onButtonClick: (String) -> Unit): PostalCodeInputDialogFragment {
            return PostalCodeInputDialogFragment().apply {
                this.onButtonClick = onButtonClick
                // A null list keeps the empty default instead of replacing it.
                if (suggestionPostalCode != null) {
                    this.suggestionPostalCodes = suggestionPostalCode
                }
            }
        }
    }
}
