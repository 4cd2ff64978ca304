package com.quavivik.services.consumer.view.dashboard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DashboardFilterItemBinding

/**
 * One radio row per option; exactly one option is selected at a time. Tapping a row selects it and
 * reports its value through onSelected.
 */
class DashboardFilterAdapter private constructor(
    private val options: List<String>,
    selectedValue: String,
    private val onSelected: (String) -> Unit
) : RecyclerView.Adapter<DashboardFilterAdapter.OptionViewHolder>() {

    var selectedValue: String = selectedValue
        private set

    /**
     * Selects [value] without calling onSelected; every row is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedValue(value: String) {
        selectedValue = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(DashboardFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) = holder.bind(options[position])

    override fun getItemCount(): Int = options.size

    inner class OptionViewHolder(private val binding: DashboardFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(option: String) {
            binding.txtOption.text = option
            binding.rbSelect.isChecked = option == selectedValue
            binding.rbSelect.setOnClickListener { select(option) }
            binding.root.setOnClickListener { select(option) }
        }

        private fun select(option: String) {
            setSelectedValue(option)
            onSelected(option)
        }
    }

    companion object {
        fun create(
            options: List<String>,
            selectedValue: String,
            onSelected: (String) -> Unit
        ): DashboardFilterAdapter = DashboardFilterAdapter(options, selectedValue, onSelected)
    }
}
