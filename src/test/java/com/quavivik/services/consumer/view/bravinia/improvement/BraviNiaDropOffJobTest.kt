package com.quavivik.services.consumer.view.bravinia.improvement

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import app.bravinia.BraviNiaImprovementFactory
import app.cyvivia.BraviNiaSuccessViewModelFactory
import app.cyvivia.BraviNiaSuccessArgs
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.pressBack
import com.google.android.material.textfield.TextInputLayout
import com.quavivik.services.consumer.view.bravinia.success.BraviNiaSuccessActivity
import com.quavivik.services.consumer.view.bravinia.success.BraviNiaSuccessViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.dialog.TariffProductTypeImprovementDialogFragment
import com.quavivik.services.consumer.view.common.exceptions.CheckTariffRouteException
import com.quavivik.services.consumer.view.common.exceptions.CheckTariffWeightException
import com.quavivik.services.consumer.view.common.widget.walkthrough.WalkThroughMessageView
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.profile.ProfileViewModel
import com.quavivik.services.consumer.view.shipment.Parcels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import profile.ProfileViewModelFactory
import stubs.server.ApiServer

/** J45, J50, J52: the drop-off booking flow, its nearest agents and the booked screen. */
@RunWith(RobolectricTestRunner::class)
class BraviNiaDropOffJobTest {
    private lateinit var server: ApiServer
    private val flow = lazy { BraviNiaImprovementFactory().create(BraviNiaImprovementViewModel::class.java) }

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /** The shown tip of the first-run tour, or null. */
    private fun tourTip(root: View): View? = all(root).lastOrNull { it is WalkThroughMessageView && it.isShown }

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** Types [text] into an address field and picks [row] from the list that opens under it. */
    private fun pick(field: EditText, text: String, row: String) {
        Jobs.type(field, text)
        Screens.waitFor("\"$row\" in the list") { Screens.windows().size > 1 && Screens.shownText(Screens.windows().last(), row) != null }
        Jobs.tap(Screens.shownText(Screens.windows().last(), row)!!)
    }

    /** The summary's "Tambah Paket": a receiver [name] in [district], then [kg] kg at the service priced [price]. */
    private fun addPackage(root: View, name: String, typed: String, district: String, address: String, kg: String, price: String) {
        fun <T : View> view(id: Int, inside: Int? = null): T = (inside?.let { root.findViewById<View>(it) } ?: root).findViewById(id)!!
        // The summary may still be loading its prices when it shows: a tap then can go unanswered, and the user taps again.
        UiSteps.tapUntil("the receiver step", { view(R.id.llAddPackageButton) }) { root.findViewById<View>(R.id.tfbReceiverName)?.isShown == true }
        Jobs.type(view(R.id.edtContent, R.id.tfbReceiverName), name)
        Jobs.type(view(R.id.edtPhoneNumber, R.id.tfpPhoneCode), "81311112222")
        pick(view(R.id.edtDestination), typed, district)
        Jobs.type(view(R.id.edtWithMapsButton, R.id.tfmAddress), address)
        Jobs.tap(view(R.id.btnNext))
        Screens.waitFor("the package step") { root.findViewById<View>(R.id.edtWeight)?.isShown == true }
        Jobs.type(view(R.id.edtWeight), kg)
        Jobs.tap(view(R.id.btnNext))
        Screens.waitFor("the service sheet") { Screens.windows().size > 1 && Screens.shownText(Screens.windows().last(), price) != null }
        Jobs.tap(Screens.shownText(Screens.windows().last(), price)!!)
        Screens.waitFor("the summary") { root.findViewById<View>(R.id.btnCheckout)?.isShown == true }
    }

