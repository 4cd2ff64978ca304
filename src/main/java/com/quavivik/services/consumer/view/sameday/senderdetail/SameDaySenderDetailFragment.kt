/*
 * Collects the sender's name, phone number and address note for a same-day pickup, and keeps them
 * in a SameDayViewModel shared at activity scope. initViews fills the fields from that model, or
 * from the account as a fallback, and then wires listeners so that every edit to the name or phone
 * re-runs the checks and re-enables the confirm button. Confirming validates the name length and
 * the address note, saves all inputs and pops back to sameDayFragment; the edit icon saves and
 * navigates back without validating. A picked contact writes its name and phone into the model,
 * and the views are then refilled from it.
 */
package com.quavivik.services.consumer.view.sameday.senderdetail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.content.GuestPhoneNumberValidInfo
import app.format.PhoneNumberFormatter
import app.format.TextSpanHelper
import app.sameday.SameDayViewModelFactory
import app.ui.binding.PickupSenderDetailBinding
import app.ui3.TextChangesFactory
import app.ui4.EmptyViewModel
import app.ui4.EmptyViewModelFactory
import app.ui4.ViewBindingProvider
import app.util.getContactFromUri
import app.util.showIconSnackbar
import activity.result.PassThroughIntentContract
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.handleOnClearIconClick as setOnClearIconClick
import com.quavivik.services.consumer.view.common.extensions.setOnDoneClick
import com.quavivik.services.consumer.view.common.extensions.setStartDrawableWithClear
import com.quavivik.services.consumer.view.common.extensions.setTextAndCursorEnd
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags
import com.quavivik.services.consumer.view.common.validation.TextViewValidations
import com.quavivik.services.consumer.view.sameday.SameDayViewModel
import validation.FieldValidation
import validation.PhoneInputValidations

/**
 * Its own view model is an EmptyViewModel; all form state lives in the activity-scoped
 * sameDayViewModel.
 */
class SameDaySenderDetailFragment : BaseSimpleFragment<EmptyViewModel>(), ViewBindingProvider<PickupSenderDetailBinding> {

    /**
     * Assigned in inflateBinding, so any access before onCreateView throws an
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: PickupSenderDetailBinding

    /* ───── Scoped ViewModel ───── */

    private val sameDayViewModel : SameDayViewModel by activityViewModels { SameDayViewModelFactory() }

    /* ───── Launchers ───── */
    private val pickContactLauncher =
        registerForActivityResult(PassThroughIntentContract()) { result ->
            onContactPicked(result)
        }

    /* ───── Overrides ───── */
    override fun getLayoutId(): Int = -1

    /**
     * Inflates without attaching to the container and stores the result in binding, which every
     * other method reads.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PickupSenderDetailBinding {
        binding = PickupSenderDetailBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * The view comes from the binding and is registered with setRootView, so the base class's
     * getRootView returns the same root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    /**
     * populateViews runs before the listeners are attached.
     */
    override fun initViews() {
        super.initViews()
        populateViews()

        // The save-sender option is not offered on this screen.
        binding.tvSaveSenderDetail.visibility = View.GONE
        binding.switchSaveSender.visibility = View.GONE

        binding.ivEditAddress.setOnClickListener { onSaveClicked() }
        binding.ivPickContact.setOnClickListener { gotoPickContact() }
        binding.ivClear.setOnClickListener {
            clearNameInput()
        }
        binding.btnConfirmation.setOnClickListener { validateAllField() }
        // The subscription is handed to addDisposable for disposal. A name of "   " hides the
        // clear icon because it is blank, but it still enables the button, which only checks
        // isNullOrEmpty.
        addDisposable(
            TextChangesFactory.textChanges(binding.edtSenderName).safeSubscribe {
                binding.ivClear.visibility =
                    if (it.isBlank()) View.GONE else View.VISIBLE
                updateSaveButtonState()
            }
        )

        initSenderPhoneListener()
    }

    /* ───── Helpers ───── */

    private fun validateAllField() {
        // Only the name field is in the validation list. The phone is gated by the button state,
        // and the address note is checked only after the list passes. A failing list does nothing
        // extra here.
        PhoneInputValidations.handleValidationResults(
            buildValidations(),
            ::onSingleEventValidation,
            validationValidCallback = {
                if (isAddressNoteValid(binding.edtAddressNote.text.toString())) {
                    navigateToSameDay()
                } else {
                    showAddressNoteError()
                }
            },
            validationErrorCallback = {}
        )
    }

