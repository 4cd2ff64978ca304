/*
 * Collects a four-digit code for a named post in a dialog that back presses and outside touches
 * cannot cancel. newInstance fills the plain fields, and initViews builds four display boxes and
 * subscribes to the hidden text field. Every text change redraws all boxes through
 * updateOtpDigits, which also enables Send once four characters are present. A previous code, when
 * given, is prefilled and drawn in the error color beside a wrong-code message until a redraw
 * reaches its last typed digit. Send and Close run their callbacks and then dismiss the dialog,
 * while Call dials the phone number after a permission request.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.InputCodeNumberDialogBinding
import app.ui.binding.OtpDialogBinding
import app.ui.binding.NumberItemBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.PermissionHelper
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.toggleKeyboard
import app.ui3.NotificationNavigator
import app.ui3.TextChangesFactory
import app.ui4.BaseDialogFragment
import app.ui4.ViewBindingProvider

class InputCodeNumberDialogFragment : BaseDialogFragment(),
    ViewBindingProvider<InputCodeNumberDialogBinding> {
    companion object {
        fun newInstance(
            postName: String,
            phoneNumber: PhoneNumber,
            previousCode: String? = null,
            onClickClose: () -> Unit = {},
            onClickSend: (String) -> Unit
        ): InputCodeNumberDialogFragment {
            return InputCodeNumberDialogFragment().apply {
                this.postName = postName
                this.phoneNumber = phoneNumber
                this.previousCode = previousCode
                this.onClickClose = onClickClose
                this.onClickSend = onClickSend
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.input_code_number_dialog
    lateinit override var binding: InputCodeNumberDialogBinding

    private var postName: String? = null
    private var phoneNumber: PhoneNumber? = null
    /**
     * A non-null value marks a retry after a wrong code; updateOtpDigits clears it once the error
     * styling has been drawn up to the last typed digit.
     */
    private var previousCode: String? = null
    private var onClickClose: () -> Unit = {}
    private var onClickSend: ((String) -> Unit)? = null

    /**
     * Loaded once on first use and shared by whichever box shows the cursor; stays null if the
     * fragment had no context at that first use.
     */
    val blinkingAnim: Animation? by lazy {
        context?.let {
            AnimationUtils.loadAnimation(it, R.anim.blinking_view)
        }
    }
    val permissionHelper by lazy {
        PermissionHelper(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = inflateBinding(inflater, container)
        makeWindowTransparent()

        return binding.root
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): InputCodeNumberDialogBinding {
        binding = InputCodeNumberDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initViews() {
        super.initViews()

        // Within this class, only the Send and Close handlers dismiss the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        binding.inputCodeNumber.apply {
            this.txtPostName.text = postName

            // On a retry the old code stays in the field, and the info label switches to the
            // wrong-code text in the error color.
            previousCode?.let {
                edtOtpNumber.setText(it)
                textDialogInfoLabel.setText(R.string.favorite_pos_wrong_code_dialog_description)
                textDialogInfoLabel.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.interpack7,
                        null
                    )
                )
            }

            btnSend.setOnClickListener { onSendClick(this, it) }
            btnCall.setOnClickListener { onCallClick(it) }
            btnClose.setOnClickListener { onCloseClick(it) }

            // Clearing first leaves exactly four children, which is the count that updateOtpDigits
            // walks and the final Send check expects.
            flxOtpNumber.removeAllViews()
            val viewList = (0 until 4).map {
                layoutInflater.inflate(R.layout.otp_single_number_view, flxOtpNumber, false)
            }
            viewList.forEach(flxOtpNumber::addView)

            // Each text change redraws all four boxes; the subscription is registered through
            // addToDisposables.
            TextChangesFactory.textChanges(edtOtpNumber).safeSubscribe {
                updateOtpDigits()
            }.addToDisposables()

            // The boxes only display digits; tapping them toggles the keyboard for the hidden
            // field that holds the real text.
            flxOtpNumber.setOnClickListener { onOtpContainerClick(this, it) }

            edtOtpNumber.requestFocus()
        }
    }

    private fun onSendClick(inputCodeNumberBinding: OtpDialogBinding, view: View) {
        // The callback gets the raw field text before the dialog is dismissed.
        onClickSend?.invoke(inputCodeNumberBinding.edtOtpNumber.text.toString())
        this.dismiss()
    }

    private fun onCallClick(view: View) {
        // Dialing runs only in the lambda passed to PermissionHelper, with the local number
        // wrapped as a "tel:" URI.
        permissionHelper.requestPermissions(
            arrayOf(Manifest.permission.CALL_PHONE),
            {
                NotificationNavigator.dialPhoneNumber(
                    requireActivity(),
                    "tel:${phoneNumber?.localNumber}"
                )
            }
        )
    }

    private fun onCloseClick(view: View) {
        onClickClose.invoke()
        this.dismiss()
    }

    private fun onOtpContainerClick(inputCodeNumberBinding: OtpDialogBinding, view: View) {
        toggleKeyboard(inputCodeNumberBinding.edtOtpNumber)
    }

    /**
     * Redraws each box from the field text. A typed position shows its character, the position
     * equal to the length shows a blinking "|" cursor unless all four are filled, and the rest are
     * blank. For the text "12" the boxes read "1", "2", a blinking "|", and "".
     */
    private fun updateOtpDigits() {
        val contentLength = binding.inputCodeNumber.edtOtpNumber.text.toString().length

        val otpContainer = binding.inputCodeNumber.flxOtpNumber
        for (index in 0 until otpContainer.childCount) {
            val view = otpContainer.getChildAt(index)
            val content = binding.inputCodeNumber.edtOtpNumber.text.toString()
            val otpNumberItemBinding = NumberItemBinding.bind(view)

            if (index < content.length) {
                otpNumberItemBinding.numberText.text = content[index].toString()
                otpNumberItemBinding.numberText.clearAnimation()
            } else if (index == contentLength && contentLength != 4) {
                otpNumberItemBinding.numberText.text = "|"
                otpNumberItemBinding.numberText.startAnimation(blinkingAnim)
            } else {
                otpNumberItemBinding.numberText.text = ""
                otpNumberItemBinding.numberText.clearAnimation()
            }

            // This is the default underline color; the non-cursor branch below overwrites it.
            val backgroundColor = ContextCompat.getColor(requireContext(), R.color.shades2)

            val underline = otpNumberItemBinding.underline
            underline.setBackgroundColor(backgroundColor)
            otpNumberItemBinding.numberText.apply {
                // The cursor box gets the light font and interpack7 text.
                if (text.toString() == "|") {
                    typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_light)
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.interpack7
                        )
                    )
                } else {
                    typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semi_bold)
                    // While a previous code is pending, both filled and blank boxes get interpack7
                    // text and underline. At the last typed index the flag is cleared, so later
                    // boxes in this pass, and every later pass, use shades5 text on a shades2
                    // underline. With empty text, content.length - 1 is -1, so the flag is never
                    // cleared.
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (previousCode != null) {
                                if (index == content.length - 1) {
                                    previousCode = null
                                }
                                underline.setBackgroundColor(
                                    ResourcesCompat.getColor(
                                        this@InputCodeNumberDialogFragment.resources,
                                        R.color.interpack7,
                                        null
                                    )
                                )
                                R.color.interpack7
                            } else {
                                underline.setBackgroundColor(
                                    ResourcesCompat.getColor(
                                        this@InputCodeNumberDialogFragment.resources,
                                        R.color.shades2,
                                        null
                                    )
                                )
                                R.color.shades5
                            }
                        )
                    )
                }
            }
        }

        // Send is enabled only when the field holds exactly four characters, which matches the box
        // count.
        binding.inputCodeNumber.btnSend.isEnabled =
            binding.inputCodeNumber.edtOtpNumber.length() == 4
    }
}
