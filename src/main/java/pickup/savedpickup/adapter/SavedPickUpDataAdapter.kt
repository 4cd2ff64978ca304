/*
 * Shows either saved receiver entries or saved package entries in one row layout, chosen by the
 * page type given at construction; a null page type counts as the package page. updateData fills
 * or appends to both backing lists and stores the search keyword. onBindViewHolder picks the list
 * for the page and delegates to one of two bind methods, which route delete and update buttons to
 * the caller's lambdas. On choose pages the radio and the row body forward the tapped item to the
 * click callbacks; otherwise a radio tap stores a single selected position and redraws.
 */
package pickup.savedpickup.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.SavedPickupDataRowBinding

import app.util.orFalse
import app.util.highlightWords
import app.util.toStringWithoutTrailingZero

import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.view.pickup.savedpickupdata.SearchSavedPickUpDataPageType

class SavedPickUpDataAdapter(
    private val pageType: SearchSavedPickUpDataPageType?,
    private val onDeleteReceiverData: (Long) -> Unit,
    private val onUpdateReceiverData: (ReceiverData) -> Unit,
    private val onUpdatePackageData: (PackageData) -> Unit,
    private val onReceiverDataClick: ((ReceiverData) -> Unit)?,
    private val onPackageDataClick: ((PackageData) -> Unit)?
) : RecyclerView.Adapter<SavedPickUpDataAdapter.SavedPickUpDataViewHolder>() {

    /**
     * Kept across binds and replaced by every updateData call, so a call made without a keyword
     * drops highlighting on the next redraw.
     */
    private var keyword: String? = null
    private var receiverDataList: MutableList<ReceiverData> = mutableListOf()
    private var packageDataList: MutableList<PackageData> = mutableListOf()
    /**
     * Adapter position of the checked radio, or null when none is checked; at most one row
     * compares equal to it, which makes the radios exclusive.
     */
    private var selectedPosition: Int? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(
        listReceiverData: List<ReceiverData> = emptyList(),
        listPackageData: List<PackageData> = emptyList(),
        resetData: Boolean = false,
        keyword: String? = null
    ) {
        this.keyword = keyword

        // Without resetData the new items are appended to what is already held, so a first call
        // with 20 items and a second with 20 more give 40 rows.
        if (resetData) {
            receiverDataList.clear()
            packageDataList.clear()
        }

        receiverDataList.addAll(listReceiverData)
        packageDataList.addAll(listPackageData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedPickUpDataViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.saved_pickup_data_row, parent, false)
        return SavedPickUpDataViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Only one of the two lists is counted. orFalse turns a null page type or a null flag into
        // false, so in that case the package list size is used and any receiver items are not
        // counted.
        return if (pageType?.isReceiverPage.orFalse())
            receiverDataList.size
        else
            packageDataList.size
    }

    override fun onBindViewHolder(holder: SavedPickUpDataViewHolder, position: Int) {
        // Set on every bind because holders are recycled between rows.
        with(holder.binding.rbSelect) {
            isVisible = pageType?.isChoosePage.orFalse()
        }

        if (pageType?.isReceiverPage.orFalse()) {
            bindReceiverData(holder, position, receiverDataList[position])
        } else {
            bindPackageData(holder, position, packageDataList[position])
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindReceiverData(
        holder: SavedPickUpDataViewHolder,
        position: Int,
        item: ReceiverData
    ) {
        with(holder.binding) {
            txtPackageLabel.isGone = true
            txtDetailPackage.isGone = true
            txtHeader.text = root.context.getString(
                R.string.detail_receiver_name_and_phone_number_template,
                item.name, item.phone.value
            )
            txtAddress.text = root.context.getString(
                R.string.detail_receiver_address_and_city_template,
                item.address, item.route
            )
            btnUpdate.text = root.context.getString(
                R.string.search_saved_pickup_data_detail_receiver_button_text
            )

            // Recomputed on each bind so that a recycled holder does not keep the check state of
            // the row it showed before.
            rbSelect.isChecked = (selectedPosition != null && position == selectedPosition)
            rbSelect.setOnClickListener {
                if (pageType?.isChoosePage.orFalse()) {
                    onReceiverDataClick?.invoke(item)
                    return@setOnClickListener
                }

                // A full redraw is needed because the row that was checked before must be rebound
                // to clear its check.
                selectedPosition = position
                notifyDataSetChanged()
            }

            ivDelete.setOnClickListener { onDeleteReceiverData(item.id) }
            btnUpdate.setOnClickListener { onUpdateReceiverData(item) }

            // Runs only when updateData supplied a keyword, and only after the header and address
            // texts have been assigned.
            keyword?.let { keywordNotNull ->
                txtHeader.highlightWords(
                    inclusive = true,
                    ignoreCase = true,
                    keywordNotNull to R.color.interpack7,
                    isBoldHighlight = true
                )
                txtAddress.highlightWords(
                    inclusive = true,
                    ignoreCase = true,
                    keywordNotNull to R.color.interpack7,
                    isBoldHighlight = true
                )
            }

            // On choose pages the whole row body forwards the tap; other pages attach no body
            // listener here.
            if (pageType?.isChoosePage.orFalse()) {
                clContent.setOnClickListener { onReceiverDataClick?.invoke(item) }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindPackageData(
        holder: SavedPickUpDataViewHolder,
        position: Int,
        packageData: PackageData
    ) {
        with(holder.binding) {
            // The receiver path hides the package views and this path hides the address, so each
            // row shows only the fields of its own kind.
            txtAddress.isGone = true
            // A label of up to 30 characters is shown as is; a 45-character label is cut to its
            // first 30 characters and formatted into the label template instead.
            txtPackageLabel.text = if (packageData.packageLabel.length <= 30) {
                packageData.packageLabel
            } else {
                root.context.getString(
                    R.string.detail_package_label_template,
                    packageData.packageLabel.take(30)
                )
            }
            txtDetailPackage.text = packageData.getDetail(root.context, true)

            txtHeader.text = root.context.getString(
                R.string.pickup_detail_quantity_and_weight_template,
                packageData.quantity,
                packageData.weight.toStringWithoutTrailingZero()
            )
            btnUpdate.text = root.context.getString(
                R.string.search_saved_pickup_data_update_package_button_text
            )

            // Same selection rule as the receiver rows: only the stored position is shown checked.
            rbSelect.isChecked = (selectedPosition != null && position == selectedPosition)
            rbSelect.setOnClickListener {
                if (pageType?.isChoosePage.orFalse()) {
                    onPackageDataClick?.invoke(packageData)
                    return@setOnClickListener
                }

                selectedPosition = position
                notifyDataSetChanged()
            }

            ivDelete.setOnClickListener { onDeleteReceiverData(packageData.packageId) }
            btnUpdate.setOnClickListener { onUpdatePackageData(packageData) }

            // Highlights the keyword in the label and detail texts, again only after both have
            // been set above.
            keyword?.let { keywordNotNull ->
                txtPackageLabel.highlightWords(
                    inclusive = true,
                    ignoreCase = true,
                    keywordNotNull to R.color.interpack7,
                    isBoldHighlight = true
                )
                txtDetailPackage.highlightWords(
                    inclusive = true,
                    ignoreCase = true,
                    keywordNotNull to R.color.interpack7,
                    isBoldHighlight = true
                )
            }

            if (pageType?.isChoosePage.orFalse()) {
                clContent.setOnClickListener { onPackageDataClick?.invoke(packageData) }
            }
        }
    }

    /**
     * Binds the row layout once per holder, so later binds reuse the same view references.
     */
    class SavedPickUpDataViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val binding = SavedPickupDataRowBinding.bind(view)
    }
}
