/*
 * Shows bonus options as a list of checkbox rows and reports each user toggle to a single
 * callback. The create factory loads the adapter's own copy of the bonuses and stores the
 * callback. Each bind sets the title-cased label and asks bonusSelector for the checked state. It
 * then relays user toggles as ReferralBonusDetailFilter values through notifyItemChecked. Set the
 * selector before rows are bound, or rows bind with whatever orFalse gives for a missing answer.
 */
package app.referral.bonus

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ReferralFilterItemBinding
import app.ui4.ViewBindingProvider
import app.util.orFalse
import com.quavivik.commonandroid.form.utils.toTitleCase
import com.quavivik.services.consumer.view.referral.detail.ReferralBonusDetailFilter

class ReferralBonusAdapter :
    RecyclerView.Adapter<ReferralBonusAdapter.ReferralBonusViewHolder>(),
    ViewBindingProvider<ReferralFilterItemBinding> {

    companion object ReferralBonusAdapterFactory {
        /**
         * The adapter's list is cleared and then filled from data, so it holds its own copy of the
         * elements. The callback is set only here.
         */
        fun create(
            data: List<ReferralBonusDetailFilter.Bonus>,
            onItemClick: (ReferralBonusDetailFilter, Boolean) -> Unit
        ): ReferralBonusAdapter {
            val adapter = ReferralBonusAdapter()
            adapter.bonuses.clear()
            adapter.bonuses.addAll(data)
            adapter.onItemChecked = onItemClick
            return adapter
        }
    }

    private val bonuses = mutableListOf<ReferralBonusDetailFilter.Bonus>()
    private var onItemChecked: ((ReferralBonusDetailFilter, Boolean) -> Unit)? = null
    /**
     * Asked once per bind for that row's checked state. Nothing in the adapter changes rows when
     * the selector's answer later changes.
     */
    private var bonusSelector: ((ReferralBonusDetailFilter.Bonus) -> Boolean)? = null

    /**
     * Pairs the toggled bonus with its new state and forwards both through notifyItemChecked.
     */
    private fun onItemCheckChanged(
        bonus: ReferralBonusDetailFilter.Bonus,
        button: CompoundButton?,
        isChecked: Boolean
    ) {
        notifyItemChecked(
            item = ReferralBonusDetailFilter(
                bonus,
                isChecked
            ),
            isChecked = isChecked
        )
    }

    override fun getItemCount(): Int {
        return bonuses.size
    }

    fun setBonusSelector(callback: (ReferralBonusDetailFilter.Bonus) -> Boolean) {
        bonusSelector = callback
    }

    /**
     * This is public, so callers can also fire the callback directly. It does nothing when no
     * callback was set.
     */
    fun notifyItemChecked(item: ReferralBonusDetailFilter, isChecked: Boolean) {
        onItemChecked?.invoke(item, isChecked)
    }

    override fun onBindViewHolder(holder: ReferralBonusViewHolder, position: Int) {
        val item = bonuses[position]
        holder.itemBinding.apply {
            txtOption.text = item.value.toTitleCase()
            // Detaching first matters because setting isChecked on a recycled view would otherwise
            // fire the previous row's listener and report a toggle the user never made.
            cbFilterItem.setOnCheckedChangeListener(null)
            cbFilterItem.isChecked = bonusSelector?.invoke(item).orFalse()
            // The new listener captures this position's item, so later toggles report the row now
            // shown.
            cbFilterItem.setOnCheckedChangeListener { button, isChecked ->
                onItemCheckChanged(item, button, isChecked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralBonusViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = inflateBinding(layoutInflater, parent)
        return ReferralBonusViewHolder(binding)
    }

    inner class ReferralBonusViewHolder(val itemBinding: ReferralFilterItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Holds only the most recently inflated row, since every onCreateViewHolder call overwrites
     * it. Holders keep their own itemBinding.
     */
    override lateinit var binding: ReferralFilterItemBinding

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ReferralFilterItemBinding {
        binding = ReferralFilterItemBinding.inflate(inflater, container, false)
        return binding
    }
}
