/*
 * A bottom sheet showing a shipment while a courier is searched for: sender, first recipient,
 * shipment or group id, commodity and an estimated pickup message. newInstance stores the
 * shipment, callbacks and config values in plain fields, and setupViews reads them to fill the
 * views, branching on whether the shipment is scanned and whether it holds exactly one package.
 * For unscanned shipments a one-second timer keeps re-checking whether the cancel option may
 * appear. The pickup message comes from the matching slot config entry when a usable time slot
 * exists, and otherwise from the pickup expiry time. Shipments with several packages can expand
 * and collapse a list of the remaining packages.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.config.entity.SlotTimeData
import com.quavivik.services.consumer.domain.shipment.entity.DetailPackage
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.createColorStateListSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags
import app.shipment6.CourierSearchItemViewHolder
import app.ui.binding.SearchingCourierBottomSheetDialogBinding
import app.util2.ScheduleUtils as DateFormatUtils
import util.DateUtils2
import app.ui3.NotificationNavigator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import app.format.TextSpanHelper
import app.util.highlightStrings
import app.ui4.ViewBindingProvider

class SearchingCourierBottomSheetDialog : BaseSheetDialogFragment(),
    ViewBindingProvider<SearchingCourierBottomSheetDialogBinding> {
    /**
     * Assigned in inflateBinding, so any view access before onCreateView has run fails as an
     * uninitialized lateinit property.
     */
    override lateinit var binding: SearchingCourierBottomSheetDialogBinding
    private var shipment: Shipment? = null
    /**
     * Tracks whether the extra package views are currently shown; only togglePackageList reads and
     * flips it.
     */
    private var packagesExpanded = false
    /**
     * These values live only in fields set by newInstance, not in the arguments Bundle, so an
     * instance built any other way keeps these defaults and the callbacks stay null.
     */
    private var onCancelShipmentClicked: (() -> Unit)? = null
    private var onCreateNewShipmentClicked: ((statusCode: String) -> Unit)? = null
    private var multiplePickupStatus = false
    private var sameDayTrackingLimitTime: String? = null
    /**
     * Slot config entries, looked up by id in bindPickupSlotInfo to pick the message and color for
     * the current time.
     */
    private var slotTimeDataList: MutableList<SlotTimeData> = mutableListOf()
    /**
     * Message template with a %s placeholder and semibold markup; an empty value hides the pickup
     * booster row.
     */
    private var pickupBoosterLateInfo = ""
    /**
     * Overwritten on every timer tick, because updateCancelShipmentVisibility recomputes it from
     * the pickup expiry each time.
     */
    private var estimatedDate: Date = Date()

    companion object {
        fun newInstance(
            shipment: Shipment,
            onCancelShipmentClicked: () -> Unit,
            onCreateNewShipmentClicked: (statusCode: String) -> Unit,
            multiplePickupStatus: Boolean,
            sameDayTrackingLimitTime: String?,
            crrSrcPageInfo: MutableList<SlotTimeData>,
            pickupBoosterLateInfo: String
        ): SearchingCourierBottomSheetDialog = SearchingCourierBottomSheetDialog().apply {
            this.shipment = shipment
            this.onCancelShipmentClicked = onCancelShipmentClicked
            this.onCreateNewShipmentClicked = onCreateNewShipmentClicked
            this.multiplePickupStatus = multiplePickupStatus
            this.sameDayTrackingLimitTime = sameDayTrackingLimitTime
            this.slotTimeDataList = crrSrcPageInfo
            this.pickupBoosterLateInfo = pickupBoosterLateInfo
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SearchingCourierBottomSheetDialogBinding {
        binding = SearchingCourierBottomSheetDialogBinding.inflate(
            inflater,
            container,
            false
        )

        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    // Re-checks every second whether the cancel option should be shown
    private fun startCancelVisibilityCheck() {
        shipment?.let {
            // Initial delay 0 makes the first check run at once, then once per second; results are
            // observed on the main thread because the callback changes view visibility.
            val timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // The subscription is passed to addDisposable; with a null shipment no timer is
            // started at all.
            addDisposable(timer.safeSubscribe {
                updateCancelShipmentVisibility()
            })
        }
    }

    /**
     * The deadline is pickup expiry plus 5 minutes; once the current time reaches it, the cancel
     * option is shown. Visibility is only ever set to true here, so once shown it stays shown.
     * Example: expiry 10:00 gives a deadline of 10:05; a tick at 10:07 advances the deadline to
     * 10:25 and shows the cancel text.
     */
    private fun updateCancelShipmentVisibility() {
        shipment?.pickup?.expiredAt?.let { date ->
            DateUtils2.add(
                date = date,
                field = Calendar.MINUTE,
                amount = 5
            )?.let {
                estimatedDate = it

                // Before the deadline nothing changes, so the cancel text keeps whatever
                // visibility the layout or setupViews gave it.
                if (Date().time >= estimatedDate.time) {
                    // Move the deadline past the current time in 20-minute steps
                    while (Date().time >= estimatedDate.time) {
                        estimatedDate = DateUtils2.add(
                            date = estimatedDate,
                            field = Calendar.MINUTE,
                            amount = 20
                        )
                    }
                    binding.txtCancelShipment.isVisible = true
                }
            }
        }
    }

    override fun setupViews() {
        super.setupViews()

        // With a null shipment nothing is bound, not even click listeners, but the sheet is also
        // not expanded.
        shipment?.let { shipment ->
            val isSameDay =
                shipment.detailPackage?.firstOrNull()?.productType == TariffProductType.SAMEDAY

            val context = binding.root.context

            // A scanned shipment shows the schedule title, a white-tinted calendar icon and the
            // cancel option straight away, and skips the cancel timer.
            if (shipment.isShipmentScanned()) {
                binding.lvIllustration.setAnimation(R.raw.anim_pickup_loading)
                binding.txtTitle.text =
                    getString(R.string.searching_courier_dialog_schedule_title)
                binding.ivEstimationIcon.setImageResource(R.drawable.ics_f_calendar)
                binding.ivEstimationIcon.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextCompat.getColor(context, R.color.white),
                        BlendModeCompat.SRC_ATOP
                    )

                binding.txtCancelShipment.isVisible = true

                binding.txtPackageMessage.text =
                    getString(R.string.searching_courier_dialog_ready_your_package_message)
            } else {
                startCancelVisibilityCheck()
            }

            binding.btnCreateNewShipment.isVisible = multiplePickupStatus

            binding.txtSenderName.text = shipment.pickup?.fullname
            binding.txtSenderAddress.text = shipment.pickup?.address

            shipment.detailPackage?.let { detailPackages ->
                if (detailPackages.isNotEmpty()) {
                    // An empty or null recipient name falls back to the numbered package template
                    // with number 1; togglePackageList numbers the remaining packages from 2
                    // onward.
                    val name = detailPackages.first().recipientName?.takeIf { it.isNotEmpty() }
                        ?: getString(
                            R.string.same_day_package_template,
                            1
                        )
                    binding.txtReceiverName.text = name

                    val addressText = detailPackages.first().address
                    // Visibility depends only on the address; the destination is appended to the
                    // text without its own check.
                    binding.txtReceiverAddress.isVisible = !addressText.isNullOrEmpty()
                    binding.txtReceiverAddress.text =
                        "${detailPackages.first().address}, ${detailPackages.first().destination}"

                    binding.ivCopyFirstShipmentId.setOnClickListener {
                        onCopyShipmentIdClick(detailPackages.first().packageId.orEmpty())
                    }
                }
            }

            binding.txtCancelShipment.setOnClickListener {
                onCancelShipmentClicked?.invoke()
            }

            binding.btnCreateNewShipment.setOnClickListener {
                // Passes the status code of the last history entry, or an empty string when any
                // step of that chain is null.
                onCreateNewShipmentClicked?.invoke(shipment.lastHistory?.statusCode?.value.orEmpty())
            }

            binding.ivCopySingleShipmentId.setOnClickListener {
                onCopyShipmentIdClick(
                    shipment.detailPackage?.first()?.packageId.orEmpty()
                )
            }

            bindPickupSlotInfo(context)

            // The same-day info row appears only for same-day shipments past the tracking limit;
            // isTrackingLimitExceeded also sets the row's text as a side effect.
            binding.llSameDayInfo.isVisible = isSameDay && isTrackingLimitExceeded()

            // Exactly one package uses the single layout; a null list, an empty list or two or
            // more packages all go to the multiple layout.
            if (shipment.detailPackage?.size == 1) {
                bindSinglePackageSection(shipment, isSameDay)
                val detailPackage = shipment.detailPackage?.firstOrNull()
                // Recipient info is hidden only when the name is an empty string; a null name
                // makes the comparison null, which is not equal to false, so the info stays
                // visible.
                if (detailPackage != null && detailPackage.recipientName?.isNotEmpty() == false) {
                    hideRecipientInfo()
                }
            } else {
                bindMultiplePackageSection(shipment, isSameDay)
            }

            expandBottomSheet()
        }
    }

    private fun hideRecipientInfo() {
        binding.clFooter.isVisible = false
        binding.clMultiplePackageSection.isVisible = false
        binding.ivReceiverLocation.isVisible = false
        binding.ivConnectingLine.isVisible = false
        binding.vSeparator3.isVisible = false
        binding.txtReceiverName.isVisible = false
        binding.txtReceiverAddress.isVisible = false
    }

    /**
     * The slot path runs only when a slot exists, the shipment is not scanned and both slot times
     * are non-empty; in every other case the message falls back to bindEstimatedTime with the
     * pickup expiry, if there is one.
     */
    private fun bindPickupSlotInfo(context: Context) {
        val pickupSlot = shipment?.pickup?.timeSlot
        val isScanned = shipment?.isShipmentScanned() == true
        if (pickupSlot != null && !isScanned && pickupSlot.startTimePickup.isNotEmpty() && pickupSlot.endTimePickup.isNotEmpty()) {
            val startTimePickup = pickupSlot.startTimePickup
            val endTimePickup = pickupSlot.endTimePickup

            val startHour = Calendar.getInstance()
            val endHour = Calendar.getInstance()

            // Times are expected as "HH:mm": the part before the colon becomes the hour, the part
            // after it the minute, on today's date. Example: "09:30" sets 9 and 30, while seconds
            // keep the current value.
            startHour.set(Calendar.HOUR_OF_DAY, startTimePickup.split(":").first().toInt())
            startHour.set(Calendar.MINUTE, startTimePickup.split(":").last().toInt())

            endHour.set(Calendar.HOUR_OF_DAY, endTimePickup.split(":").first().toInt())
            endHour.set(Calendar.MINUTE, endTimePickup.split(":").last().toInt())

            val currentTime = Calendar.getInstance()

            // Example: a slot 09:00–11:00 with now at 08:40 gives BEFORE_START, at 10:15
            // BEFORE_END and at 11:20 AFTER_END; before and after are strict, so a time equal to
            // either bound falls into the else branch.
            val slotTimeId = when {
                currentTime.before(startHour) -> {
                    SlotTimeData.Id.BEFORE_START_SLOT_TIME
                }
                currentTime.after(endHour) -> {
                    SlotTimeData.Id.AFTER_END_SLOT_TIME
                }
                else -> {
                    SlotTimeData.Id.BEFORE_END_SLOT_TIME
                }
            }

            // With no config entry for the chosen id the method returns here, leaving the estimate
            // text unset and skipping the expiry fallback as well.
            val slotTimeData = slotTimeDataList.find { it.id == slotTimeId.value } ?: return

            // A missing or unparsable color string falls back to black.
            val colorTxt = try {
                Color.parseColor(slotTimeData.color)
            } catch (e: Exception) {
                ContextCompat.getColor(context, android.R.color.black)
            }
            // The semibold fragments are taken from the raw message before tags are stripped, so
            // they can be styled again inside the plain text.
            val htmlTextList = slotTimeData.message.extractSemiBoldTexts()

            // The %s placeholder gets the start time before the slot and the end time otherwise;
            // the fragments get the same substitution so they still match the substituted full
            // text.
            binding.txtEstimatedTime.text = TextSpanHelper.buildSpannableText(
                context,
                fullString = slotTimeData.message.replace(
                    "%s",
                    when (slotTimeId) {
                        SlotTimeData.Id.BEFORE_START_SLOT_TIME -> startTimePickup
                        else -> endTimePickup
                    }
                ).stripHtmlTags(),
                listSpanString = htmlTextList.map {
                    it.replace(
                        "%s",
                        when (slotTimeId) {
                            SlotTimeData.Id.BEFORE_START_SLOT_TIME -> startTimePickup
                            else -> endTimePickup
                        }
                    ).createBoldSpanMap(
                        colorRes = R.color.white
                    )
                }
            )
            // The config color tints both the estimate pill and the courier search background.
            binding.llEstimateTime.backgroundTintList = ColorStateList.valueOf(colorTxt)
            binding.ivCourierSearchBackground.backgroundTintList =
                ColorStateList.valueOf(colorTxt)

            // The booster row shows only for status "ACTIVE" with a non-empty info text.
            binding.llPickupBooster.visibility =
                if (shipment?.pickupBoosterStatus == "ACTIVE" && pickupBoosterLateInfo.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            val htmlTextListBooster = pickupBoosterLateInfo.extractSemiBoldTexts()

            // The booster text always uses the slot end time for %s, whatever slot state was
            // chosen above.
            binding.txtPickupBoosterInfo.setTextColor(colorTxt)
            binding.txtPickupBoosterInfo.text = TextSpanHelper.buildSpannableText(
                context,
                fullString = pickupBoosterLateInfo.replace(
                    "%s",
                    endTimePickup
                ).stripHtmlTags(),
                listSpanString = htmlTextListBooster.map {
                    it.replace(
                        "%s",
                        endTimePickup
                    ).createColorStateListSpanMap(
                        colorStateList = ColorStateList.valueOf(colorTxt)
                    )
                }
            )
            // Returns so the expiry-based fallback below does not overwrite the slot message.
            return
        }

        shipment?.pickup?.expiredAt?.let { bindEstimatedTime(it) }
    }

    /**
     * Keeps the group id label from the layout and shows the first package's id and commodity;
     * commodity views are hidden for same-day shipments.
     */
    private fun bindMultiplePackageSection(shipment: Shipment, isSameDay: Boolean) {
        shipment.detailPackage?.let { detailPackage ->
            if (detailPackage.isNotEmpty()) {
                binding.txtShipmentId.text = detailPackage.first().packageId
                binding.txtCommodity.text = detailPackage.first().commodityName
            }
        }

        binding.ivCommodity.isVisible = !isSameDay
        binding.txtCommodity.isVisible = !isSameDay
        binding.txtGroupId.text = shipment.groupId
        binding.clSinglePackageSection.isVisible = false
        binding.ivCopySingleShipmentId.isVisible = false
        // The count of other packages is the list size minus one, for example 2 for a shipment
        // with three packages.
        binding.txtButtonText.text =
            getString(
                R.string.searching_courier_dialog_other_package_template,
                shipment.detailPackage?.let {
                    it.size - 1
                }
            )
        binding.txtButtonText.setOnClickListener {
            shipment.detailPackage?.let { detailPackages ->
                val otherPackages = detailPackages.takeLast(detailPackages.size - 1)
                togglePackageList(otherPackages, isSameDay)
            }
        }
    }

    /**
     * Reuses the group id row to show the shipment id with a clipboard icon, and moves copying to
     * the single-package copy icon.
     */
    private fun bindSinglePackageSection(shipment: Shipment, isSameDay: Boolean) {
        Glide.with(this)
            .load(R.drawable.ics_o_clipboard)
            .into(binding.ivGroupId)
        binding.txtGroupIdLabel.text = getString(R.string.shipment_detail_shipment_id_label)
        binding.txtGroupId.text = shipment.id

        binding.ivCopySingleShipmentId.isVisible = true
        binding.ivCopyFirstShipmentId.isVisible = false
        binding.clMultiplePackageSection.isVisible = false
        binding.txtButtonText.isVisible = false

        binding.vSingleCommodity.isVisible = !isSameDay
        binding.txtSingleCommodity.isVisible = isSameDay.not()
        binding.txtSingleCommodity.text = shipment.detailPackage?.first()?.commodityName
    }

    private fun onCopyShipmentIdClick(shipmentId: String) {
        val toastMsg = getString(R.string.shipment_detail_copied_shipmentid)
        // The toast is shown inside the dialog window's decor view.
        val toastLayout = dialog?.window?.decorView as ViewGroup
        NotificationNavigator.copyToClipboard(
            this,
            textLabel = "",
            text = shipmentId,
            toastMessage = toastMsg,
            showToast = true,
            toastLayout = toastLayout
        )
    }

    /**
     * Scanned shipments never take the slot path, so they arrive here whenever a pickup expiry
     * exists.
     */
    private fun bindEstimatedTime(date: Date) {
        if (shipment?.isShipmentScanned() == true) {
            binding.llEstimateTime.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.purple4
            )
            binding.ivCourierSearchBackground.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.purple4
            )
            // The schedule shown is 15 minutes before expiry, for example 13:45 for an expiry of
            // 14:00, with the day and time highlighted.
            val dateTime = DateUtils2.add(
                date = date,
                field = Calendar.MINUTE,
                amount = -15
            )
            val time = DateFormatUtils.formatDate(
                dateTime,
                "HH:mm"
            )
            val day = DateFormatUtils.formatDate(
                dateTime,
                "dd MMMM"
            )
            val message = getString(
                R.string.searching_courier_dialog_estimated_schedule_message_template,
                day,
                time
            )
            binding.txtEstimatedTime.highlightStrings(
                message,
                arrayOf(day, time)
            )
        } else {
            // Unscanned shipments show the expiry time itself, formatted as HH:mm.
            val time = DateFormatUtils.formatDate(date, "HH:mm")

            val message = getString(
                R.string.searching_courier_dialog_estimated_time_message_template,
                time
            )

            binding.txtEstimatedTime.highlightStrings(
                message,
                arrayOf(time)
            )
        }
    }

    /**
     * Places the limit "HH:mm" on today's date and returns true only when now is strictly later,
     * for example limit "15:00" and now 15:30 gives true. A null limit returns false and leaves
     * the info text untouched.
     */
    private fun isTrackingLimitExceeded(): Boolean {
        val currentDate = Calendar.getInstance()

        sameDayTrackingLimitTime?.let {
            DateFormatUtils.parseDate(it, "HH:mm")

            currentDate.set(Calendar.HOUR_OF_DAY, it.split(":").first().toInt())
            currentDate.set(Calendar.MINUTE, it.split(":").last().toInt())

            binding.txtSameDayInfo.text = getString(
                R.string.same_day_tracking_info_message,
                it
            )

            return Calendar.getInstance().after(currentDate)
        }

        return false
    }

    /**
     * Collapsing removes every added view and restores the count label; expanding creates fresh
     * item views each time, naming unnamed packages by their position from 2 onward, since the
     * first package is number 1.
     */
    private fun togglePackageList(otherPackages: List<DetailPackage>, isSameDay: Boolean) {
        if (packagesExpanded) {
            binding.flxPackageList.removeAllViews()
            binding.txtButtonText.text =
                getString(
                    R.string.searching_courier_dialog_other_package_template,
                    shipment?.detailPackage?.let {
                        it.size - 1
                    }
                )
        } else {
            val otherPackageViews = otherPackages.mapIndexed { index, detailPackage ->
                CourierSearchItemViewHolder.create(
                    parent = binding.flxPackageList,
                    name = detailPackage.recipientName?.takeIf { it.isNotEmpty() }
                        ?: getString(
                            R.string.same_day_package_template,
                            index + 2
                        ),
                    address = detailPackage.address.orEmpty(),
                    destination = detailPackage.destination.orEmpty(),
                    shipmentId = detailPackage.packageId.orEmpty(),
                    commodityName = detailPackage.commodityName.orEmpty(),
                    isSameDay = isSameDay
                ).apply {
                    // Each item's copy action goes through the same clipboard and toast path as
                    // the header copy icons.
                    bind {
                        onCopyShipmentIdClick(it)
                    }
                }.itemView
            }

            otherPackageViews.forEach {
                binding.flxPackageList.addView(it)
            }

            binding.txtButtonText.text = getString(R.string.general_hide)
        }

        // Flipped after either branch so the next tap does the opposite.
        packagesExpanded = !packagesExpanded
    }
}
