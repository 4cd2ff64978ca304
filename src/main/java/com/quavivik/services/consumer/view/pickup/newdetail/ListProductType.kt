/*
 * Shows a collapsible list of tariff product types. setData stores the tariff found for each of
 * five types, and the list then shows either one row for the selected type or, once expanded, that
 * row followed by the other types. Expanding builds displayItems in three passes (selected first,
 * then selectable rows, then non-selectable rows) and hands the result to the adapter with a
 * single availability flag from DateFormatter. Clicking a row through the adapter changes
 * selectedType, collapses the list back to one row and then fires onProductTypeChanged. landMode
 * is read on every rebuild and decides whether LANDPACK or JAGOPACK rows may appear.
 */
package com.quavivik.services.consumer.view.pickup.newdetail

import adapter.TariffAdapter
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import datetime.DateFormatter
import com.quavivik.services.consumer.R.id as ViewIds

class ListProductType @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The first callback rebuilds the expanded list through expandView, and the second forwards a
     * product type to onItemClick, so row interaction comes back into this view.
     */
    private val tariffAdapter: TariffAdapter = TariffAdapter(
        {
            expandView()
        }, {
            onItemClick(it)
        }
    )

    /**
     * Filled by setData with dataList minus the type that landMode excludes; the pairs below are
     * built from dataList, not from this list.
     */
    private val visibleTariffs: MutableList<Tariff> = mutableListOf()

    /**
     * Defaults to ONEPACK. addSelectedTariff and submitSelectedTariff read it, and onItemClick
     * overwrites it.
     */
    var selectedType: TariffProductType = TariffProductType.ONEPACK

    var landMode: Boolean = false
        set(value) {
            field = value
        }

    /**
     * Rows handed to the adapter on expand, each a product type with its tariff or null; every
     * expandView call clears and refills it in full.
     */
    private val displayItems = mutableListOf<Pair<TariffProductType, Tariff?>>()

    var selectedTariffId: Int? = null

    /**
     * At construction visibleTariffs is still empty, so this pair and the four below start with a
     * null tariff until setData replaces them.
     */
    private var onePackPair = Pair(
        TariffProductType.ONEPACK,
        visibleTariffs.find {
            it.productType == TariffProductType.ONEPACK
        }
    )

    private var regPackPair = Pair(
        TariffProductType.REGPACK,
        visibleTariffs.find {
            it.productType == TariffProductType.REGPACK
        }
    )

    private var landPackPair = Pair(
        TariffProductType.LANDPACK,
        visibleTariffs.find {
            it.productType == TariffProductType.LANDPACK
        }
    )

    private var bigPackPair = Pair(
        TariffProductType.BIGPACK,
        visibleTariffs.find {
            it.productType == TariffProductType.BIGPACK
        }
    )

    private var jagoPackPair = Pair(
        TariffProductType.JAGOPACK,
        visibleTariffs.find {
            it.productType == TariffProductType.JAGOPACK
        }
    )

    /**
     * Invoked after a row click, once selectedType is updated and the list has collapsed.
     */
    var onProductTypeChanged: (() -> Unit)? = null

    init {
        inflate(context, R.layout.list_product_type_layout, this)
        // Must come after inflate, because the RecyclerView only exists once the layout has been
        // inflated into this view.
        findViewById<RecyclerView>(ViewIds.rvProductType).apply {
            adapter = tariffAdapter
            layoutManager = LinearLayoutManager(context)
            // The row count changes between one row (collapsed) and several (expanded), so the
            // size is not fixed.
            setHasFixedSize(false)
        }
    }

    // Adds the product types that are shown as not selectable, after the selectable ones.
    private fun getDisableTariff() {
        // A type is added here when it is not selected and either has no tariff or is embargoed;
        // ONEPACK also counts as missing when isTariffAvailable is false. Example: with
        // selectedType REGPACK and a ONEPACK tariff present but unavailable, the outer test is
        // false and the else branch adds ONEPACK.
        if ((onePackPair.second != null && DateFormatter.isTariffAvailable(tariffId = selectedTariffId)) ||
            selectedType == TariffProductType.ONEPACK
        ) {
            // The selected type is skipped because addSelectedTariff has already placed it first.
            if (onePackPair.second?.isEmbargo == true && selectedType != TariffProductType.ONEPACK) {
                displayItems.add(onePackPair)
            }
        } else {
            displayItems.add(onePackPair)
        }

        if (regPackPair.second != null ||
            selectedType == TariffProductType.REGPACK
        ) {
            if (regPackPair.second?.isEmbargo == true && selectedType != TariffProductType.REGPACK) {
                displayItems.add(regPackPair)
            }
        } else {
            displayItems.add(regPackPair)
        }

        if (landPackPair.second != null ||
            selectedType == TariffProductType.LANDPACK
        ) {
            if (landPackPair.second?.isEmbargo == true && selectedType != TariffProductType.LANDPACK) {
                // LANDPACK rows appear only outside land mode and JAGOPACK rows only inside it,
                // matching getEnabledTariff.
                if (!landMode) {
                    displayItems.add(landPackPair)
                }
            }
        } else {
            if (!landMode) {
                displayItems.add(landPackPair)
            }
        }

        if (jagoPackPair.second != null ||
            selectedType == TariffProductType.JAGOPACK
        ) {
            if (jagoPackPair.second?.isEmbargo == true && selectedType != TariffProductType.JAGOPACK) {
                if (landMode) {
                    displayItems.add(jagoPackPair)
                }
            }
        } else {
            if (landMode) {
                displayItems.add(jagoPackPair)
            }
        }

        if (bigPackPair.second != null ||
            selectedType == TariffProductType.BIGPACK
        ) {
            if (bigPackPair.second?.isEmbargo == true && selectedType != TariffProductType.BIGPACK) {
                displayItems.add(bigPackPair)
            }
        } else {
            displayItems.add(bigPackPair)
        }
    }

    /**
     * Adds every type except the selected one whose tariff exists and is not embargoed.
     * This runs before getDisableTariff so these rows come first.
     */
    private fun getEnabledTariff() {
        // ONEPACK also needs DateFormatter.isTariffAvailable for selectedTariffId to be true;
        // otherwise getDisableTariff lists it instead.
        if (onePackPair.second != null &&
            selectedType != TariffProductType.ONEPACK &&
            DateFormatter.isTariffAvailable(tariffId = selectedTariffId)
        ) {
            if (onePackPair.second != null && !onePackPair.second!!.isEmbargo) {
                displayItems.add(onePackPair)
            }
        }

        if (regPackPair.second != null &&
            selectedType != TariffProductType.REGPACK
        ) {
            if (regPackPair.second != null && !regPackPair.second!!.isEmbargo) {
                displayItems.add(regPackPair)
            }
        }

        if (landPackPair.second != null &&
            selectedType != TariffProductType.LANDPACK
        ) {
            // In land mode LANDPACK is never offered as selectable; JAGOPACK below follows the
            // reverse rule.
            if (!landMode) {
                if (landPackPair.second != null && !landPackPair.second!!.isEmbargo) {
                    displayItems.add(landPackPair)
                }
            }
        }

        if (jagoPackPair.second != null &&
            selectedType != TariffProductType.JAGOPACK
        ) {
            if (landMode) {
                if (jagoPackPair.second != null && !jagoPackPair.second!!.isEmbargo) {
                    displayItems.add(jagoPackPair)
                }
            }
        }

        if (bigPackPair.second != null &&
            selectedType != TariffProductType.BIGPACK
        ) {
            if (bigPackPair.second != null && !bigPackPair.second!!.isEmbargo) {
                displayItems.add(bigPackPair)
            }
        }
    }

    // Keeps JAGOPACK out of the visible list in land mode and LANDPACK out otherwise.
    fun setData(dataList: List<Tariff>) {
        visibleTariffs.clear()
        // In land mode this drops LANDPACK tariffs from visibleTariffs, otherwise JAGOPACK ones.
        // The adapter is not refreshed here, so expandView or submitSelectedTariff must run
        // afterwards to show the new data.
        val landData = dataList.filter {
            if (landMode) {
                it.productType == TariffProductType.LANDPACK
            } else {
                it.productType == TariffProductType.JAGOPACK
            }
        }.toMutableList()
        visibleTariffs.addAll(dataList.minus(landData.toSet()))

        // find keeps the first tariff of each type, so later duplicates of that type are ignored,
        // and a missing type gives a null tariff.
        onePackPair = Pair(
            TariffProductType.ONEPACK,
            dataList.find {
                it.productType == TariffProductType.ONEPACK
            }
        )

        regPackPair = Pair(
            TariffProductType.REGPACK,
            dataList.find {
                it.productType == TariffProductType.REGPACK
            }
        )

        landPackPair = Pair(
            TariffProductType.LANDPACK,
            dataList.find {
                it.productType == TariffProductType.LANDPACK
            }
        )

        bigPackPair = Pair(
            TariffProductType.BIGPACK,
            dataList.find {
                it.productType == TariffProductType.BIGPACK
            }
        )

        jagoPackPair = Pair(
            TariffProductType.JAGOPACK,
            dataList.find {
                it.productType == TariffProductType.JAGOPACK
            }
        )
    }

    fun expandView() {
        // Clearing first stops repeated expands from piling up duplicate rows; the three adds that
        // follow fix the order of selected, selectable, then non-selectable.
        displayItems.clear()
        addSelectedTariff()
        getEnabledTariff()
        getDisableTariff()
        // The availability flag is computed once for selectedTariffId and applies to the whole
        // list.
        tariffAdapter.submit(displayItems, DateFormatter.isTariffAvailable(tariffId = selectedTariffId))
    }

    fun onItemClick(tariffProductType: TariffProductType) {
        // Set before submitting, so both the collapsed row and the listener see the new type.
        selectedType = tariffProductType
        submitSelectedTariff()
        onProductTypeChanged?.invoke()
    }

    fun addSelectedTariff() {
        // Adds the selected type's pair even when its tariff is null, so the expanded list always
        // starts with the current selection; any type not listed falls back to ONEPACK.
        val selectedTariff = when (selectedType) {
            TariffProductType.ONEPACK -> onePackPair
            TariffProductType.REGPACK -> regPackPair
            TariffProductType.BIGPACK -> bigPackPair
            TariffProductType.LANDPACK -> landPackPair
            TariffProductType.JAGOPACK -> jagoPackPair
            else -> onePackPair
        }

        displayItems.add(selectedTariff)
    }

    // Collapses the list to the selected product type, falling back to ONEPACK.
    fun submitSelectedTariff() {
        // ONEPACK is used when the selected type has no tariff, or is LANDPACK in land mode, or is
        // JAGOPACK outside it; selectedType itself is left unchanged. Example: with landMode true
        // and selectedType LANDPACK holding a tariff, the collapsed row is onePackPair.
        val selectedTariff = when {
            selectedType == TariffProductType.ONEPACK && onePackPair.second != null -> {
                onePackPair
            }
            selectedType == TariffProductType.REGPACK && regPackPair.second != null -> {
                regPackPair
            }
            selectedType == TariffProductType.BIGPACK && bigPackPair.second != null -> {
                bigPackPair
            }
            selectedType == TariffProductType.LANDPACK && landPackPair.second != null -> {
                if (!landMode) {
                    landPackPair
                } else {
                    onePackPair
                }
            }
            selectedType == TariffProductType.JAGOPACK && jagoPackPair.second != null -> {
                if (landMode) {
                    jagoPackPair
                } else {
                    onePackPair
                }
            }
            else -> {
                onePackPair
            }
        }

        tariffAdapter.submit(listOf(selectedTariff), DateFormatter.isTariffAvailable(tariffId = selectedTariffId))
    }
}