    /**
     * J45: from home's "Drop Paket" tile, past the first-run tour, through sender, receiver (its destination list
     * shut once picked), package and the service sheet to the priced summary, whose "Tambah Paket" adds packages
     * to other receivers (one deleted again) and whose "Bayar Sekarang" books the two kept, as the API server stand-in keeps
     * them.
     */
    @Test
    fun dropOffIsBookedFromHomesTile() {
        val activity = toReceiverStep()
        val root = activity.window.decorView
        fun <T : View> view(id: Int, inside: Int? = null): T = (inside?.let { root.findViewById<View>(it) } ?: root).findViewById(id)!!
        Jobs.type(view(R.id.edtContent, R.id.tfbReceiverName), "Siti Aminah")
        Jobs.type(view(R.id.edtPhoneNumber, R.id.tfpPhoneCode), "81298765432")
        pick(view(R.id.edtDestination), "Coblong", "Coblong, Bandung")
        // The picked destination's list stays shut.
        UiSteps.settle()
        assertTrue("the destination list opened again", Screens.windows().none { it !== root && Screens.shownText(it, "Coblong, Bandung") != null })
        Jobs.type(view(R.id.edtWithMapsButton, R.id.tfmAddress), "Jl. Dago No. 1")
        Jobs.tap(view(R.id.btnNext))

        Screens.waitFor("the package step") { root.findViewById<View>(R.id.edtWeight)?.isShown == true }
        Jobs.type(view(R.id.edtWeight), "2")
        Jobs.tap(view(R.id.btnNext))

        // Priced, the step asks for the service in its sheet: the user picks the one at Rp24.000.
        Screens.waitFor("the service sheet") { Screens.windows().size > 1 && Screens.shownText(Screens.windows().last(), "Rp24.000") != null }
        Jobs.tap(Screens.shownText(Screens.windows().last(), "Rp24.000")!!)

        // The summary: sender, receiver and the price of 2 kg to Bandung.
        Screens.waitFor("the summary") { root.findViewById<View>(R.id.btnCheckout)?.isShown == true }
        for (text in listOf("Budi Santoso", "Siti Aminah", "Jl. Dago No. 1", "Rp24.000")) Screens.awaitText(activity, text)

        // "Tambah Paket": each new package asks for its own receiver, then its package and service.
        addPackage(root, "Dewi Lestari", "Gubeng", "Gubeng, Surabaya", "Jl. Raya Gubeng 5", "3", "Rp54.000")
        addPackage(root, "Rudi Hartono", "Tebet", "Tebet, Jakarta Selatan", "Jl. Tebet Timur 3", "1", "Rp9.000")
        // The third is deleted again; the summary prices the two left, each with its own price (3 kg to Surabaya at
        // Rp54.000), and lets them be paid.
        Screens.awaitText(activity, "Rudi Hartono")
        Jobs.tap(view<RecyclerView>(R.id.rvReceiverAndPackage).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.ivDelete)!!)
        Screens.waitFor("the delete sheet") { Screens.windows().size > 1 && Screens.shownText(Screens.windows().last(), "Ya, Hapus") != null }
        Jobs.tap(Screens.shownText(Screens.windows().last(), "Ya, Hapus")!!)
        Screens.waitFor("the third package gone") { "Rudi Hartono" !in Pickups.texts(view(R.id.rvReceiverAndPackage)) }
        UiSteps.settle(2000)
        val rows = Pickups.texts(view(R.id.rvReceiverAndPackage))
        assertTrue(rows.toString(), listOf("Siti Aminah", "Rp24.000", "Dewi Lestari", "Rp54.000").all { it in rows })
        Screens.waitFor("Bayar Sekarang to be ready") { root.findViewById<View>(R.id.btnCheckout)!!.isEnabled }
        Jobs.tap(view(R.id.btnCheckout))
        // What to know before dropping the parcel, in a sheet: the user has read it.
        Screens.waitFor("the need-to-know sheet") { Screens.windows().size > 1 && Screens.windows().last().findViewById<View>(R.id.btnNext)?.isShown == true }
        Jobs.tap(Screens.windows().last().findViewById(R.id.btnNext)!!)
        Screens.waitFor("the booking on the server") {
            ServerReads.get("shipment/me").asJsonObject["data"].asJsonArray.map { it.asJsonObject }.any { s ->
                s["shipment_type"].asString == "DROPOFF" && s["quantity"].asInt == 2 &&
                    s["recipient"].let { r -> r.isJsonObject && r.asJsonObject["name"].asString == "Siti Aminah" }
            }
        }
    }

    /**
     * J45: "Tambah Paket" left by back, the system's and then the receiver step's arrow, leaves the summary's rows as
     * they were and "Bayar Sekarang" on; the package step's ticked "Dropshipper" box asks for the dropshipper's name and
     * phone, refuses a short phone, and the booking carries the dropshipper, as the API server stand-in keeps it.
     */
    @Test
    fun addedPackageLeftByBackAndDropshipperBooked() {
        val activity = toReceiverStep()
        val root = activity.window.decorView
        fun <T : View> view(id: Int, inside: Int? = null): T = (inside?.let { root.findViewById<View>(it) } ?: root).findViewById(id)!!
        Jobs.type(view(R.id.edtContent, R.id.tfbReceiverName), "Siti Aminah")
        Jobs.type(view(R.id.edtPhoneNumber, R.id.tfpPhoneCode), "81298765432")
        pick(view(R.id.edtDestination), "Coblong", "Coblong, Bandung")
        Jobs.type(view(R.id.edtWithMapsButton, R.id.tfmAddress), "Jl. Dago No. 1")
        Jobs.tap(view(R.id.btnNext))
        Screens.waitFor("the package step") { root.findViewById<View>(R.id.edtWeight)?.isShown == true }
        Jobs.type(view(R.id.edtWeight), "2")
        Jobs.tap(view(R.id.cbUseDropShipper))
        Jobs.type(view(R.id.edtContent, R.id.tfbDropShipperName), "Toko Melati")
        Jobs.type(view(R.id.edtDropShipSenderPhone), "0812")
        assertTrue(!view<TextInputLayout>(R.id.tflDropShipSenderPhone).error.isNullOrEmpty() && !view<View>(R.id.btnNext).isEnabled)
        Jobs.type(view(R.id.edtDropShipSenderPhone), "081277788899")
        Jobs.tap(view(R.id.btnNext))
        Screens.waitFor("the service sheet") { Screens.windows().size > 1 && Screens.shownText(Screens.windows().last(), "Rp24.000") != null }
        Jobs.tap(Screens.shownText(Screens.windows().last(), "Rp24.000")!!)
        Screens.waitFor("the summary") { root.findViewById<View>(R.id.btnCheckout)?.isShown == true }
        UiSteps.settle(2000)
        val rows = Pickups.texts(view(R.id.rvReceiverAndPackage))
        for (back in listOf({ activity.pressBack() }, { Jobs.tap(view(R.id.ivBack)) })) {
            UiSteps.tapUntil("the receiver step", { view(R.id.llAddPackageButton) }) { root.findViewById<View>(R.id.tfbReceiverName)?.isShown == true }
            back()
            Screens.waitFor("the summary") { root.findViewById<View>(R.id.btnCheckout)?.isShown == true }
            UiSteps.settle(2000)
            assertEquals(rows, Pickups.texts(view(R.id.rvReceiverAndPackage)))
            Screens.waitFor("Bayar Sekarang to be ready") { view<View>(R.id.btnCheckout).isEnabled }
        }
        Jobs.tap(view(R.id.btnCheckout))
        Screens.waitFor("the need-to-know sheet") { Screens.windows().size > 1 && Screens.windows().last().findViewById<View>(R.id.btnNext)?.isShown == true }
        Jobs.tap(Screens.windows().last().findViewById(R.id.btnNext)!!)
        Screens.waitFor("the booking on the server") { ServerReads.get("shipment/me").asJsonObject["data"].asJsonArray.size() == 1 }
        val groupId = ServerReads.get("shipment/me").asJsonObject["data"].asJsonArray.single().asJsonObject["group_id"].asString
        val booked = ServerReads.get("shipment/me/detail/$groupId").asJsonObject["detail_shipment"].asJsonArray.single().asJsonObject
        assertTrue(booked.toString(), booked["is_dropshipper"].asBoolean && booked["dropshipper"].asJsonObject["fullname"].asString == "Toko Melati" &&
            booked["dropshipper"].asJsonObject["dropshipper_phone_number"].asString.endsWith("81277788899"))
    }

    /** From home's "Drop Paket" tile past the first-run tour's four tips and the sender step to the receiver step. */
    private fun toReceiverStep(): BraviNiaImprovementActivity {
        Pickups.syncRoutes() // as the splash does
        val activity = Pickups.fromHomeTile("Drop Paket", BraviNiaImprovementActivity::class.java)
        fillSender(activity, "81234567890")
        Screens.waitFor("the receiver step") { activity.window.decorView.findViewById<View>(R.id.tfbReceiverName)?.isShown == true }
        return activity
    }

    /** The drop-off screen as its link opens it, with the routes synced as the splash does; its controller turns the phone. */
    private fun fromDropOffLink(): ActivityController<BraviNiaImprovementActivity> {
        Pickups.syncRoutes()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app/droppaketfirstscreen"))
            .setClass(RuntimeEnvironment.getApplication(), BraviNiaImprovementActivity::class.java)
        return Robolectric.buildActivity(BraviNiaImprovementActivity::class.java, link).setup().visible()
    }

    /** Past the first-run tour's four tips, the sender step filled in with [phone] and "Lanjut" tapped. */
    private fun fillSender(activity: BraviNiaImprovementActivity, phone: String) {
        val root = activity.window.decorView
        fun <T : View> view(id: Int, inside: Int? = null): T = (inside?.let { root.findViewById<View>(it) } ?: root).findViewById(id)!!
        repeat(4) {
            Screens.waitFor("tip ${it + 1} of the tour") { tourTip(root) != null }
            Jobs.tap(all(tourTip(root)!!).filterIsInstance<TextView>().last())
        }
        Screens.waitFor("the tour to end") { tourTip(root) == null }
        Jobs.type(view(R.id.edtContent, R.id.tfbSenderName), "Budi Santoso")
        Jobs.type(view(R.id.edtPhoneNumber, R.id.tfpSenderPhone), phone)
        pick(view(R.id.edtOrigin), "Jakarta", "Jakarta Selatan")
        Jobs.type(view(R.id.edtWithMapsButton, R.id.tfmAddress), "Jl. Tebet Raya No. 7")
        Jobs.tap(view(R.id.btnNext))
    }

    /**
     * J45: a guest whose phone owes a drop-off booked on another device is told so in a sheet at the sender step; the
     * phone turns, and no sheet comes back with the signed-in user's "Lihat Tagihan", whose tap would do nothing.
     */
    @Test
    fun guestsUnpaidSheetDoesNotComeBackAsTheSignedInOne() {
        val profile = ProfileViewModelFactory().create(ProfileViewModel::class.java)
        profile.logout()
        Jobs.await(profile.logoutState) { it.status != Status.LOADING }
        Screens.call("POST", "shipment/guest/dropoff", """{"detail_sender":{"origin":"KEBAYORAN BARU, JAKARTA SELATAN","phone_number":"081355500011",
            "fullname":"Tamu"},"detail_shipment":[{"destination":"BANDUNG","gross_weight":1,"product_type":"REGPACK"}]}""", null)
        val screen = fromDropOffLink()
        fillSender(screen.get(), "81355500011")
        Screens.awaitText(screen.get(), "Oke, Mengerti")
        screen.recreate()
        Screens.waitFor("the sender step after the turn") { screen.get().findViewById<View>(R.id.tfpSenderPhone)?.isShown == true }
        UiSteps.settle()
        assertTrue("the sheet came back as the signed-in one", Screens.windows().none { Screens.shownText(it, "Lihat Tagihan") != null })
    }

    /** J45: the phone turns while the package step's service sheet shows: no sheet comes back without its services. */
    @Test
    fun serviceSheetDoesNotComeBackEmptyWhenThePhoneTurns() {
        val screen = fromDropOffLink()
        fillSender(screen.get(), "81234567890")
        val root = screen.get().window.decorView
        fun <T : View> view(id: Int, inside: Int? = null): T = (inside?.let { root.findViewById<View>(it) } ?: root).findViewById(id)!!
        Screens.waitFor("the receiver step") { root.findViewById<View>(R.id.tfbReceiverName)?.isShown == true }
        Jobs.type(view(R.id.edtContent, R.id.tfbReceiverName), "Siti Aminah")
        Jobs.type(view(R.id.edtPhoneNumber, R.id.tfpPhoneCode), "81298765432")
        pick(view(R.id.edtDestination), "Coblong", "Coblong, Bandung")
        Jobs.type(view(R.id.edtWithMapsButton, R.id.tfmAddress), "Jl. Dago No. 1")
        Jobs.tap(view(R.id.btnNext))
        Screens.waitFor("the package step") { root.findViewById<View>(R.id.edtWeight)?.isShown == true }
        Jobs.type(view(R.id.edtWeight), "2")
        Jobs.tap(view(R.id.btnNext))
        Screens.waitFor("the service sheet") { Screens.windows().size > 1 && Screens.shownText(Screens.windows().last(), "Rp24.000") != null }

        screen.recreate()
        Screens.waitFor("the package step after the turn") { screen.get().findViewById<View>(R.id.edtWeight)?.isShown == true }
        UiSteps.settle()
        val sheets = Screens.fragments(screen.get()).filterIsInstance<TariffProductTypeImprovementDialogFragment>().filter { it.dialog?.isShowing == true }
        assertTrue("a service sheet came back without its services", sheets.all { it.requireView().findViewById<RecyclerView>(R.id.rvContent)!!.adapter!!.itemCount > 0 })
    }

    /** J52: the booked screen shows the group's barcode, its id and package count, with the way to the package list. */
    @Test
    fun dropOffIsBookedAndShown() {
        val groupId = Parcels.book("dropoff")["group_id"].asString
        val intent = Intent(RuntimeEnvironment.getApplication(), BraviNiaSuccessActivity::class.java)
            .putExtras(BraviNiaSuccessArgs.Builder().setGroupId(groupId).build().toBundle())
        val activity = Robolectric.buildActivity(BraviNiaSuccessActivity::class.java, intent).setup().visible().get()
        val shown = activity.window.decorView
        // the group's barcode and texts come with its detail, loaded as the screen opens
        Screens.waitFor("the group's barcode") { shown.findViewById<ImageView>(R.id.imgBarcode)?.drawable != null }
        assertEquals(activity.getString(R.string.general_yay_barcode_ready), shown.findViewById<TextView>(R.id.txtSuccessDropTitle)!!.text.toString())
        assertEquals(activity.getString(R.string.drop_package_success_scan_shipment_label, "1"), shown.findViewById<TextView>(R.id.txtShipmentCounter)!!.text.toString())
        assertEquals(groupId, shown.findViewById<TextView>(R.id.txtShipmentId)!!.text.toString())
        assertTrue(shown.findViewById<View>(R.id.imgRightArrow)!!.isShown)
    }

    /** J50, J52: agents near the sender on the booked screen and drop agents of the destination. */
    @Test
    fun nearestAgentsAreListed() {
        val groupId = Parcels.book("dropoff")["group_id"].asString
        val success = BraviNiaSuccessViewModelFactory(null, groupId).create(BraviNiaSuccessViewModel::class.java)
        success.fetchQuataVo(LatLng(-6.2441, 106.7991))
        val near = Jobs.await(success.getQuataVoResult()) { it.status != Status.LOADING }.data!!.data
        assertEquals("POS Kebayoran", near.first().name)
        flow.value.loadNearestAgents("COBLONG, BANDUNG")
        assertEquals(listOf("POS Dago"), Jobs.await(flow.value.nearestAgentsLiveData).map { it.nameLabel })
    }

    /** J45: a destination the network does not serve and an overweight parcel stop the receiver step with their own errors. */
    @Test
    fun tariffRefusalsAreTold() {
        val flow = flow.value
        val routes = Jobs.await(flow.routesLiveData) { it.status != Status.LOADING }.data!!
        flow.setOriginRoute(routes.first { it.tariffApiElement == "KEBAYORAN BARU, JAKARTA SELATAN" })
        flow.setReceiverData(ReceiverData(name = "Siti", phone = PhoneNumber("081298765432"), route = "ATLANTIS", address = "Jl. Laut 1"))
        flow.setPackageData(PackageData(categoryName = "Pakaian", weight = 1.0))
        flow.checkTariff(true)
        assertTrue(Jobs.await(flow.tariffStateLiveData) { it.status != Status.LOADING }.error is CheckTariffRouteException)
        flow.setReceiverData(ReceiverData(name = "Siti", phone = PhoneNumber("081298765432"), route = "COBLONG, BANDUNG", address = "Jl. Dago 1"))
        flow.setPackageData(PackageData(categoryName = "Pakaian", weight = 400.0))
        flow.checkTariff(false)
        assertTrue(Jobs.await(flow.tariffStateLiveData) { it.status != Status.LOADING }.error is CheckTariffWeightException)
    }
}
