/*
 * Collects a new PIN and passes it to the confirmation step. onCreateView builds the view from the
 * PIN binding. initViews then sets the highlighted description and wires the PIN view. After a
 * short delay the keyboard comes up on the entry field, and taps bring it up again. A completed
 * PIN hides the keyboard, clears the field and navigates on with the token and request type from
 * the fragment arguments.
 */
package com.quavivik.services.consumer.view.pin.setupnew

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.pin.args.SetupNewPinFragmentArgs
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.showKeyboard
import com.quavivik.services.consumer.view.common.extensions.toggleKeyboard
import app.ui.binding.PinBinding
import app.format.TextSpanHelper
import app.navigation.AuthDirections
import app.ui4.EmptyViewModel
import app.ui4.ViewBindingProvider

class SetupNewPinFragment : BaseSimpleFragment<EmptyViewModel>(), ViewBindingProvider<PinBinding> {

    /**
     * The layout resource is View.NO_ID because onCreateView builds the view from the binding
     * instead.
     */
    override fun getLayoutId(): Int =
        View.NO_ID

    /**
     * Assigned only in inflateBinding, so reading it before onCreateView runs throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: PinBinding

    /**
     * Each value is read from the arguments bundle on first use. requireArguments throws
     * IllegalStateException if the fragment has no arguments.
     */
    private val token: String by lazy { SetupNewPinFragmentArgs.fromBundle(requireArguments()).token }
    private val pinType: PinRequestType by lazy { SetupNewPinFragmentArgs.fromBundle(requireArguments()).pinRequestType }

    override fun initViews() {
        super.initViews()
        bindPinSetupDescription()
        preparePinView()
      }

    fun finishHostActivity() {
        activity?.finish()
    }

    override fun createViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PinBinding =
        PinBinding.inflate(inflater, container, false).also { binding = it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).root

    private fun bindPinSetupDescription() {
        // Highlights the bold part of the description with its own color and font
        binding.txtPinSetupDescription.text = TextSpanHelper.buildSpannableText(
            requireContext(),
            getString(R.string.pin_setup_new_description),
            listOf(
                mapOf(
                    "SPAN_STRING" to getString(R.string.pin_setup_new_bold_description),
                    "SPAN_COLOR" to R.color.shades4,
                    "SPAN_FACE" to R.font.montserrat_semi_bold
                )
            )
        )
    }

    private fun preparePinView() {
        schedulePinFocus()
        binding.pinView.setOnClickListener { onPinViewClicked() }
        binding.pinView.binding.edtPinNumber.setOnClickListener { onPinEditClicked() }
        binding.pinView.setCallbackOnPinNumberCompleted { pin ->
            navigateWithPin(pin)
        }
    }

    private fun navigateWithPin(pin: String) {
        hideKeyboard()
        // Empties the entry field before leaving. The PIN travels on only as a navigation
        // argument.
        binding.pinView.binding.edtPinNumber.text.clear()
        findNavController().navigate(
            AuthDirections.toConfirmationPinFragment(
                token,
                pin,
                pinType
            )
        )
    }

    /**
     * A tap on the container and a tap on the field itself both bring up the keyboard for the same
     * edit field.
     */
    private fun onPinViewClicked() {
        showKeyboard(binding.pinView.binding.edtPinNumber)
    }

    private fun onPinEditClicked() {
        showKeyboard(binding.pinView.binding.edtPinNumber)
    }

    /**
     * Waits 300 ms on the main thread before toggling the keyboard for the entry field. The posted
     * block reads binding when it runs, not when it is scheduled.
     */
    private fun schedulePinFocus() {
        Handler(Looper.getMainLooper())
            .postDelayed({ toggleKeyboard(binding.pinView.binding.edtPinNumber) }, 300)
    }
}
