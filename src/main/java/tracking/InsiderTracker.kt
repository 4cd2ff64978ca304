/*
 * Passes the app's tracking calls to the Insider SDK, as user attributes, opt-in flags, identity,
 * product views, purchases and custom events. Each TrackingView call works alone and shares no
 * state, apart from the current Insider user. Product types from shipment lists are pulled out and
 * sent one by one through sendProductTypes and trackProduct. Custom events have their properties
 * turned into typed parameters before the event is built.
 */
package tracking

import app.insider.tracking.InsiderTrackingEvent
import app.insider.tracking.InsiderProductWrapper
import app.insider.tracking.TrackingView
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.payment.entity.PaymentPickupDetail
import com.quavivik.services.consumer.domain.payment.entity.PaymentShipment
import com.quavivik.services.consumer.domain.shipment.entity.DetailPackage
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.app.App
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderIdentifiers
import java.util.Date
import java.util.Locale

/**
 * Implements TrackingView by forwarding each call to the app's insiderInstance, which is looked up
 * again through App.instance on every call.
 */
class InsiderTracker : TrackingView {

    override fun showProduct(product: InsiderProductWrapper) {
        // The SDK instance is passed in because the wrapper builds its Insider product from it.
        val insiderProduct = product.toInsiderProduct(App.instance.insiderInstance)
        App.instance.insiderInstance.visitProductDetailPage(insiderProduct)
    }

    override fun showCompleted(isCompleted: String) {
        App.instance.insiderInstance.getCurrentUser().setCustomAttributeWithString("is_profile_complete", isCompleted)
    }

    override fun showParcelPoint(parcelPoin: String) {
        App.instance.insiderInstance.getCurrentUser().setCustomAttributeWithString("parcel_point_available", parcelPoin)
    }

    override fun showBalance(balance: String) {
        App.instance.insiderInstance.getCurrentUser().setCustomAttributeWithString("total_saldo", balance)
    }

    override fun showName(name: String) {
        App.instance.insiderInstance.getCurrentUser().setCustomAttributeWithString("user_short_name", name)
    }

    /**
     * An event that carries a product is handled only as a product view, so its eventName and
     * customProperties are not sent.
     */
    override fun showEvent(event: InsiderTrackingEvent) {
        if (event.product != null) {
            showProduct(event.product!!)
            return
        }

        // Parameters are added to the object that tagEvent returns, and build() is called last.
        // With null customProperties the event is built with no parameters.
        val customEvent = App.instance.insiderInstance.tagEvent(event.eventName)
        // Only values of the supported attribute types are attached; others are skipped
        event.customProperties?.forEach { (k, v) ->
            when (v) {
                is String -> customEvent.addParameterWithString(k, v)
                is Int -> customEvent.addParameterWithInt(k, v)
                is Double -> customEvent.addParameterWithDouble(k, v)
                is Boolean -> customEvent.addParameterWithBoolean(k, v)
                is Date -> customEvent.addParameterWithDate(k, v)
                is Array<*> -> customEvent.addParameterWithArray(k, v as Array<String>)
            }
        }
        customEvent.build()
    }

    override fun showShipments(shipments: List<DetailPackage>) {
        // Shipments with a null productType are dropped, and duplicates are kept: types [A, null,
        // A] send A twice.
        val productTypes = shipments.mapNotNull { it.productType }
        sendProductTypes(productTypes)
    }

    override fun setLoading(value: Boolean) {
        App.instance.insiderInstance.getCurrentUser().setLocationOptin(value)
    }

    override fun showPaymentShipments(shipments: List<PaymentShipment>) {
        // Only PaymentPickupDetail entries give product types, and the details of all shipments
        // are flattened first, so one shipment with two pickup details can add two types.
        val productTypes = shipments
            .flatMap { it.paymentDetails }
            .filterIsInstance<PaymentPickupDetail>()
            .mapNotNull { it.productType }
        sendProductTypes(productTypes)
    }

    override fun showCity(city: String) {
        App.instance.insiderInstance.getCurrentUser().setCustomAttributeWithString("user_kota_domisili", city)
    }

    override fun setEmptyState(value: Boolean) {
        App.instance.insiderInstance.getCurrentUser().setPushOptin(value)
    }

    override fun clearData() {
        App.instance.insiderInstance.getCurrentUser().logout()
    }

    override fun setIdentify(account: Account, levelName: String?) {
        // The login identifiers are the phone number, the account id as a string and the email,
        // and they are passed to login before the profile fields are set.
        val insiderIdentifierInstance = InsiderIdentifiers().apply {
            addPhoneNumber(account.phoneNumber.value)
            addUserID(account.id.toString())
            addEmail(account.email)
        }
        App.instance.insiderInstance.getCurrentUser().apply {
            login(insiderIdentifierInstance)
            // This gives the country code of the device's default locale, not its language.
            setLocale(Locale.getDefault().country)
            setName(account.fullname)
            setGender(account.insiderGender)
            setAge(account.age)
            setBirthday(account.birthdayDate)
            setEmailOptin(true)
            setSMSOptin(true)
            setWhatsappOptin(true)
            setPushOptin(true)

            // A null levelName leaves membership_name as it is. Lowercasing with Locale.ROOT turns
            // "GOLD" into "gold" whatever the device locale is.
            if (levelName != null) {
                val level = levelName.lowercase(Locale.ROOT)
                setCustomAttributeWithString("membership_name", level)
            }
        }
    }

    fun trackProduct(productID: String) {
        Insider.Instance.itemRemovedFromCart(productID)
    }

    fun sendProductTypes(productTypes: List<TariffProductType>) {
        // There is one trackProduct call per element, in list order, with no de-duplication.
        productTypes.forEach {
            trackProduct(it.insiderTrackerValue)
        }
    }

    fun addSaleProduct(saleId: String, product: InsiderProductWrapper) {
        // Inside run, this is the converted product, which is sent with saleId as a purchase.
        product.toInsiderProduct(App.instance.insiderInstance)
            .run {
                App.instance.insiderInstance.itemPurchased(saleId, this)
            }
    }

}
