/*
 * A RecyclerView row that draws one entry of a status timeline, either a claim's history or a
 * shipment's history. bindClaimHistory and bindHistory each fill in the date, time and description
 * and set up the link below it, then both call bindIndicator to draw the dot and the connecting
 * line. The isTopView and isBottomView flags are fixed when the holder is created, and they decide
 * the emphasised style of the first row and the missing line on the last row. The phone and proof
 * callbacks are given at creation, while the claim-detail callback is passed on each bind.
 */
package com.quavivik.services.consumer.view.claim.detail

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.claim.entity.ClaimHistory
import com.quavivik.services.consumer.domain.claim.entity.ClaimStatus
import com.quavivik.services.consumer.domain.claim.entity.History
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import app.ui.binding.OrderStatusRowBinding
import datetime.DateFormatter
import app.format.TextSpanHelper

class ClaimOrderStatusViewHolder(
    val containerView: View,
    val isTopView: Boolean,
    val isBottomView: Boolean,
    val onPhoneNumberClicked: (phoneNumber: String) -> Unit,
    val onDeliveryProofClicked: (proofUrl: List<String>) -> Unit
) : RecyclerView.ViewHolder(containerView) {

    /**
     * Binds the row layout through itemView, which is the containerView inflated in create.
     */
    val binding = OrderStatusRowBinding.bind(itemView)

    companion object {
        // Inflates the row without attaching it to the parent, as RecyclerView requires, and maps
        // isFirstIndex to isTopView and isLastView to isBottomView.
        fun create(
            parent: ViewGroup,
            isFirstIndex: Boolean,
            isLastView: Boolean,
            onPhoneNumberClicked: (
                phoneNumber: String
            ) -> Unit,
            onDeliveryProofClicked: (
                proofUrl: List<String>
            ) -> Unit

        ): ClaimOrderStatusViewHolder = ClaimOrderStatusViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.order_status_row,
                parent,
                false
            ),
            isFirstIndex,
            isLastView,
            onPhoneNumberClicked,
            onDeliveryProofClicked
        )
    }

    /**
     * Gives the description the semi-bold font and the shades5 colour; only the top row calls
     * this.
     */
    fun applyTermsStyle() {
        val faceRegular = ResourcesCompat.getFont(
            containerView.context,
            R.font.montserrat_semi_bold
        )
        binding.txtDescription.apply {
            setTextColor(ContextCompat.getColor(containerView.context, R.color.shades5))
            typeface = faceRegular
        }
    }

    fun bindClaimHistory(
        item: ClaimHistory,
        gotoNextPageCallback: (claimHistory: ClaimHistory) -> Unit
    ) {
        // The date is still formatted when it is hidden, so the text is ready if the flag is later
        // true.
        binding.txtDate.isVisible = item.shouldShowDate
        binding.txtDate.text = DateFormatter.formatDate(item.historyCreatedAt, "dd MMM yyyy")
        binding.txtTime.text = DateFormatter.formatDate(item.historyCreatedAt, "HH:mm")
        binding.txtDescription.text = item.description

        if (isTopView) {
            applyTermsStyle()
        }

        binding.txtSeeProofDelivery.apply {
            // The double negation works out to REJECT or PAID, so the link shows only for those
            // two states: REJECT gets the terms label and PAID gets the see-detail label.
            val validClaimShowed = (item.status != ClaimStatus.REJECT &&
                    item.status != ClaimStatus.PAID).not()
            isVisible = validClaimShowed
            if (item.status == ClaimStatus.REJECT) {
                text = context.getString(R.string.claim_detail_terms_condition_claim_label)
            } else {
                text = context.getString(R.string.home_balance_see_detail)
            }
            // Passes the whole ClaimHistory so the caller can decide where to go.
            setOnClickListener {
                gotoNextPageCallback.invoke(item)
            }
        }

        bindIndicator(
            claimHistory = item
        )
    }

    fun bindHistory(item: History) {
        binding.txtDate.isVisible = item.shouldShowDate
        binding.txtDate.text = DateFormatter.formatDate(item.createdAt, "dd MMM yyyy")
        binding.txtTime.text = DateFormatter.formatDate(item.createdAt, "HH:mm")
        binding.txtDescription.text = item.longStatus

        if (isTopView) {
            applyTermsStyle()

            // The clickable target is the local form of the driver number in parentheses, and the
            // callback receives it without the parentheses.
            val phoneNumberFiltered = PhoneNumber(item.driverNumber).localNumber
            val phoneNumber = "($phoneNumberFiltered)"
            // Delivered entries show the driver's number as a clickable span
            if (item.driverNumber.isNotEmpty() && (item.statusId == TalvoTixStatus.DEL)) {
                // The text given to the helper is longStatus with "+62" replaced by "0", while the
                // plain text set above keeps the original.
                val spanBold = TextSpanHelper.buildSpannableText(
                    containerView.context,
                    item.longStatus.replace("+62", "0"),
                    listOf(mapOf(
                        "SPAN_STRING" to phoneNumber,
                        "SPAN_COLOR" to R.color.blue4,
                        "SPAN_FACE" to R.font.montserrat_semi_bold,
                        "SPAN_ONCLICK" to {
                            onPhoneNumberClicked.invoke(phoneNumberFiltered)
                        }
                    ))
                )
                // Clickable spans only get taps when the TextView uses a link movement method.
                binding.txtDescription.movementMethod = LinkMovementMethod.getInstance()
                // Replaces the plain description set earlier for delivered top rows that have a
                // driver number.
                binding.txtDescription.setText(spanBold, TextView.BufferType.SPANNABLE)
            }

            // On the top row the date and time are rebuilt as spans that colour and bold the whole
            // string, replacing the plain text set above.
            val spanDateBold = TextSpanHelper.buildSpannableText(
                containerView.context,
                DateFormatter.formatDate(item.createdAt, "dd MMM yyyy"),
                listOf(mapOf(
                    "SPAN_STRING" to DateFormatter.formatDate(item.createdAt, "dd MMM yyyy"),
                    "SPAN_COLOR" to R.color.shades5,
                    "SPAN_FACE" to R.font.montserrat_semi_bold
                ))
            )

            val spanTimeBold = TextSpanHelper.buildSpannableText(
                containerView.context,
                DateFormatter.formatDate(item.createdAt, "HH:mm"),
                listOf(mapOf(
                    "SPAN_STRING" to DateFormatter.formatDate(item.createdAt, "HH:mm"),
                    "SPAN_COLOR" to R.color.shades5,
                    "SPAN_FACE" to R.font.montserrat_semi_bold
                ))
            )

            binding.txtDate.text = spanDateBold
            binding.txtTime.text = spanTimeBold
        }

        bindIndicator(
            history = item
        )

        // The proof link needs both a proof-type status (POD or CODREJ) and a non-null proof list.
        val isPODStatus = (item.statusId == TalvoTixStatus.POD ||
                item.statusId == TalvoTixStatus.CODREJ) &&
                item.proofs != null

        binding.txtSeeProofDelivery.apply {
            isVisible = isPODStatus
            // A listener is set only when proofs exist; the callback gets the full list of proof
            // URLs.
            item.proofs?.let { proofUrls ->
                setOnClickListener {
                    onDeliveryProofClicked.invoke(proofUrls)
                }
            }
        }
    }

    /**
     * Callers pass exactly one of the two entries, and the one left as null counts as not asking
     * for a line.
     */
    fun bindIndicator(
        history: History? = null,
        claimHistory: ClaimHistory? = null
    ) {
        val imgResHead = if (isTopView) {
            R.drawable.bg_order_status_indicator_head_filled
        } else {
            R.drawable.bg_order_status_indicator_head
        }

        binding.imgIndicatorHead.setImageResource(imgResHead)

        // The line is hidden on the bottom row in any case, and otherwise unless an entry sets
        // shouldShowConnectingLine to true; for example, a middle row with the flag false has no
        // line.
        val isHideConnectingLine = isBottomView || (
                history?.shouldShowConnectingLine != true &&
                    claimHistory?.shouldShowConnectingLine != true
                )

        binding.viewIndicatorLine.isVisible = isHideConnectingLine.not()
        // The top row's line uses the red drawable and all other rows use the plain one.
        binding.viewIndicatorLine.background = ContextCompat.getDrawable(
            containerView.context,
            if (isTopView) {
                R.drawable.bg_order_status_indicator_line_red
            } else {
                R.drawable.bg_order_status_indicator_line
            }
        )
    }
}
