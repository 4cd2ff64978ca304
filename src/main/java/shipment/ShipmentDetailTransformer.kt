/*
 * Converts a domain IxnoTo into the view-layer IxnoToModel inside an RxJava Single chain,
 * optionally adding shipment detail. apply flatMaps the upstream value into fetchDetail, which
 * either builds the model straight away or first looks the shipment up by id and runs the result
 * through ShipmentModelTransformer. buildDetail then copies the bill field by field, with
 * toInvoiceModel converting its nested invoice. A failed lookup does not fail the stream: the
 * error becomes a null shipment and the bill is still emitted.
 */
package shipment

import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.Single

import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.domain.shipment.entity.IxnoToInvoice
import com.quavivik.services.consumer.view.shipment.detail.pickup.entity.ShipmentModel

import consumer.shipment.view.IxnoToInvoiceModel
import consumer.shipment.view.IxnoToModel

import shipment.usecase.ShipmentByIdAndGroup

import app.util.orFalse

import shipment.transformer.ShipmentModelTransformer

/**
 * Turns each IxnoTo into an IxnoToModel, adding shipment detail when the bill carries a
 * shipment id.
 */
class ShipmentDetailTransformer(
    private val getShipmentDetailUseCase: ShipmentByIdAndGroup,
    private val shipmentModelTransformer: ShipmentModelTransformer
) : SingleTransformer<IxnoTo, IxnoToModel> {
    /**
     * flatMap is needed because fetchDetail returns its own Single, which may wait on a lookup; an
     * error raised by upstream itself is passed on untouched.
     */
    override fun apply(upstream: Single<IxnoTo>): SingleSource<IxnoToModel> {
        return upstream.flatMap {
            fetchDetail(it, getShipmentDetailUseCase, shipmentModelTransformer)
        }
    }

    /**
     * A null invoice gives a null model; otherwise every invoice field is copied across under the
     * same name.
     */
    private fun toInvoiceModel(oldItem: IxnoToInvoice?): IxnoToInvoiceModel? =
        oldItem?.run {
            IxnoToInvoiceModel(
                invoiceId = invoiceId,
                price = price,
                priceBase = priceBase,
                isDiscounted = isDiscounted,
                totalShippingPrice = totalShippingPrice,
                totalShippingPriceBase = totalShippingPriceBase,
                adjustment = adjustment,
                totalPay = totalPay,
                adjustmentUnderPay = adjustmentUnderPay,
                adjustmentOverPay = adjustmentOverPay,
                totalRefundCancel = totalRefundCancel
            )
        }

    /**
     * Apart from the shipment argument, every value comes from ixnoTo. commerceItem is the one
     * merged field: when there is a shipment whose commerceItems is non-null those are used,
     * otherwise the bill's own commerceItems.
     */
    private fun buildDetail(
        ixnoTo: IxnoTo,
        shipment: ShipmentModel?
    ): IxnoToModel {
        return IxnoToModel(
            ixnoToNumber = ixnoTo.ixnoToNumber,
            shipment = shipment,
            referenceNumber = ixnoTo.referenceNumber,
            recipientName = ixnoTo.recipientName,
            sender = ixnoTo.sender,
            recipient = ixnoTo.recipient,
            uspsName = ixnoTo.uspsName,
            type = ixnoTo.type,
            quantity = ixnoTo.quantity,
            weight = ixnoTo.weight,
            volume = ixnoTo.volume,
            price = ixnoTo.price,
            volumeWeight = ixnoTo.volumeWeight,
            insuranceFee = ixnoTo.insuranceFee,
            totalPrice = ixnoTo.totalPrice,
            discount = ixnoTo.discount,
            cod = ixnoTo.cod,
            isInsured = ixnoTo.isInsured,
            isCOD = ixnoTo.isCOD,
            declaredValue = ixnoTo.declaredValue,
            isPickup = ixnoTo.isPickup,
            pickupPrice = ixnoTo.pickupPrice,
            packingFee = ixnoTo.packingFee,
            asFee = ixnoTo.asFee,
            isReturn = ixnoTo.isReturn,
            createdAt = ixnoTo.createdAt,
            commerceItem = shipment?.commerceItems ?: ixnoTo.commerceItems,
            shipmentHistories = ixnoTo.shipmentHistories,
            invoiceData = toInvoiceModel(ixnoTo.invoiceData),
            packageNotes = ixnoTo.packageNotes,
            isLocked = ixnoTo.isLocked,
            originAddress = ixnoTo.originAddress,
            destinationAddress = ixnoTo.destinationAddress,
            shipmentType = ixnoTo.shipmentType,
            paymentStatus = ixnoTo.paymentStatus,
            customerId = ixnoTo.customerId,
            shipmentId = ixnoTo.shipmentId,
            courierId = ixnoTo.courierId,
            availableClaims = ixnoTo.availableClaims,
            pickupCode = ixnoTo.pickupCode,
            shipmentGroupId = ixnoTo.shipmentGroupId,
            merchantName = ixnoTo.merchantName,
            shipmentTagList = ixnoTo.shipmentTagList,
            pickupRating = ixnoTo.pickupRating,
            isRated = ixnoTo.isRated.orFalse(),
            isCancelable = ixnoTo.isCancelable,
            cancelableReason = ixnoTo.cancelableReason,
            isRefundable = ixnoTo.isRefundable,
            subscription = ixnoTo.subscription
        )
    }

    /**
     * The use case and transformer arrive as parameters, so the result depends only on the
     * arguments and on what the lookup returns.
     */
    private fun fetchDetail(
        ixnoTo: IxnoTo,
        getShipmentDetailUseCase: ShipmentByIdAndGroup,
        shipmentModelTransformer: ShipmentModelTransformer
    ): Single<IxnoToModel> {
        // Only a non-empty id triggers a lookup; an empty id such as "" goes to the else branch
        // with no request made, while a whitespace-only id still counts as non-empty and is looked
        // up.
        return if (ixnoTo.shipmentId.isNotEmpty()) {
            // After compose the stream is widened to Any by map<Any>, which lets the error handler
            // below put the Throwable itself into the stream as a value of the same type.
            getShipmentDetailUseCase.execute(mapOf(Pair("SHIPMENT_ID", ixnoTo.shipmentId)))
                .compose(shipmentModelTransformer)
                .map<Any> { it }
                // A failed lookup is passed on as a value, so the bill is still built without a shipment
                .onErrorResumeNext {
                    Single.just(it)
                }
                .map {
                    // The safe cast separates the two outcomes: a ShipmentModel is attached, while
                    // a Throwable from the error branch, or any other value, becomes a null
                    // shipment.
                    buildDetail(
                        ixnoTo = ixnoTo,
                        shipment = it as? ShipmentModel
                    )
                }
        } else {
            // Single.just builds the model eagerly here, when fetchDetail is called, not when the
            // Single is subscribed to.
            Single.just(buildDetail(ixnoTo = ixnoTo, shipment = null))
        }
    }

}
