/*
 * Builds a multipart claim submission from the input map and uploads it through the shipment
 * repository. Image files become form-data file parts and text values become form bodies. An
 * absent text value is left out of the map, and an absent file is passed as a null part. Up to six
 * package photos come from CLAIM_PACKAGE_IMAGES by position, and CLAIM_PACKAGE_IMAGE_1 takes the
 * first slot when it is set.
 */
package usecase

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.claim5.SubmitClaim
import error.handler.ErrorHandlingSingle
import app.claim.form.FormPackageImage
import java.io.File
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.shipment5.ShipmentRepository

class CreateClaimUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<SubmitClaim?>
) : TypedSingleUseCase<SubmitClaim?>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<SubmitClaim?> {
        // PACKAGE_ID and CLAIM_TYPE are the only required entries; every other value is cast as
        // nullable.
        val packageId = data["PACKAGE_ID"] as String
        val email = data["CLAIM_EMAIL"] as String?
        val type = data["CLAIM_TYPE"] as String
        val ktpImage = data["CLAIM_KTP_IMAGE"] as File?
        val customerPhoneNumber = data["CLAIM_CUSTOMER_NO_HANDPHONE"] as String?
        val customerTelephone = data["CLAIM_CUSTOMER_NO_TELEPONE"] as String?
        var packageImage = data["CLAIM_PACKAGE_IMAGE_1"] as File?
        val spkPackage = data["CLAIM_INVOICE_IMAGE"] as File?
        val packageImages = data["CLAIM_PACKAGE_IMAGES"] as List<FormPackageImage>?
        val stnkPackageImgFront = data["CLAIM_STNK_IMAGE_1"] as File?
        val stnkPackageImgBack = data["CLAIM_STNK_IMAGE_2"] as File?
        val bankAccountImage = data["CLAIM_BANK_ACCOUNT_IMAGE"] as File?

        // Without a dedicated first package image, the first entry of the image list is used
        if (packageImage == null) {
            // If entry 0 exists but holds no packageImage, package_image1 stays null.
            packageImage = (packageImages?.getOrNull(0))?.packageImage
        }

        val packageImagePart = packageImage?.let { createPartFromFile(it, "package_image1") }
        // List positions 1 to 5 map to package_image2 through package_image6, and entries past
        // index 5 are ignored. When CLAIM_PACKAGE_IMAGE_1 is set, entry 0 is uploaded nowhere: a
        // list of three images then sends the dedicated file plus entries 1 and 2.
        val packageImagePart2 =
            packageImages?.getOrNull(1)?.packageImage?.let { createPartFromFile(it, "package_image2") }

        val packageImagePart3 =
            packageImages?.getOrNull(2)?.packageImage?.let { createPartFromFile(it, "package_image3") }
        val packageImagePart4 =
            packageImages?.getOrNull(3)?.packageImage?.let { createPartFromFile(it, "package_image4") }

        val packageImagePart5 =
            packageImages?.getOrNull(4)?.packageImage?.let { createPartFromFile(it, "package_image5") }
        val packageImagePart6 =
            packageImages?.getOrNull(5)?.packageImage?.let { createPartFromFile(it, "package_image6") }

        val ktpImagePart = ktpImage?.let { createPartFromFile(it, "ktp_image") }
        val brokenPackageSpkPart = spkPackage?.let { createPartFromFile(it, "invoice_image") }
        val stnkImageFrontPart = stnkPackageImgFront?.let { createPartFromFile(it, "stnk_image1") }
        val stnkImageBackPart = stnkPackageImgBack?.let { createPartFromFile(it, "stnk_image2") }
        val bankAccountImagePart = bankAccountImage?.let { createPartFromFile(it, "bank_account_image") }

        // Text fields are keyed by their form names, and the optional ones are added only when
        // non-null.
        val userDataMap = HashMap<String, RequestBody>()

        userDataMap["package_id"] = createTextRequestBody(packageId)

        email?.let {
            userDataMap["customer_email"] = createTextRequestBody(it)
        }

        userDataMap["claim_type"] = createTextRequestBody(type)

        customerPhoneNumber?.let {
            userDataMap["customer_phone_number"] = createTextRequestBody(it)
        }

        customerTelephone?.let {
            userDataMap["customer_no_telephone"] = createTextRequestBody(it)
        }

        // Each part keeps the form name given above, and the Single emits whatever SubmitClaim the
        // repository returns.
        return repository.uploadClaimImages(
            ktpImage = ktpImagePart,
            packageImage1 = packageImagePart,
            packageImage2 = packageImagePart2,
            packageImage3 = packageImagePart3,
            packageImage4 = packageImagePart4,
            packageImage5 = packageImagePart5,
            packageImage6 = packageImagePart6,
            invoiceImage = brokenPackageSpkPart,
            requestData = userDataMap,
            stnkImage1 = stnkImageFrontPart,
            stnkImage2 = stnkImageBackPart,
            bankAccountImage = bankAccountImagePart
        ).map { it }
    }

    fun createPartFromFile(file: File, requestCode: String) =
        file.asRequestBody("image/*".toMediaTypeOrNull()).let {
            okhttp3.MultipartBody.Part.createFormData(requestCode, file.name, it)
        }

    /**
     * Encodes a plain string with the multipart form media type, so it is sent as a text form
     * field.
     */
    fun createTextRequestBody(value: String) = value.toRequestBody(okhttp3.MultipartBody.FORM)

    companion object
}
