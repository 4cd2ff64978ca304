/*
 * Backs a claim form screen. On initial load it fetches the account and a maximum amount string
 * into LiveData. It holds the package image slots that the screen fills and clears, and sends the
 * claim as a keyed map to the create-claim use case. Submission goes through submitResult as
 * LOADING, then SUCCESS carrying the returned data or ERROR carrying the throwable. Mutable fields
 * keep form state between calls, and each subscription is passed to addDisposable.
 */
package com.quavivik.services.consumer.view.claim.form

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import app.claim5.SubmitClaim
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess as subscribeOnSuccess
import app.config.StringConfigQuery
import app.claim.form.FormPackageImage
import app.ui3.StatusResult
import app.ui4.ResourceViewModel
import java.io.File
import app.home.preference.GetDraftDetailUseCase
import usecase.CreateClaimUseCase

class FormClaimViewModel(
  logoutUseCase: Logout,
  private val submitClaimUseCase: CreateClaimUseCase,
  private val getUserSessionUseCase: GetDraftDetailUseCase,
  private val getMaximumMBGAmountUseCase: StringConfigQuery,
  private val claimablePackage: ClaimablePackage
) : ResourceViewModel(logoutUseCase) {

  /**
   * Written only by submitClaim, first with LOADING and then with one terminal state per request.
   */
  private val _submitResult = MutableLiveData<StatusResult<SubmitClaim>>()
  val submitResult: LiveData<StatusResult<SubmitClaim>>
    get() = _submitResult

  private val _account = MutableLiveData<Account>()
  val account: LiveData<Account>
    get() = _account

  private val _packageImageItems = MutableLiveData<List<FormPackageImage>>()
  val packageImageItems: LiveData<List<FormPackageImage>>
    get() = _packageImageItems

  private val _maximumMBGAmount = MutableLiveData<String>()
  val maximumMBGAmount: LiveData<String>
    get() = _maximumMBGAmount

  /**
   * Form state set from outside; submitClaim reads invoiceImage and bankAccountImage here rather
   * than taking them as arguments.
   */
  var imageUri: Uri? = null
  var invoiceImage: File? = null
  var ktpImage: File? = null
  var stnkImage: File? = null
  var packageImage: File? = null
  var bankAccountImage: File? = null
  var handPhoneNumber: PhoneNumber? = null
  var email: String? = null
  var telephoneNumber: PhoneNumber? = null

  /**
   * Finds the first slot whose description resource id matches; returns null when no list is set
   * or nothing matches.
   */
  fun findPackageImageItem(descriptionStringRes: Int): FormPackageImage? =
    packageImageItems.value?.find {
      it.descriptionStringRes == descriptionStringRes
    }

  override fun onInitialLoad() {
    super.onInitialLoad()
    requestAccount()
    requestMaximumMBGAmount()
  }

  /**
   * Replaces the whole list, and null is accepted. With a null list, lookups return null and
   * deletePackageImage keeps it null.
   */
  fun setPackageImageItems(items: List<FormPackageImage>?) {
    _packageImageItems.value = items
  }

  /**
   * Empties the slot with the item's description; the other slots keep their images.
   */
  fun deletePackageImage(item: FormPackageImage?) {
    item ?: return
    setPackageImageItems(packageImageItems.value?.map {
      // The match is rebuilt from its description id alone. For example, deleting Y from slots [X
      // with image, Y with image] gives [X with image, Y bare].
      if (it.descriptionStringRes == item.descriptionStringRes) FormPackageImage(it.descriptionStringRes) else it
    })
  }

  fun requestAccount() {
    getUserSessionUseCase.execute()
      .asPageLoadEventSource()
      .subscribeOnSuccess { _account.value = it.account }
      .addDisposable()
  }

  fun requestMaximumMBGAmount() {
    getMaximumMBGAmountUseCase.execute()
      .asPageLoadEventSource()
      .subscribeOnSuccess { _maximumMBGAmount.value = it }
      .addDisposable()
  }

  fun submitClaim(
    packageId: String,
    email: String?,
    ktpImage: File?,
    claimType: String,
    packageImage1: File? = null,
    packageImage2: File? = null,
    stnkImage1: File? = null,
    stnkImage2: File? = null,
    customerNoHandPhone: String? = null,
    customerNoTelePone: String? = null
  ) {
    // Set before the request starts so observers see the pending state while it runs.
    _submitResult.value = StatusResult(Status.LOADING)
    submitClaimUseCase
      .execute(
        mapOf(
          "PACKAGE_ID" to packageId,
          "CLAIM_EMAIL" to email,
          "CLAIM_KTP_IMAGE" to ktpImage,
          "CLAIM_TYPE" to claimType,
          "CLAIM_PACKAGE_IMAGE_1" to packageImage1,
          "CLAIM_PACKAGE_IMAGE_2" to packageImage2,
          "CLAIM_INVOICE_IMAGE" to invoiceImage,
          "CLAIM_CUSTOMER_NO_HANDPHONE" to customerNoHandPhone,
          "CLAIM_CUSTOMER_NO_TELEPONE" to customerNoTelePone,
          "CLAIM_PACKAGE_IMAGES" to packageImageItems.value.takeUnless { claimablePackage.isOtopack() },
          "CLAIM_STNK_IMAGE_1" to stnkImage1.takeIf { claimablePackage.isOtopack() }, // otopack
          "CLAIM_STNK_IMAGE_2" to stnkImage2.takeIf { claimablePackage.isOtopack() }, // otopack
          "CLAIM_BANK_ACCOUNT_IMAGE" to bankAccountImage
        )
      )
      .subscribe(
        { _submitResult.value = StatusResult<SubmitClaim>(Status.SUCCESS).apply { data = it } },
        { _submitResult.value = StatusResult(Status.ERROR, it) }
      )
      .addDisposable()
  }

  /**
   * Clears only the plain fields; the package image slots and every LiveData value are left
   * unchanged.
   */
  fun reset() {
    imageUri = null
    invoiceImage = null
    ktpImage = null
    stnkImage = null
    packageImage = null
    handPhoneNumber = null
    email = null
    telephoneNumber = null
    bankAccountImage = null
  }
}
