/*
 * Runs the personal-data step of a claim form: it collects a WhatsApp number, a phone number, an
 * email, a KTP photo and a saving-book photo, and for OTOPACK claims two STNK package images, then
 * submits them through the view model. Camera and gallery results come back through two shared
 * launchers, and pendingPhotoViewId routes each result to the KTP or saving-book handler. Each
 * handler stores the File in the view model, redraws its photo container and calls
 * updateSubmitButton. LiveData observers prefill the email, set the guide text, redraw the package
 * slots and turn the submit Resource into loading, error or success handling. The view model
 * carries typed values and photos across view rebuilds: onDestroy saves them, and onViewCreated,
 * prefillEmail and prefillPhoneNumbers restore them.
 */
package com.quavivik.services.consumer.view.claim.form.personaldata

import app.claim.form.FormPackageImage
import claim.ClaimPagerArgs
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import app.tracking.claim.ClaimSubmittedEvent
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.view.touches
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.claim.entity.ClaimStatus
import com.quavivik.services.consumer.domain.claim.entity.ClaimType
import com.quavivik.services.consumer.view.claim.form.BaseFormClaimFragment
import com.quavivik.services.consumer.view.claim.pager.ClaimPagerActivity
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.handleOnClearIconClick
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.setOnDoneClick
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import com.quavivik.services.consumer.view.main.MainActivity
import app.ui.binding.FormClaimPersonalDataBinding
import app.ui.binding.PhotoDetailBinding
import app.util2.ScheduleUtils
import app.dialog.ConfirmationPopUpV2Dialog
import dimension.dpToPx as toPx
import app.util.observeNonNull
import app.util.orFalse
import app.util.showIconSnackbar as showIconSnackbarWithDefaults
import claim.personaldata.FormClaimPersonalDataFragmentArgs
import claim.personaldata.FormClaimPersonalDataFragmentDirections
import app.claim5.SubmitClaim
import app.format.PhoneNumberFormatter
import app.format.TextSpanHelper
import app.analytics.claim.ClaimSubmittedEvent as ClaimSubmittedTrackingEvent
import app.ui3.ImageExporter
import app.ui3.InputValidator
import app.ui3.StatusResult as Resource
import app.ui3.TextChangesFactory
import app.ui4.ViewBindingProvider
import java.io.File
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Calendar
import java.util.Locale

/**
 * Inflates its layout through ViewBindingProvider instead of a layout id, and leaves claim data,
 * dialogs, permissions and image helpers to BaseFormClaimFragment.
 */
class FormClaimPersonalDataFragment : BaseFormClaimFragment(), ViewBindingProvider<FormClaimPersonalDataBinding> {

    /**
     * Destination Uri for a camera capture; openCamera sets it before launching, the camera result
     * handlers read it back, and removePhoto clears it. The KTP and saving-book containers share
     * this one slot.
     */
    private var photoUri: Uri? = null

    // Id of the photo container the current camera or gallery request belongs to
    private var pendingPhotoViewId: Int? = null

    /**
     * Assigned in inflateBinding during onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: FormClaimPersonalDataBinding

    private val phoneNumberTextWatcher by lazy {
        PhoneNumberFormattingTextWatcher()
    }

    /**
     * Registered at construction, as the Activity Result API requires registration before the
     * fragment is started. A cancelled capture (any code but RESULT_OK) changes nothing.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // When pendingPhotoViewId is null or matches neither container id, the result is
            // dropped.
            when (pendingPhotoViewId) {
                binding.llKtpPhoto.id -> handleResultKtpImageCamera()
                binding.llSavingBookPhoto.id -> handleResultSavingBookImageCamera()
            }
        }
    }

    /**
     * result.data?.data is the picked content Uri and can be null; the handlers pass it on
     * unchanged.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            when (pendingPhotoViewId) {
                binding.llKtpPhoto.id -> handleResultKtpImageGallery(result.data?.data)
                binding.llSavingBookPhoto.id -> handleResultSavingBookImageGallery(result.data?.data)
            }
        }
    }

    /**
     * Read once on first use and then cached. It prefers the hosting activity's intent extras (the
     * pager launch). It falls back to this fragment's navigation arguments only when that chain
     * yields null, and the fallback's requireArguments throws if the fragment has none.
     */
    private val claimType: String by lazy {
        activity?.intent?.extras?.let { ClaimPagerArgs.fromBundle(it).claimType }
            ?: FormClaimPersonalDataFragmentArgs.fromBundle(requireArguments()).claimType
    }

