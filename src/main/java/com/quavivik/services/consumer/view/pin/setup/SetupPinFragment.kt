/*
 * Runs the first step of PIN creation: it shows a PIN input, opens the keyboard shortly after the
 * view is refreshed, and once a full PIN is typed it clears the field and moves to the
 * confirmation screen with the CREATE_PIN request type. The view comes from PinBinding, which
 * onCreateView inflates, and EmptyViewModel is used because the screen keeps no state beyond the
 * binding. onCreateView must set binding before onRefresh uses it.
 */
package com.quavivik.services.consumer.view.pin.setup

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.showKeyboard
import com.quavivik.services.consumer.view.common.extensions.toggleKeyboard
import app.ui.binding.PinBinding
import app.navigation.AuthDirections
import app.analytics4.MixpanelTracker
import app.ui4.EmptyViewModel
import app.ui4.ViewBindingProvider

class SetupPinFragment : BaseSimpleFragment<EmptyViewModel>(), ViewBindingProvider<PinBinding> {

    lateinit var navigator: MixpanelTracker

    override lateinit var binding: PinBinding

    /**
     * The layout comes from PinBinding in onCreateView, not from this id.
     */
    override fun getLayoutId(): Int = -1

    override fun createViewModel(): EmptyViewModel = EmptyViewModel()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PinBinding {
        binding = PinBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * The listeners are set again on each refresh, and each new one replaces the one set before.
     */
    override fun onRefresh() {
        super.onRefresh()
        binding.apply {
            focusPinInputDelayed()

            pinView.setOnClickListener {
                showKeyboard(pinView.binding.edtPinNumber)
            }

            pinView.binding.edtPinNumber.setOnClickListener {
                showKeyboard(pinView.binding.edtPinNumber)
            }

            // The callback gets the completed PIN string and passes it on unchanged.
            pinView.setCallbackOnPinNumberCompleted {
                navigateToCreatePin(it)
            }
        }
    }

    private fun navigateToCreatePin(pin: String) {
        // Clearing the field means that coming back to this screen starts with an empty input.
        hideKeyboard()
        binding.pinView.binding.edtPinNumber.text.clear()

        // The token is left empty and the entered PIN travels as the pin argument.
        findNavController().navigate(
                AuthDirections.toConfirmationPinFragment(
                        String(),
                        pin,
                        PinRequestType.CREATE_PIN
                )
        )
    }


    /**
     * Waits 300 ms on the main looper before toggling the keyboard, so that the input exists and
     * is laid out first.
     */
    private fun focusPinInputDelayed() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            toggleKeyboard(binding.pinView.binding.edtPinNumber)
        }, 300)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before any view is created.
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView is assigned here because inflateBinding is called directly rather than through
        // the base layout id.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }
}
