/*
 * Sets the images of four numbered ProcessN icon views, their BadgeIcon views, and the visibility
 * of imgProcess12, imgProcess23 and imgProcess34, all chosen from a shipment status code. Two
 * constructors take either a status or a list of history entries plus a parent ViewGroup. They
 * inflate the layout into that parent and then call showStatusIcons right away. The plain Context
 * constructors inflate nothing. showStatusIcons sorts the statuses into branches, each writing a
 * fixed set of resource values, and any status not listed, or null, takes the else branch.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ShipmentStatusSummariesBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTix
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import app.ui4.ViewBindingProvider

class ShipmentStatusSummaryView : View, ViewBindingProvider<ShipmentStatusSummariesBinding> {

    /**
     * Only inflateBinding assigns this, so it is set only by the two ViewGroup constructors. After
     * a Context constructor, reading binding or calling showStatusIcons throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: ShipmentStatusSummariesBinding

    constructor(shipmentStatus: TalvoTixStatus?, rootView: ViewGroup) : super(rootView.context) {
        val layoutInflater = LayoutInflater.from(context)
        // The inflated layout is attached to rootView, not to this View, so the widgets appear
        // inside the caller's parent.
        inflateBinding(layoutInflater, rootView)
        showStatusIcons(shipmentStatus)
    }

    constructor(shipmentHistories: List<TalvoTix>, rootView: ViewGroup) : super(
        rootView.context
    ) {
        val layoutInflater = LayoutInflater.from(context)
        inflateBinding(layoutInflater, rootView)
        // Only the first entry's status is used. An empty list or a null statusCode passes null,
        // which lands in the else branch.
        shipmentHistories.firstOrNull().also { talvoTix ->
            val status = talvoTix?.statusCode
            showStatusIcons(status)
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The binding is stored in the field before it is returned, so the constructors and
     * showStatusIcons use the same instance.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ShipmentStatusSummariesBinding.inflate(inflater, container, true).also {
            binding = it
        }

    /**
     * No branch hides imgProcess12, imgProcess23 or imgProcess34 or clears a BadgeIcon. A second
     * call on the same binding therefore keeps whatever an earlier call made visible or set, and
     * branches only add to it.
     */
    fun showStatusIcons(lastStatus: TalvoTixStatus?) {
        binding.apply {
            when (lastStatus) {
                // Sets the four ProcessN icons only, with no badge and no visibility change. Icons
                // 2 to 4 match the else branch; icon 1 differs.
                TalvoTixStatus.SHPCRT,
                TalvoTixStatus.SHPSCD,
                TalvoTixStatus.CRRSRC,
                TalvoTixStatus.CRROTW,
                TalvoTixStatus.TFPREQ,
                TalvoTixStatus.CRRCNC,
                TalvoTixStatus.CRRPIC,
                TalvoTixStatus.CRRQUE,
                TalvoTixStatus.DRPCRT,
                TalvoTixStatus.DRPIDM,
                TalvoTixStatus.CRRNRS -> {
                    imgProcess1Icon.setImageResource(2131232894)
                    imgProcess2Icon.setImageResource(2131232895)
                    imgProcess3Icon.setImageResource(2131232898)
                    imgProcess4Icon.setImageResource(2131232901)
                }

                // Icon 1 gets 2131232893 with the 2131232906 badge, and imgProcess12 shows. Icon 2
                // gets 2131232897, a value no other branch sets. Icons 3 and 4 are the same as in
                // the first branch.
                TalvoTixStatus.CRRDON,
                TalvoTixStatus.BKD,
                TalvoTixStatus.PUP,
                TalvoTixStatus.OCC_EXP -> {
                    imgProcess1Icon.setImageResource(2131232893)
                    imgProcess1BadgeIcon.setImageResource(2131232906)
                    imgProcess12.visibility = View.VISIBLE
                    imgProcess2Icon.setImageResource(2131232897)
                    imgProcess3Icon.setImageResource(2131232898)
                    imgProcess4Icon.setImageResource(2131232901)
                }

                // Uses the same four icons as the first branch, plus a badge on icon 1 with the
                // 2131232905 value. No imgProcess view is made visible.
                TalvoTixStatus.CSTCNC,
                TalvoTixStatus.ADMCNC,
                TalvoTixStatus.PAYCNC,
                TalvoTixStatus.ADPCNC -> {
                    imgProcess1Icon.setImageResource(2131232894)
                    imgProcess1BadgeIcon.setImageResource(2131232905)
                    imgProcess2Icon.setImageResource(2131232895)
                    imgProcess3Icon.setImageResource(2131232898)
                    imgProcess4Icon.setImageResource(2131232901)
                }

                // Icons 1 and 2 get the 2131232906 badge, imgProcess12 and imgProcess23 show, and
                // icon 3 takes 2131232900. The large group further down writes exactly the same
                // values.
                TalvoTixStatus.STI,
                TalvoTixStatus.STI_SC,
                TalvoTixStatus.BAGGING -> {
                    imgProcess1Icon.setImageResource(2131232893)
                    imgProcess1BadgeIcon.setImageResource(2131232906)
                    imgProcess12.visibility = View.VISIBLE
                    imgProcess2Icon.setImageResource(2131232896)
                    imgProcess2BadgeIcon.setImageResource(2131232906)
                    imgProcess23.visibility = View.VISIBLE
                    imgProcess3Icon.setImageResource(2131232900)
                    imgProcess4Icon.setImageResource(2131232901)
                }

                // Matches the previous group for icon 1. Icon 2's badge is 2131232905 instead,
                // imgProcess23 is not shown, and icon 3 keeps 2131232898.
                TalvoTixStatus.CNX -> {
                    imgProcess1Icon.setImageResource(2131232893)
                    imgProcess1BadgeIcon.setImageResource(2131232906)
                    imgProcess12.visibility = View.VISIBLE
                    imgProcess2Icon.setImageResource(2131232896)
                    imgProcess2BadgeIcon.setImageResource(2131232905)
                    imgProcess3Icon.setImageResource(2131232898)
                    imgProcess4Icon.setImageResource(2131232901)
                }

                // Writes the same values as the STI group: two badged icons, with imgProcess12 and
                // imgProcess23 visible.
                TalvoTixStatus.ECARGO,
                TalvoTixStatus.TRUCK,
                TalvoTixStatus.STIDEST,
                TalvoTixStatus.CARGO_TRAIN,
                TalvoTixStatus.CARGO_TRUCK,
                TalvoTixStatus.CARGO_PLANE,
                TalvoTixStatus.REJECTED,
                TalvoTixStatus.TRANSIT,
                TalvoTixStatus.PICKUP_TRUCKING,
                TalvoTixStatus.STIDEST_SC,
                TalvoTixStatus.CARGO_SHIP,
                TalvoTixStatus.OCC,
                TalvoTixStatus.INT_STI,
                TalvoTixStatus.OCC_IMP,
                TalvoTixStatus.OCC_HAL,
                TalvoTixStatus.DROPOFF_TRUCKING -> {
                    imgProcess1Icon.setImageResource(2131232893)
                    imgProcess1BadgeIcon.setImageResource(2131232906)
                    imgProcess12.visibility = View.VISIBLE
                    imgProcess2Icon.setImageResource(2131232896)
                    imgProcess2BadgeIcon.setImageResource(2131232906)
                    imgProcess23.visibility = View.VISIBLE
                    imgProcess3Icon.setImageResource(2131232900)
                    imgProcess4Icon.setImageResource(2131232901)
                }

                // Three badged icons, all three imgProcess views visible, and icon 4 set to
                // 2131232903, a value no other branch uses.
                TalvoTixStatus.DEX,
                TalvoTixStatus.DEL,
                TalvoTixStatus.HAL -> {
                    imgProcess1Icon.setImageResource(2131232893)
                    imgProcess1BadgeIcon.setImageResource(2131232906)
                    imgProcess12.visibility = View.VISIBLE
                    imgProcess2Icon.setImageResource(2131232896)
                    imgProcess2BadgeIcon.setImageResource(2131232906)
                    imgProcess23.visibility = View.VISIBLE
                    imgProcess3Icon.setImageResource(2131232899)
                    imgProcess3BadgeIcon.setImageResource(2131232906)
                    imgProcess34.visibility = View.VISIBLE
                    imgProcess4Icon.setImageResource(2131232903)
                }

                // Matches the STI group for icons 1 and 2. Icon 3 takes 2131232899 with the
                // 2131232905 badge, and imgProcess34 stays as it was.
                TalvoTixStatus.SCRAP,
                TalvoTixStatus.MISSING,
                TalvoTixStatus.NOT_RECEIVED,
                TalvoTixStatus.DAMAGE,
                TalvoTixStatus.MISBOOKING -> {
                    imgProcess1Icon.setImageResource(2131232893)
                    imgProcess1BadgeIcon.setImageResource(2131232906)
                    imgProcess12.visibility = View.VISIBLE
                    imgProcess2Icon.setImageResource(2131232896)
                    imgProcess2BadgeIcon.setImageResource(2131232906)
                    imgProcess23.visibility = View.VISIBLE
                    imgProcess3Icon.setImageResource(2131232899)
                    imgProcess3BadgeIcon.setImageResource(2131232905)
                    imgProcess4Icon.setImageResource(2131232901)
                }

                // This is the only branch that badges all four icons with 2131232906; icon 4 gets
                // 2131232902.
                TalvoTixStatus.POD -> {
                    imgProcess1Icon.setImageResource(2131232893)
                    imgProcess1BadgeIcon.setImageResource(2131232906)
                    imgProcess12.visibility = View.VISIBLE
                    imgProcess2Icon.setImageResource(2131232896)
                    imgProcess2BadgeIcon.setImageResource(2131232906)
                    imgProcess23.visibility = View.VISIBLE
                    imgProcess3Icon.setImageResource(2131232899)
                    imgProcess3BadgeIcon.setImageResource(2131232906)
                    imgProcess34.visibility = View.VISIBLE
                    imgProcess4Icon.setImageResource(2131232902)
                    imgProcess4BadgeIcon.setImageResource(2131232906)
                }

                // Identical to POD except icon 4's badge, which here is the named
                // status_codrej_warning drawable instead of 2131232906.
                TalvoTixStatus.CODREJ,
                TalvoTixStatus.CLAIM,
                TalvoTixStatus.RTS,
                TalvoTixStatus.STT_ADJUSTED_POD,
                TalvoTixStatus.RTSHQ,
                TalvoTixStatus.REROUTE -> {
                    imgProcess1Icon.setImageResource(2131232893)
                    imgProcess1BadgeIcon.setImageResource(2131232906)
                    imgProcess12.visibility = View.VISIBLE
                    imgProcess2Icon.setImageResource(2131232896)
                    imgProcess2BadgeIcon.setImageResource(2131232906)
                    imgProcess23.visibility = View.VISIBLE
                    imgProcess3Icon.setImageResource(2131232899)
                    imgProcess3BadgeIcon.setImageResource(2131232906)
                    imgProcess34.visibility = View.VISIBLE
                    imgProcess4Icon.setImageResource(2131232902)
                    imgProcess4BadgeIcon.setImageResource(R.drawable.status_codrej_warning)
                }

                else -> {
                    // Reached for null and for any status not listed above. Only the four icons
                    // are set, and icon 1 gets 2131232892, a value no other branch uses.
                    imgProcess1Icon.setImageResource(2131232892)
                    imgProcess2Icon.setImageResource(2131232895)
                    imgProcess3Icon.setImageResource(2131232898)
                    imgProcess4Icon.setImageResource(2131232901)
                }
            }
        }
    }
}