    /**
     * attachToParent is false because the fragment machinery attaches the returned root itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FormClaimPersonalDataBinding {
        binding = FormClaimPersonalDataBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * The base class switches between these two views when showing content or the error page.
     */
    override fun getContentView(): View = binding.pageContentView
    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getLayoutId(): Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root comes from the binding, so the layout id returned by getLayoutId plays no part
        // in inflation.
        setRootView(inflateBinding(inflater, container).root)
        return rootView
    }

    /**
     * Restores photos the view model kept while the view was torn down and rebuilt. A null result
     * from loadImageFile puts that container into its error state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.ktpImage?.let {
            loadImageFile(it, binding.includeKtpPhoto.photo).updateContainerPhoto(binding.includeKtpPhoto)
        }
        viewModel.bankAccountImage?.let {
            loadImageFile(it, binding.includeSavingBookPhoto.photo).updateContainerPhoto(binding.includeSavingBookPhoto)
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // The saved email, if any, wins over the account email; see prefillEmail.
        viewModel.account.observeNonNull(viewLifecycleOwner) {
            prefillEmail(it)
        }

        viewModel.submitResult.observeNonNull(viewLifecycleOwner) {
            handleResource(it)
        }

        // Overwrites the guide text that updateFormVisibility set. OVERDUE is tested first, so an
        // OVERDUE claim gets the overdue text with the amount even when it is OTOPACK. The other
        // two texts ignore the amount.
        viewModel.maximumMBGAmount.observeNonNull(viewLifecycleOwner) {
            binding.txtGuideDescription.text = when {
                claimType == ClaimType.OVERDUE.value -> getString(
                    R.string.form_claim_personal_data_guide_description_label_overdue,
                    it
                )

                claimData.isOtopack() -> getString(R.string.form_claim_personal_data_guide_description_label_otopack)

                else -> getString(R.string.form_claim_personal_data_guide_description_label)
            }
        }

        // Any change to the package image list redraws both STNK slots and re-checks the submit
        // button.
        viewModel.packageImageItems.observeNonNull(viewLifecycleOwner) {
            handleFormPackageImage()
        }
    }

    /**
     * For claims other than OVERDUE, the typed phone numbers and email are copied into the view
     * model so prefillPhoneNumbers and prefillEmail can restore them. OVERDUE claims drop both
     * photos instead. Package images are cleared for every claim type, but not while the activity
     * is only rebuilt, as when the phone turns: the view model outlives it.
     */
    override fun onDestroy() {
        if (claimType != ClaimType.OVERDUE.value) {
            binding.apply {
                viewModel.handPhoneNumber = tfpWhatsAppPhoneNumber.phoneNumber
                viewModel.telephoneNumber = tfpPhoneNumber.phoneNumber
                viewModel.email = edtEmail.text.toString()
            }
        } else {
            viewModel.ktpImage = null
            viewModel.bankAccountImage = null
        }
        if (!requireActivity().isChangingConfigurations) viewModel.setPackageImageItems(null)

        super.onDestroy()
    }

    /**
     * btnApply opens this dialog instead of submitting. submitForm runs only from the dialog's
     * callback, and DIALOG_TAG lets onSubmitSuccess dismiss the dialog afterwards.
     */
    fun showFormClaimConfirmationDialog() {
        val title = getString(R.string.form_claim_personal_confirmation_success_title)
        val message = getString(R.string.form_claim_personal_confirmation_success_message)
        val negativeButtonMsg = getString(R.string.form_claim_personal_confirmation_negative_message)
        val positiveButtonMsg = getString(R.string.form_claim_personal_confirmation_positive_message)
        showDialog(
            DIALOG_TAG,
            ConfirmationPopUpV2Dialog.newInstance(title, message, negativeButtonMsg, positiveButtonMsg, false) {
                submitForm()
            }
        )
    }

    /**
     * Also used as the retry action on the no-connection page, so a retry sends the values
     * currently in the fields. The email is null for OVERDUE because that field is hidden.
     * stnkImage1 is sent only for LOST claims. The package images are found by their description
     * string ids and are null when no matching item exists.
     */
    private fun submitForm() {
        viewModel.submitClaim(
            claimData.packageId,
            if (claimType == ClaimType.OVERDUE.value) null else binding.edtEmail.text.toString(),
            viewModel.ktpImage,
            claimType,
            stnkImage1 = if (claimType == ClaimType.LOST.value) viewModel.stnkImage else null,
            customerNoHandPhone = binding.tfpWhatsAppPhoneNumber.phoneNumber.value,
            customerNoTelePone = binding.tfpPhoneNumber.phoneNumber.value,
            packageImage1 = viewModel.findPackageImageItem(R.string.form_claim_damaged_package_image_front_desc_label)?.packageImage,
            packageImage2 = viewModel.findPackageImageItem(R.string.form_claim_damaged_package_image_back_desc_label)?.packageImage
        )
    }

    /**
     * A null receiver means there is no usable image. The container is still updated and then
     * switched into its error state.
     */
    private fun File?.updateContainerPhoto(containerView: PhotoDetailBinding) {
        val isError = this == null
        showContainerPhoto(containerView, this)
        updatePhotoError(isError, containerView)
    }

    /**
     * Picks texts from two things: the error flag, and whether the empty placeholder is still
     * showing. With an error and the placeholder showing, the max-spec label stays and the
     * required line becomes the empty-photo error. With an error and a photo shown, the max line
     * becomes the invalid-photo error. Without an error, both lines keep their neutral texts in
     * shades3.
     */
    private fun updatePhotoError(isError: Boolean, containerView: PhotoDetailBinding) {
        val labelColor = if (isError) R.color.interpack7 else R.color.shades3
        val errorLabel = if (isError) {
            if (containerView.emptyPhotoLayout.isVisible) {
                getString(R.string.form_claim_damaged_or_lost_max_spec_photo_label)
            } else {
                getString(R.string.form_claim_damaged_or_lost_photo_invalid_error)
            }
        } else {
            getString(R.string.form_claim_damaged_or_lost_max_spec_photo_label)
        }

        val requiredError = if (isError) {
            if (containerView.emptyPhotoLayout.isVisible) {
                getString(R.string.form_claim_damaged_or_lost_photo_empty_error)
            } else {
                getString(R.string.form_claim_damaged_or_lost_required_label)
            }
        } else {
            getString(R.string.form_claim_damaged_or_lost_required_label)
        }
        // Identity comparison against the saving-book binding; every other container, not only
        // includeKtpPhoto, is treated as KTP.
        if (containerView === binding.includeSavingBookPhoto) {
            // The outer layout's selected state follows the error flag.
            binding.llSavingBookPhoto.isSelected = isError
            binding.apply {
                txtSavingBookPhotoLabel.setLabelColor(labelColor)
                txtSavingBookPhotoMaxLabel.setLabelText(errorLabel, labelColor)
                txtRequiredSavingBookPhotoLabel.setLabelText(requiredError, labelColor)
            }
        } else {
            binding.llKtpPhoto.isSelected = isError
            binding.apply {
                txtKtpPhotoLabel.setLabelColor(labelColor)
                txtKtpPhotoMaxLabel.setLabelText(errorLabel, labelColor)
                txtRequiredKtpPhotoLabel.setLabelText(requiredError, labelColor)
            }
        }
    }

    /**
     * Sends one payload to two trackers: the screen-view tracker and Mixpanel. The previous screen
     * is mapped to a page title for the airway-bill detail and active-claim screens and is
     * otherwise passed through raw. An unknown claim type gives an empty label. The status is
     * always NEW in lowercase, and the date is read from the clock when the call runs.
     */
    private fun submitClaimTracking(submitClaim: SubmitClaim) {

        val previousScreen = when (getPreviousScreenOrAction()) {
            Screen.IXNOTO_DETAIL.value -> getString(R.string.general_air_way_bill_page_title)
            Screen.CLAIM_ACTIVE.value -> getString(R.string.general_claim_page_title)
            else -> getPreviousScreenOrAction()
        }

        val typeClaim = when (claimType) {
            ClaimType.DAMAGED.value -> getString(R.string.claim_detail_damaged_label)
            ClaimType.LOST.value -> getString(R.string.claim_detail_lost_label)
            ClaimType.OVERDUE.value -> getString(R.string.claim_detail_overdue_label)
            else -> String()
        }
        trackingView.showEvent(
            ClaimSubmittedTrackingEvent(
                submitClaim.claimId,
                submitClaim.externalClaimId ?: "",
                typeClaim.toTitleCase(),
                ClaimStatus.NEW.value.lowercase(Locale.getDefault()),
                claimData.recipientName ?: "",
                ScheduleUtils.formatDate(Calendar.getInstance().time, "dd MMMM yyyy"),
                claimData.packageId,
                previousScreen
            )
        )

        mixpanelTracker.trackAnalyticsEvent(
            ClaimSubmittedEvent(
                submitClaim.claimId,
                submitClaim.externalClaimId ?: "",
                typeClaim.toTitleCase(),
                ClaimStatus.NEW.value.lowercase(Locale.getDefault()),
                claimData.recipientName ?: "",
                ScheduleUtils.formatDate(Calendar.getInstance().time, "dd MMMM yyyy"),
                claimData.packageId,
                previousScreen
            )
        )
    }

    /**
     * Hides loading and closes the confirmation dialog before leaving. Tracking runs after
     * navigation has been requested.
     */
    fun onSubmitSuccess(submitClaim: SubmitClaim) {
        hideLoading()
        dismissDialog(DIALOG_TAG)

        // A null or empty external id falls back to the internal claimId.
        if (submitClaim.externalClaimId.isNullOrEmpty()) {
            navigateToClaimPager(submitClaim.claimId)
        } else {
            navigateToClaimPager(submitClaim.externalClaimId)
        }

        submitClaimTracking(submitClaim)
    }

    fun handleSubmitClaimError(throwable: Throwable) {
        hideLoading()
        // Only these three connection failures switch to the full error page with a retry. Every
        // other throwable leaves the form in place and shows a snackbar with its message, or a
        // general message when it has none.
        if (throwable is NoNetworkException || throwable is UnknownHostException || throwable is ConnectException) {
            showErrorPage(getErrorView(), throwable)
            handleNoConnectionPageError(getErrorView(), callBackRetry = { submitForm() })
        } else {
            requireContext().showIconSnackbarWithDefaults(
                binding.root,
                throwable.localizedMessage ?: getString(R.string.general_error_message),
            )
        }
    }

    /**
     * LOADING shows the spinner. ERROR and SUCCESS act only when their payload is non-null, and
     * any other status is ignored.
     */
    internal fun handleResource(resource: Resource<SubmitClaim>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> resource.error?.let { handleSubmitClaimError(it) }
            Status.SUCCESS -> resource.data?.let { onSubmitSuccess(it) }
            else -> Unit
        }
    }

    /**
     * updateFormVisibility runs first, so the fields hidden for OVERDUE are gone before listeners
     * attach. prefillPhoneNumbers runs last, after the phone fields have their callbacks.
     */
    override fun initViews() {
        super.initViews()
        updateFormVisibility()
        binding.apply {
            clGuide.setOnClickListener { toggleGuide() }
            edtEmail.handleClearIcon()
            // Each email edit toggles the clear icon and re-checks the button. The subscription is
            // handed to addDisposable so it ends with the others the base class holds.
            addDisposable(
                TextChangesFactory.textChanges(edtEmail).safeSubscribe {
                    showClearIcon(!edtEmail.text.isNullOrBlank(), edtEmail)
                    updateSubmitButton()
                }
            )
            edtEmail.hideKeyboardOnDone()
            initWhatsAppPhoneNumberListener()
            initPhoneNumberListener()
            handleSTNKImageView()
            includeKtpPhoto.apply {
                emptyPhotoLayout.setOnClickListener {
                    // Every entry point sets pendingPhotoViewId before asking for an image, so the
                    // shared launchers and removePhoto act on this container.
                    pendingPhotoViewId = llKtpPhoto.id
                    executeSelectImage {
                        showSelectImageSourceDialog({ openCamera() }, { openGallery() })
                    }
                }

                // The same text acts as either "change" or "remove"; onPhotoActionClick reads its
                // label to decide.
                photoActionText.setOnClickListener {
                    pendingPhotoViewId = llKtpPhoto.id
                    onPhotoActionClick(includeKtpPhoto) {
                        executeSelectImage {
                            showSelectImageSourceDialog({ openCamera() }, { openGallery() })
                        }
                    }
                }

                // Opens a preview only when a KTP image is stored; otherwise the tap does nothing.
                photo.setOnClickListener {
                    viewModel.ktpImage?.let { showPhotoPreview(it) }
                }

                addPhotoText.text = getString(R.string.form_claim_damaged_or_lost_add_photo_ktp_label)
            }
            includeSavingBookPhoto.apply {
                emptyPhotoLayout.setOnClickListener {
                    pendingPhotoViewId = llSavingBookPhoto.id
                    executeSelectImage {
                        showSelectImageSourceDialog({ openCamera() }, { openGallery() })
                    }
                }

                photoActionText.setOnClickListener {
                    pendingPhotoViewId = llSavingBookPhoto.id
                    onPhotoActionClick(includeSavingBookPhoto) {
                        executeSelectImage {
                            showSelectImageSourceDialog({ openCamera() }, { openGallery() })
                        }
                    }
                }

                photo.setOnClickListener {
                    viewModel.bankAccountImage?.let { showPhotoPreview(it) }
                }

                addPhotoText.text = getString(R.string.form_claim_damaged_or_lost_add_photo_saving_book_label)
            }
            // The button is enabled or disabled only by updateSubmitButton.
            btnApply.setOnClickListener { showFormClaimConfirmationDialog() }
            updateProgress()
            prefillPhoneNumbers()
        }
    }

    /**
     * If the label equals the general "change" string, a new image is picked; any other label
     * removes the current photo.
     */
    fun onPhotoActionClick(containerView: PhotoDetailBinding, addPhotoCallback: () -> Unit) {
        if (containerView.photoActionText.text == getString(R.string.general_change)) {
            addPhotoCallback()
        } else {
            removePhoto(containerView)
        }
    }

    /**
     * Which view model image gets cleared depends on pendingPhotoViewId, not on containerView.
     * Callers must therefore set that id first, as the photoActionText listeners do. A null or
     * unknown id clears bankAccountImage. The error state is reset, and the button is re-checked
     * because a photo is now missing.
     */
    override fun removePhoto(containerView: PhotoDetailBinding) {
        super.removePhoto(containerView)
        updatePhotoError(false, containerView)
        photoUri = null
        if (pendingPhotoViewId == binding.llKtpPhoto.id) {
            viewModel.ktpImage = null
        } else {
            viewModel.bankAccountImage = null
        }
        updateSubmitButton()
    }

    /**
     * The progress label and bar show only for claims that are neither OVERDUE nor OTOPACK. When
     * they are hidden, the apply button stretches to full width to take their space.
     */
    fun updateProgress() {
        binding.apply {
            txtProgressLabel.isVisible = claimType != ClaimType.OVERDUE.value && !claimData.isOtopack()
            pbFormClaimProgress.isVisible = txtProgressLabel.isVisible
            if (!pbFormClaimProgress.isVisible) {
                btnApply.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    /**
     * getCameraImageFile reads the file behind photoUri. A null result is still stored in the view
     * model, so the photo counts as missing and the button stays disabled.
     */
    fun handleResultKtpImageCamera() {
        val file = getCameraImageFile(photoUri, binding.includeKtpPhoto.photo)
        file.updateContainerPhoto(binding.includeKtpPhoto)
        viewModel.ktpImage = file
        updateSubmitButton()
    }

    /**
     * The file comes back through a callback; the view model is updated before the container so
     * updateSubmitButton sees the new value.
     */
    fun handleResultKtpImageGallery(path: Uri?) {
        getGalleryImageFile(path, binding.includeKtpPhoto.photo) { file ->
            viewModel.ktpImage = file
            file.updateContainerPhoto(binding.includeKtpPhoto)
            updateSubmitButton()
        }
    }

    /**
     * Same flow as the KTP camera handler, storing into bankAccountImage.
     */
    fun handleResultSavingBookImageCamera() {
        val file = getCameraImageFile(photoUri, binding.includeSavingBookPhoto.photo)
        file.updateContainerPhoto(binding.includeSavingBookPhoto)
        viewModel.bankAccountImage = file
        updateSubmitButton()
    }

    /**
     * Same flow as the KTP gallery handler, for the saving-book container.
     */
    fun handleResultSavingBookImageGallery(path: Uri?) {
        getGalleryImageFile(path, binding.includeSavingBookPhoto.photo) { file ->
            viewModel.bankAccountImage = file
            file.updateContainerPhoto(binding.includeSavingBookPhoto)
            updateSubmitButton()
        }
    }

    /**
     * Each STNK slot previews its stored package image when one exists. Otherwise it asks for
     * image permissions and moves to the camera form to capture it.
     */
    fun handleSTNKImageView() {
        binding.apply {
            incSTNKBack.apply {
                root.setOnClickListener {
                    viewModel.findPackageImageItem(R.string.form_claim_damaged_package_image_back_desc_label)
                        ?.packageImage
                        ?.let { showPhotoPreview(it) }
                        ?: executeSelectImage { navigateToNextForm() }
                }
                descriptionText.text = getString(R.string.form_claim_damaged_package_image_back_desc_label)
            }
            incSTNKFront.root.setOnClickListener {
                viewModel.findPackageImageItem(R.string.form_claim_damaged_package_image_front_desc_label)
                    ?.packageImage
                    ?.let { showPhotoPreview(it) }
                    ?: executeSelectImage { navigateToNextForm() }
            }
        }
    }

    /**
     * A value saved in onDestroy wins over the account email. If both are null, the field is left
     * as it is.
     */
    internal fun prefillEmail(account: Account) {
        (viewModel.email ?: account.email)?.let {
            binding.edtEmail.setText(it)
        }
    }

    /**
     * The error is recomputed both when focus changes and on every edit, but only edits re-check
     * the submit button. Done clears focus and hides the keyboard.
     */
    fun initPhoneNumberListener() {
        binding.tfpPhoneNumber.apply {
            setHint(getString(R.string.form_claim_personal_phone_number_helper))
            resetPhoneCodeSelector()
            setFocusChangeCallback {
                errorMessage = getPhoneNumberErrorMessage(getEditText().text.toString())
            }
            setTextChangeCallBack {
                errorMessage = getPhoneNumberErrorMessage(getEditText().text.toString())
                updateSubmitButton()
            }
            // The clear-icon subscription is kept with the fragment's disposables; the empty
            // lambda adds nothing beyond the helper's own handling.
            addDisposable(getEditText().handleOnClearIconClick { })
            getEditText().setOnDoneClick {
                it.clearFocus()
                hideKeyboard()
            }

            setHelperMessage(getString(R.string.form_claim_personal_phone_number_hint))
        }
    }

    /**
     * Same wiring as the phone number field; the difference in rules lives in updateSubmitButton,
     * which also requires this field to be non-empty.
     */
    fun initWhatsAppPhoneNumberListener() {
        binding.tfpWhatsAppPhoneNumber.apply {
            setHint(getString(R.string.form_claim_personal_data_whatsapp_number_hint))
            resetPhoneCodeSelector()
            setFocusChangeCallback {
                errorMessage = getPhoneNumberErrorMessage(getEditText().text.toString())
            }
            setTextChangeCallBack {
                errorMessage = getPhoneNumberErrorMessage(getEditText().text.toString())
                updateSubmitButton()
            }
            addDisposable(getEditText().handleOnClearIconClick { })
            getEditText().setOnDoneClick {
                it.clearFocus()
                hideKeyboard()
            }

            setHelperMessage(getString(R.string.form_claim_personal_data_whatsapp_number_helper))
        }
    }

    /**
     * Returns an empty string when the number is acceptable. An empty input counts as no error. A
     * length outside 7..12 inclusive gives the range message, so "81234" (length 5) fails and
     * "81234567" (length 8) passes on to the prefix check. The prefix check's result is returned
     * as the error. The range message becomes "" when the fragment has no context.
     */
    internal fun getPhoneNumberErrorMessage(phoneNumber: String): String {
        val errorMessage = PhoneNumberFormatter.countryCodePrefix(phoneNumber)
        val lengthErrorMessage = context?.getString(
            R.string.general_error_length_not_in_range_phone_number,
            7,
            12
        ) ?: ""
        if (phoneNumber.isEmpty()) {
            return String()
        }
        // Length counts raw characters, so any separators in the text count toward the limit.
        if (phoneNumber.length !in 7..12) {
            return lengthErrorMessage
        }
        return errorMessage
    }

    /**
     * Enables apply only when all six checks pass. OVERDUE skips the email, KTP and saving-book
     * checks. The phone number may be empty, since an empty field has no error, but the WhatsApp
     * number must be filled in. The email must match emailRegex in full, and a null text counts as
     * not ready.
     */
    internal fun updateSubmitButton() {
        val isFieldWhatsAppNumberReadyToSubmit =
            binding.tfpWhatsAppPhoneNumber.errorMessage.isEmpty() && binding.tfpWhatsAppPhoneNumber.getEditText().text.toString().isNotEmpty()
        val isEmailReadyToSubmit =
            claimType == ClaimType.OVERDUE.value || binding.edtEmail.text?.matches(InputValidator.emailRegex).orFalse()
        val isKtpPhotoReadyToSubmit =
            claimType == ClaimType.OVERDUE.value || viewModel.ktpImage != null
        val isSavingBookPhotoReadyToSubmit =
            claimType == ClaimType.OVERDUE.value || viewModel.bankAccountImage != null
        val isFieldPhoneNumberReadyToSubmit = binding.tfpPhoneNumber.errorMessage.isEmpty()

        binding.btnApply.isEnabled = isEmailReadyToSubmit &&
            isFieldWhatsAppNumberReadyToSubmit && isKtpPhotoReadyToSubmit && isFieldPhoneNumberReadyToSubmit &&
            isPackageImageReadyToSubmit() && isSavingBookPhotoReadyToSubmit
    }

    // OTOPACK claims need every package image filled in
    private fun isPackageImageReadyToSubmit(): Boolean = if (claimData.isOtopack()) {
        // A null list counts as not ready. An empty list passes, since all() over no items is
        // true.
        viewModel.packageImageItems.value?.all { it.packageImage != null }.orFalse()
    } else {
        true
    }

    /**
     * After the flip, the separator's visibility decides the state. Hidden means collapsed: the
     * chevron turns to 180 degrees and OVERDUE claims get 12 dp of bottom padding. Shown means
     * expanded: the chevron turns back to 0 and that padding is removed.
     */
    fun toggleGuide() {
        val isOverdue = claimType == ClaimType.OVERDUE.value
        binding.apply {
            txtGuideDescription.isVisible = !txtGuideDescription.isVisible
            imgGuidePhoto.isVisible = !imgGuidePhoto.isVisible
            vSeparatorGuide.isVisible = !vSeparatorGuide.isVisible
            if (!vSeparatorGuide.isVisible) {
                if (isOverdue) clGuide.updatePadding(bottom = 12.toPx())
                imgChevron.animate().rotation(180F).start()
            } else {
                if (isOverdue) clGuide.updatePadding(bottom = 0.toPx())
                imgChevron.animate().rotation(0F).start()
            }
        }
    }

    /**
     * OVERDUE hides the KTP, email and saving-book sections. STNK shows only for OTOPACK claims
     * that are not OVERDUE. The guide text set here can later be replaced by the maximumMBGAmount
     * observer.
     */
    fun updateFormVisibility() {
        val isOverdueClaim = claimType == ClaimType.OVERDUE.value

        binding.apply {
            // Update KTP Form Views
            txtKtpPhotoLabel.visibility = if (isOverdueClaim) View.GONE else View.VISIBLE
            llKtpPhoto.visibility = if (isOverdueClaim) View.GONE else View.VISIBLE
            txtKtpPhotoMaxLabel.visibility = if (isOverdueClaim) View.GONE else View.VISIBLE
            txtRequiredKtpPhotoLabel.visibility = if (isOverdueClaim) View.GONE else View.VISIBLE

            tflEmail.visibility = if (isOverdueClaim) View.GONE else View.VISIBLE
            txtRequiredEmail.visibility = if (isOverdueClaim) View.GONE else View.VISIBLE
            // Update KTP Form Views

            // Update STNK Form Views
            txtSTNKPhotoLabel.visibility = if (!isOverdueClaim && claimData.isOtopack()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Reads the label's visibility set on the line above, so these two assignments must
            // stay in this order.
            llSTNKPhoto.visibility = if (txtSTNKPhotoLabel.isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Update STNK Form Views

            // Update Form Views for OVERDUE claim
            txtSavingBookPhotoLabel.visibility = if (isOverdueClaim) View.GONE else View.VISIBLE
            // Depends on the saving-book label being set just before, as with the STNK pair.
            llSavingBookPhoto.visibility = if (txtSavingBookPhotoLabel.isVisible) View.VISIBLE else View.GONE
            txtSavingBookPhotoMaxLabel.visibility = if (isOverdueClaim) View.GONE else View.VISIBLE
            txtRequiredSavingBookPhotoLabel.visibility = if (isOverdueClaim) View.GONE else View.VISIBLE
            // Update Form Views for OVERDUE claim

            // Update Guide Views
            txtGuideDescription.text = getString(
                if (isOverdueClaim) {
                    R.string.form_claim_personal_data_guide_description_label_overdue
                } else {
                    R.string.form_claim_personal_data_guide_description_label
                }
            )

            imgGuidePhoto.setImageResource(
                if (isOverdueClaim) {
                    R.drawable.ill_spot_masukan_no_telepon
                } else {
                    R.drawable.ill_badge_ktp
                }
            )
            // Non-OVERDUE claims start with 12 dp of bottom padding, and OVERDUE claims with none.
            clGuide.updatePadding(bottom = if (!isOverdueClaim) 12.toPx() else 0)
            // Update Guide Views
        }
    }

    /**
     * The callback is passed to permissionHelper as the success action, so nothing opens until
     * imagePermissions have been requested.
     */
    internal fun executeSelectImage(callback: () -> Unit) {
        permissionHelper.requestPermissions(imagePermissions, {
            callback()
        })
    }

    /**
     * Passes claimType and claimData on so the camera form captures images for the same claim.
     */
    internal fun navigateToNextForm() {
        findNavController().navigate(
            FormClaimPersonalDataFragmentDirections.actionFormClaimPersonalDataFragmentToFormClaimCameraFragment(
                claimType,
                claimData
            )
        )
    }

    /**
     * The target Uri is created and kept in photoUri before launching. With EXTRA_OUTPUT the
     * camera writes the image to that Uri, and the result handler reads it back from there.
     */
    internal fun openCamera() {
        photoUri = ImageExporter.getImageUri(
            requireActivity(),
            getString(R.string.claim_form_page_photo_ktp_form)
        )
        cameraLauncher.launch(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        )
    }

    internal fun openGallery() {
        galleryLauncher.launch(createGalleryIntent())
    }

    /**
     * Builds a fresh back stack: MainActivity's declared parents, then MainActivity, then the
     * claim pager. TaskStackBuilder starts the root with flags that clear the current task, so
     * Back from the pager lands on MainActivity, not on this form.
     */
    private fun navigateToClaimPager(claimId: String?) {
        val parentIntent = Intent(requireContext(), MainActivity::class.java)

        val direction = Intent(requireContext(), ClaimPagerActivity::class.java)
            .putExtra("CLAIM_ID_ARGUMENT_KEY", claimId)
            .putExtra("IS_OTOPACK_ARGUMENT_KEY", claimData.isOtopack())
        TaskStackBuilder.create(requireContext())
            .addNextIntentWithParentStack(parentIntent)
            .addNextIntent(direction)
            .startActivities()
    }

    /**
     * Both key-down and key-up for Enter pass this check. Returning false lets the key event keep
     * its default handling.
     */
    private fun View.hideKeyboardOnDone() {
        setOnKeyListener { view, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                view.clearFocus()
                hideKeyboard()
            }
            false
        }
    }

    /**
     * Passing null removes the end drawable, hiding the icon when the field is blank.
     */
    private fun showClearIcon(show: Boolean, view: TextView) {
        TextSpanHelper.setRightDrawable(
            view,
            if (show) ContextCompat.getDrawable(requireContext(), R.drawable.ics_f_close_circle) else null
        )
    }

    /**
     * Only touches that land on the end drawable are emitted and consumed; the rest go on to the
     * view. Clearing on ACTION_UP triggers the textChanges subscription, which hides the icon and
     * re-checks the button.
     */
    private fun TextInputEditText.handleClearIcon() {
        val clearIconTouches = touches { TextSpanHelper.isTouchOnEndDrawable(this, it) }
            .filter { it.action == MotionEvent.ACTION_UP }
        addDisposable(
            clearIconTouches.safeSubscribe {
                text?.clear()
            }
        )
    }

    /**
     * Restores numbers saved in onDestroy; a field with no saved value keeps what it had.
     */
    fun prefillPhoneNumbers() {
        viewModel.handPhoneNumber?.let {
            binding.tfpWhatsAppPhoneNumber.phoneNumber = it
        }
        viewModel.telephoneNumber?.let {
            binding.tfpPhoneNumber.phoneNumber = it
        }
    }

    // region Package Images
    private fun handleFormPackageImage() {
        // Both slots are found by their description string ids, so a missing item reads the same
        // as an empty slot.
        val front = viewModel.findPackageImageItem(
            R.string.form_claim_damaged_package_image_front_desc_label
        )
        val back = viewModel.findPackageImageItem(
            R.string.form_claim_damaged_package_image_back_desc_label
        )
        binding.incSTNKBack.run {
            // Exactly one of the image layout and the empty frame is visible, depending on whether
            // an image is stored.
            imageLayout.isVisible = back?.packageImage != null
            emptyImageFrame.isVisible = back?.packageImage == null

            back?.packageImage?.let {
                val uri = it.toUri()
                Glide.with(requireContext())
                    .load(uri.path)
                    .into(packageImage)
            }

            // The listener is rebound on each redraw, so it deletes the item from the latest list;
            // the deletion happens only after the dialog's confirmation.
            closeImage.setOnClickListener {
                showDeletePackageImageDialog { viewModel.deletePackageImage(back) }
            }
        }
        // Mirrors the back slot for the front image.
        binding.incSTNKFront.run {
            imageLayout.isVisible = front?.packageImage != null
            emptyImageFrame.isVisible = front?.packageImage == null

            front?.packageImage?.let {
                val uri = it.toUri()
                Glide.with(requireContext())
                    .load(uri.path)
                    .into(packageImage)
            }

            closeImage.setOnClickListener {
                showDeletePackageImageDialog { viewModel.deletePackageImage(front) }
            }
        }
        // Deleting or adding an image changes OTOPACK readiness, so the button is re-checked here.
        updateSubmitButton()
    }

    /**
     * The packageImageItems observer then redraws both slots; null empties the list, as onDestroy
     * does.
     */
    internal fun updatePackageImages(items: List<FormPackageImage>?) {
        viewModel.setPackageImageItems(items)
    }
    // endregion

    companion object {
        /**
         * Shared key for showing the confirmation dialog and later dismissing it on success.
         */
        private const val DIALOG_TAG = "FORM_CLAIM_CONFIRMATION_DIALOG"
    }
}
