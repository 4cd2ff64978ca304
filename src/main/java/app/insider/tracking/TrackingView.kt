/*
 * Declares the callbacks a tracking screen implements: loading and empty states, user identity,
 * account figures, shipment lists, and sending Insider products and events.
 */
package app.insider.tracking

import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.payment.entity.PaymentShipment
import com.quavivik.services.consumer.domain.shipment.entity.DetailPackage

interface TrackingView {
    fun setLoading(state: Boolean)
    fun setEmptyState(state: Boolean)
    /**
     * levelName defaults to null, so implementers must handle an identify call without a level.
     */
    fun setIdentify(account: Account, levelName: String? = null)
    fun showName(name: String)
    fun showProduct(product: InsiderProductWrapper)
    fun showEvent(event: InsiderTrackingEvent)
    /**
     * Sends a shipment event the same way as showEvent.
     */
    fun trackShipment(event: InsiderTrackingEvent) = showEvent(event)
    fun showParcelPoint(parcelPoin: String)
    fun showBalance(balance: String)
    fun showCity(city: String)
    fun showShipments(shipments: List<DetailPackage>)
    fun showPaymentShipments(shipments: List<PaymentShipment>)
    fun showCompleted(isCompleted: String)
    fun clearData()
}