    /** Fills the views with the selected place and the saved sender data. */
    private fun populateViews() {
        // A null selectedPlace leaves both texts null.
        binding.tvLocationDetailTitle.text = sameDayViewModel.selectedPlace?.name
        binding.tvLocationDetailDescription.text = sameDayViewModel.selectedPlace?.address

        binding.edtAddressNote.setText(sameDayViewModel.senderAddressDetail)

        // Values already in the model win over the account's, so earlier edits or a picked contact
        // survive a refill.
        binding.edtSenderName.setText(
            sameDayViewModel.senderNameValue ?: sameDayViewModel.account?.fullname
        )

        (sameDayViewModel.phoneNumber ?: sameDayViewModel.account?.phoneNumber)
            ?.takeIf { it.value.isNotEmpty() }
            ?.also { binding.tfpSenderPhone.phoneNumber = it }

        // This only sets the banner text; updatePhoneValidInfo decides whether it shows.
        sameDayViewModel.guestPhoneValidInfo?.also { bindSenderInfo(it) }
    }

    /**
     * The name must be 3 to 72 characters long: "Al" (2) fails with the range message built from 3
     * and 72.
     */
    private fun buildValidations() = listOf(
        FieldValidation(
            view = binding.edtSenderName,
            isValid = TextViewValidations.lengthInRangeValidator(
                IntRange(3, 72)
            ),
            data = mapOf(
                "ERROR_INPUT_LAYOUT" to binding.tflSenderName,
                "VALID_MESSAGE" to "",
                "INVALID_MESSAGE" to
                        getString(R.string.general_error_length_not_in_range, 3, 72)
            )
        ),
    )

    override fun createViewModel(): EmptyViewModel =
        ViewModelProvider(this, EmptyViewModelFactory()).get(EmptyViewModel::class.java)

    /**
     * The returned string becomes the phone field's errorMessage. An empty text gives the
     * empty-field message, 7 to 12 characters give countryCodePrefix's result, and anything else,
     * such as 5 digits, gives the range message. isPhoneValid accepts the phone only when this
     * result is empty.
     */
    private fun validatePhoneNumber(): String {
        val normalizedPhoneNumber = binding.tfpSenderPhone.getEditText().text.toString()
        val prefixCountryCode =
            PhoneNumberFormatter.countryCodePrefix(normalizedPhoneNumber)
        // context is null when the fragment is detached, and then this is the empty string.
        val warningMessage =
            context?.getString(
                R.string.general_error_length_not_in_range,
                7,
                12
            ).orEmpty()
        val emptyMessage =
        getString(R.string.general_error_field_empty)
        // The length is that of the already normalized text, which the input filter caps at 12.
        return when (normalizedPhoneNumber.length) {
            0 -> emptyMessage
            in 7..12 -> prefixCountryCode
            else -> warningMessage
        }
    }

    // ───────────────── Contact picker ─────────────────

    private fun gotoPickContact() {
        // The picker is launched only from the callback passed to requestPermissions for
        // READ_CONTACTS.
        permissionHelper.requestPermissions(
            arrayOf(
                android.Manifest.permission.READ_CONTACTS),
            {
                pickContactLauncher.launch(
                    Intent(
                        Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI
                    )
                )
            })
    }


    /**
     * A null result from getContactFromUri changes nothing. populateViews then reloads every field
     * from the model, including the address note, so an unsaved edit to the note is replaced by
     * the model's value.
     */
    private fun handleContactUri(uri: Uri) {
        val resolver = requireContext()
        val activity = requireActivity()
        uri.getContactFromUri(
            context = resolver,
            activity = activity
        )?.also { (name, phone) ->
            sameDayViewModel.apply {
                setSenderName(name)
                setPhoneNumber(phone)
            }
            populateViews()
        }
    }

