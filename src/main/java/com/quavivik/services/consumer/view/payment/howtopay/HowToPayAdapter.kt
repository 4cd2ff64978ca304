/*
 * Renders a list of how-to-pay sections and gives each row its own nested adapter that numbers
 * that section's step strings. A row has two layouts. When virtualAccount is set, it is a
 * collapsible block whose header click toggles the steps and rotates a chevron. Otherwise it is a
 * plain title above a step list that is always shown. virtualAccount has to be set before rows are
 * bound, because every bind reads it.
 */
package com.quavivik.services.consumer.view.payment.howtopay

import androidx.core.view.isVisible
import app.ui.binding.ContentIndexBinding
import bindings.HowToPayListRowBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.HowToPay
import app.ui4.ItemAdapter

/**
 * Adapter to display how to pay contents
 */

internal class HowToPayAdapter(
    howToPays: List<HowToPay.HowToPayContent>
) : ItemAdapter<HowToPay.HowToPayContent>(howToPays.toMutableList(), R.layout.how_to_pay_list_row) {

    internal var virtualAccount: Boolean = false

    /**
     * Attribute to enable auto expand only the first block on how to pay va (optional)
     */
    private var autoExpandFirst: Boolean = true

    init {
        viewConfigurator = { howToPay, view ->
            val howToPayItemAdapter = HowToPayItemAdapter(howToPay.contents.toMutableList())
            val binding = HowToPayListRowBinding.bind(view)
            binding.apply {
                clVA.isVisible = virtualAccount
                clDefault.isVisible = !virtualAccount
                if (virtualAccount) {
                    txtTitleSection.text = howToPay.title
                    rvDescription.adapter = howToPayItemAdapter
                    clVA.setOnClickListener {
                        toggleDescription()
                    }
                    // Bound row views can be reused, so any running chevron animation is cancelled
                    // and the block is reset to collapsed before the first-item check below can
                    // reopen it.
                    imgChevron.animate().cancel()
                    imgChevron.rotation = 0f
                    rvDescription.isVisible = false
                    vLine.isVisible = false
                    // indexOf returns the first equal element, so only the section at position 0,
                    // or one equal to it, starts expanded.
                    if (autoExpandFirst && items.indexOf(howToPay) == 0) {
                        toggleDescription()
                    }
                } else {
                    txtTitle.text = howToPay.title
                    rvHowToPayItems.adapter = howToPayItemAdapter
                }
            }
            howToPayItemAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Flips the steps and divider together and rotates the chevron to match: 180 degrees when
     * open, 0 when closed.
     */
    private fun HowToPayListRowBinding.toggleDescription() {
        rvDescription.isVisible = !rvDescription.isVisible
        vLine.isVisible = !vLine.isVisible
        if (rvDescription.isVisible) {
            imgChevron.animate().rotation(180f).start()
        } else {
            imgChevron.animate().rotation(0f).start()
        }
    }

    class HowToPayItemAdapter(
        private val howToPayItems: List<String>
    ) : ItemAdapter<String>(howToPayItems.toMutableList(), R.layout.how_to_pay_item_list_row) {

        init {
            viewConfigurator = { item, view ->
                ContentIndexBinding.bind(view).apply {
                    // The label is the 1-based position of the first step equal to item, so the
                    // second step shows "2.".
                    txtIndex.text = "${howToPayItems.indexOf(item) + 1}."
                    txtContent.text = item
                }
            }
        }
    }
}
