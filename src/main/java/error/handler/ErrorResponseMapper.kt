/*
 * Translates errors from Retrofit calls into typed exceptions. toException, used by the Rx
 * transformers, reads the error body of an HttpException and parses it with parseErrorResponse
 * into an ErrorResponse. It then picks an exception first by the response id and, failing that, by
 * the HTTP status code. parseErrorResponse tries two body formats in turn and falls back to a
 * fixed message, so a parse failure never escapes it. Any other throwable is returned as is.
 */
package error.handler

import com.google.gson.Gson
import com.quavivik.services.consumer.data.common.entity.AlgoErrorResponse
import com.quavivik.services.consumer.data.common.entity.ErrorResponse
import com.quavivik.services.consumer.data.common.entity.FallbackErrorResponse
import com.quavivik.services.consumer.data.common.entity.MagentoErrorResponse
import com.quavivik.services.consumer.domain.common.exceptions.CreateShipmentMandatoryInsuranceException
import com.quavivik.services.consumer.domain.common.exceptions.QuaviVikHttpException
import com.quavivik.services.consumer.domain.common.exceptions.UnbindingDanaException
import com.quavivik.services.consumer.view.common.exceptions.AlgoError100Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError1Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError2Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError401Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError403Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError404Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError411Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError412Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError423Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError430Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError440Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError445Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError446Exception
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.common.exceptions.BrandOrMerchantDeactivatedException
import com.quavivik.services.consumer.view.common.exceptions.CheckTariffGeneralException
import com.quavivik.services.consumer.view.common.exceptions.CheckTariffRouteException
import com.quavivik.services.consumer.view.common.exceptions.CheckTariffWeightException
import com.quavivik.services.consumer.view.common.exceptions.EditShipmentFailedException
import com.quavivik.services.consumer.view.common.exceptions.EditShipmentOutstandingPaymentException
import com.quavivik.services.consumer.view.common.exceptions.EditShipmentPaymentExpiredException
import com.quavivik.services.consumer.view.common.exceptions.EmbargoAddressException
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.exceptions.EmptyStockException
import com.quavivik.services.consumer.view.common.exceptions.InsufficientStockException
import com.quavivik.services.consumer.view.common.exceptions.LimitExceededException
import com.quavivik.services.consumer.view.common.exceptions.PackageAlreadyClaimedErrorException
import com.quavivik.services.consumer.view.common.exceptions.ShopOrShipmentInvalidException
import com.quavivik.services.consumer.view.common.exceptions.UniqueErrorException
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import retrofit2.HttpException

class ErrorResponseMapper(val gson: Gson) {

    /**
     * Parses a raw error body, trying AlgoErrorResponse first. MagentoErrorResponse is tried only
     * when that attempt throws, and a FallbackErrorResponse with the text Unknown Error is
     * returned only when both throw.
     */
    fun parseErrorResponse(body: String): ErrorResponse {
        return try {
            // Gson ignores unknown fields and leaves absent ones unset, so this attempt throws
            // only on malformed JSON or a value of the wrong type, and only then is the Magento
            // format tried.
            gson.fromJson(body, AlgoErrorResponse::class.java)
        } catch (e: Throwable) {
            try {
                gson.fromJson(body, MagentoErrorResponse::class.java)
            } catch (e: Throwable) {
                FallbackErrorResponse("Unknown Error")
            }
        }
    }

    /**
     * Maps any throwable to the exception handed downstream; only HttpException is converted,
     * using the body it carries and its status code.
     */
    fun toException(throwable: Throwable): Throwable {
        if (throwable is HttpException) {
            // Either the response or its errorBody may be null, and both cases yield null here and
            // lead to the Null Body fallback below. The OkHttp body can be read only once, so it
            // is read a single time here.
            val body = throwable.response()?.errorBody()?.string()

            // A missing body still produces an ErrorResponse, so the id and status matching below
            // always has a response to wrap.
            val response = if (body != null) {
                parseErrorResponse(body)
            } else {
                FallbackErrorResponse("Null Body")
            }

            // Known error ids map to dedicated exceptions; otherwise the HTTP status decides
            return when (response.id) {
                // Ids are checked before the status code, so a body with id 401 sent with status
                // 500 still yields AlgoError401Exception, not InternalServerErrorHttpException.
                // response.id is matched as a Long, hence the L suffixes.
                444L -> UniqueErrorException(response)
                400L -> BadRequestAlgoErrorException(response)
                7L -> ShopOrShipmentInvalidException(response)
                8L -> BrandOrMerchantDeactivatedException(response)
                9L -> InsufficientStockException(response)
                10L -> EmptyStockException(response)
                // Ids 11 and 12 both give an EmptyListException built without the response, so any
                // error details in the body are not carried along.
                11L -> EmptyListException()
                12L -> EmptyListException()
                555L -> PackageAlreadyClaimedErrorException(response)
                51L -> CreateShipmentMandatoryInsuranceException(response)
                100L -> AlgoError100Exception(response)
                2L -> AlgoError2Exception(response)
                1L -> AlgoError1Exception(response)
                401L -> AlgoError401Exception(response)
                430L -> AlgoError430Exception(response)
                422L -> ValidationErrorException(response)
                403L -> AlgoError403Exception(response)
                409L -> LimitExceededException(response)
                404L -> AlgoError404Exception(response)
                412L -> AlgoError412Exception(response)
                411L -> AlgoError411Exception(response)
                423L -> AlgoError423Exception(response)
                440L -> AlgoError440Exception(response)
                // Ids 471 to 474 all share EditShipmentFailedException, and 701 and 702 below
                // share CheckTariffRouteException. Listing order does not matter because each id
                // appears once.
                472L -> EditShipmentFailedException(response)
                473L -> EditShipmentFailedException(response)
                474L -> EditShipmentFailedException(response)
                471L -> EditShipmentFailedException(response)
                475L -> EditShipmentPaymentExpiredException(response)
                476L -> EditShipmentOutstandingPaymentException(response)
                702L -> CheckTariffRouteException(response)
                701L -> CheckTariffRouteException(response)
                446L -> AlgoError446Exception(response)
                301L -> UnbindingDanaException(response)
                703L -> CheckTariffWeightException(response)
                704L -> CheckTariffGeneralException(response)
                705L -> EmbargoAddressException(response)
                445L -> AlgoError445Exception(response)
                else -> {
                    // Reached only for ids not listed above. For example, an unlisted id with
                    // status 500 gives InternalServerErrorHttpException, and with status 502 gives
                    // the base QuaviVikHttpException.
                    when (throwable.code()) {
                        // Each status branch wraps the same parsed response, so even a Null Body
                        // or Unknown Error fallback reaches the caller inside the chosen
                        // exception.
                        400 -> QuaviVikHttpException.BadRequestHttpException(response)
                        401 -> QuaviVikHttpException.UnauthorizedHttpException(response)
                        403 -> QuaviVikHttpException.ForbiddenHttpException(response)
                        404 -> QuaviVikHttpException.NotFoundErrorHttpException(response)
                        422 -> QuaviVikHttpException.UnprocessableEntityHttpException(response)
                        500 -> QuaviVikHttpException.InternalServerErrorHttpException(response)
                        else -> QuaviVikHttpException(response)
                    }
                }
            }
        } else {
            // Non-HTTP failures, such as an IOException from a dropped connection, are returned
            // unchanged, so the transformers re-emit them as they were.
            return throwable
        }
    }
}