    /**
     * A cancelled pick or a result without a URI is ignored.
     */
    private fun onContactPicked(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.also { handleContactUri(it) }
        }
    }

    private fun initSenderPhoneListener() {
        binding.tfpSenderPhone.apply {
            // Caps input at 12 characters, the upper bound used by validatePhoneNumber.
            getEditText().filters = arrayOf(InputFilter.LengthFilter(12))

            setTextChangeCallBack {
                // Normalizes using the selected country code, and writes back only when the text
                // changed, so the cursor is not moved on every keystroke.
                val normalizedPhoneNumber = PhoneNumberFormatter
                    .normalizePhoneNumber(
                        getEditText().text.toString(),
                        phoneCode.countryCode
                    )
                if (getEditText().text.toString() !=  normalizedPhoneNumber) {
                    getEditText().setTextAndCursorEnd(
                        normalizedPhoneNumber
                    )
                }
                // This must come before the next three calls, since isPhoneValid reads
                // errorMessage.
                errorMessage = validatePhoneNumber()
                getEditText().setStartDrawableWithClear()
                updatePhoneValidInfo()
                updateSaveButtonState()
            }

            // The clear-icon handler is an empty lambda; its subscription is tracked for disposal.
            addDisposable(
                getEditText().setOnClearIconClick {}
            )

            // Pressing the done key clears focus and hides the keyboard.
            getEditText().setOnDoneClick {
                it.clearFocus()
                this@SameDaySenderDetailFragment.hideKeyboard()
            }
        }
    }

    /**
     * Clearing fires the name subscription, which hides the clear icon and disables the button.
     */
    private fun clearNameInput() {
        binding.edtSenderName.text?.clear()
    }


    /**
     * An empty note is allowed; otherwise it needs 3 to 255 characters, so "ab" fails and "abc"
     * passes.
     */
    private fun isAddressNoteValid(addressNote: String): Boolean {
        return addressNote.isEmpty() || addressNote.length in 3..255
    }

    /**
     * No snackbar is shown while detached.
     */
    private fun showAddressNoteError() {
        context?.let { ctx ->
            ctx.showIconSnackbar(
                viewGroup = binding.clToastViewAnchor,
                message = getString(R.string.pickup_sender_detail_address_note_validation_error)
            )
        }
    }

    /**
     * Enabled only with a non-empty name and a phone that isPhoneValid accepts.
     */
    private fun updateSaveButtonState() {
        val nameReady = !binding.edtSenderName.text.isNullOrEmpty()
        binding.btnConfirmation.isEnabled = nameReady && isPhoneValid()
    }

    /**
     * The phone counts as valid only when it has text and validatePhoneNumber left no message.
     */
    private fun isPhoneValid(): Boolean {
        return binding.tfpSenderPhone.getEditText().text.toString().isNotEmpty() &&
                binding.tfpSenderPhone.errorMessage.isEmpty()
    }

    /**
     * The banner shows only for a valid phone, an active guest info and same-day not enabled; a
     * null info or an unset LiveData value counts as false.
     */
    private fun updatePhoneValidInfo() {
        val info = sameDayViewModel.guestPhoneValidInfo
        val isActive = info?.isActive == true
        val isSameDayEnabled = sameDayViewModel.sameDayEnabledLiveData.value == true
        binding.tvGuestPhoneValidInfo.visibility =
            if (isPhoneValid() && isActive && !isSameDayEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Without semibold segments the description is shown as is. Otherwise its tags are stripped,
     * each segment is styled bold in blue7, and LinkMovementMethod lets spans in the text react to
     * taps.
     */
    private fun bindSenderInfo(
        phoneValidInfo: GuestPhoneNumberValidInfo
    ) {
        val input = phoneValidInfo.description

        val semiBoldTexts = input.extractSemiBoldTexts()

        if (semiBoldTexts.isEmpty()) {
            binding.tvGuestPhoneValidInfo.text = phoneValidInfo.description
        } else {
            val spanItems = semiBoldTexts.map {
                it.createBoldSpanMap(
                    colorRes = R.color.blue7
                )
            }

            binding.tvGuestPhoneValidInfo.movementMethod = LinkMovementMethod.getInstance()
            binding.tvGuestPhoneValidInfo.text = TextSpanHelper.buildSpannableText(
                context = requireContext(),
                fullString = input.stripHtmlTags(),
                listSpanString = spanItems
            )
        }
    }

    /**
     * Saves without validating, unlike the confirm button.
     */
    private fun onSaveClicked() {
        saveInputs()
        navigateBack()
    }

    /**
     * Pops down to sameDayFragment and keeps it, with false as the inclusive flag.
     */
    private fun navigateToSameDay() {
        saveInputs()
        findNavController().popBackStack(R.id.sameDayFragment, false)
    }

    /**
     * Stores all three fields as typed, valid or not.
     */
    private fun saveInputs() {
        sameDayViewModel.setSenderName(binding.edtSenderName.text.toString())
        sameDayViewModel.setPhoneNumber(binding.tfpSenderPhone.phoneNumber)
        sameDayViewModel.setSenderAddressDetail(binding.edtAddressNote.text.toString())

        // The post is not tied to the fragment's lifecycle, so it fires 500 ms later even after
        // navigation. It only touches the activity-scoped model.
        Handler(Looper.getMainLooper()).postDelayed({ onSaveDelayed() }, 500)
    }

    /**
     * Runs on the main thread after the delay set in saveInputs.
     */
    private fun onSaveDelayed() {
        sameDayViewModel.refreshScheduleForRoute()
    }
}
