/*
 * Builds a labelled horizontal row of tappable text chips from a list of strings, with an optional
 * see-all link at the end. The constructor inflates the layout into this view and reads styled
 * attributes into the public fields. setItems then stores the labels and callbacks and attaches a
 * fresh inner adapter, which reads this view's state each time it binds a chip. setSelectedItem
 * changes the marked index and rebinds every chip.
 */
package com.quavivik.services.consumer.view.pickup.newdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivik.services.consumer.R.styleable as AutoSerialNumberStyleable
import app.ui.binding.SuggestionViewBinding
import com.quavivik.services.consumer.R
import app.ui4.ViewBindingProvider

class SuggestionPickUpDataView : FrameLayout, ViewBindingProvider<SuggestionViewBinding> {

  /**
   * Zero means no see-all text, and setItems then hides txtSeeAll.
   */
  internal var seeAllLabelStringRes: Int = 0

  override lateinit var binding: SuggestionViewBinding

  var singleSelection = false
  /**
   * Zero or below keeps every label in setItems, while a positive value caps the count: for
   * example, 3 with five labels shows only the first three.
   */
  var maxSuggestions = 0
  var labelStyleRes: Int = 0
  var itemStyleRes: Int = 0
  var highlightCurrentlySelectedItem: Boolean = false

  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
  ) : super(context, attrs, defStyleAttr) {

    // This must run before any binding access below, because it assigns the lateinit binding; the
    // layout is attached to this view.
    inflateBinding(LayoutInflater.from(context), this)

    // Attributes are read by index within the SuggestionPickUpDataView styleable, and the array is
    // recycled once all of them are read.
    val a = context.theme.obtainStyledAttributes(
      attrs,
      AutoSerialNumberStyleable.SuggestionPickUpDataView,
      0,
      0
    )

    val labelVisible = a.getBoolean(6, true)

    binding.txtLabel.visibility = if (labelVisible) View.VISIBLE else View.GONE

    singleSelection = a.getBoolean(0, false)
    maxSuggestions = a.getInteger(1, 0)
    // A hidden label keeps its layout text, and the attribute string replaces it only when the
    // label is shown and the string is present.
    if (labelVisible) {
      a.getString(5)?.let {
        binding.txtLabel.text = it
      }
    }

    // Each of these stays 0 when the attribute is absent, and 0 is the not-set case that later
    // code checks.
    labelStyleRes = a.getResourceId(4, 0)
    itemStyleRes = a.getResourceId(3, 0)
    seeAllLabelStringRes = a.getResourceId(2, 0)
    a.recycle()
    binding.rvSuggestion.let { recyclerView ->
      recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      recyclerView.setHasFixedSize(false)
    }

  }

  override fun inflateBinding(
    layoutInflater: LayoutInflater,
    container: ViewGroup?
  ): SuggestionViewBinding {
    // Attaches to container and stores the result, so the constructor and later calls share one
    // binding.
    binding = SuggestionViewBinding.inflate(layoutInflater, container, true)
    return binding
  }

  /**
   * Only the label's enabled state changes; the chips and the see-all link are left as they are.
   */
  fun setEnable(enable: Boolean) {
    binding.txtLabel.isEnabled = enable
  }

  private var suggestionLabels: List<String> = emptyList()
  /**
   * NO_POSITION means no chip is marked, and every call to setItems resets it to that.
   */
  private var selectedPosition = RecyclerView.NO_POSITION
  private var onSuggestionClick: (Int) -> Unit = {}
  private var onSeeAllClick: () -> Unit = {}

  /**
   * Shows one chip per label (at most maxSuggestions when that is set), and the "see all" link at
   * the row's end, beside the chips, when seeAllLabelStringRes is set. A tap on a chip passes its
   * index to onItemClick.
   */
  fun setItems(labels: List<String>, onItemClick: (Int) -> Unit, onSeeAll: () -> Unit) {
    suggestionLabels = if (maxSuggestions > 0) labels.take(maxSuggestions) else labels
    onSuggestionClick = onItemClick
    onSeeAllClick = onSeeAll
    selectedPosition = RecyclerView.NO_POSITION
    // A new adapter on each call makes the list rebind from the stored labels, which drops any old
    // selection mark.
    binding.rvSuggestion.adapter = SuggestionAdapter()
    binding.root.findViewById<TextView>(R.id.txtSeeAll).apply {
      visibility = if (seeAllLabelStringRes != 0) View.VISIBLE else View.GONE
      if (seeAllLabelStringRes != 0) setText(seeAllLabelStringRes)
      // The see-all link takes the same text appearance as the chips.
      if (itemStyleRes != 0) TextViewCompat.setTextAppearance(this, itemStyleRes)
      setOnClickListener { onSeeAllClick() }
    }
  }

  /**
   * Marks the chip at index as the chosen one; it is highlighted when
   * highlightCurrentlySelectedItem is set. An index outside the chips clears the mark.
   */
  fun setSelectedItem(index: Int) {
    // For example, with 3 chips, index 2 is kept, while index 5 or -1 becomes NO_POSITION.
    selectedPosition = if (index in suggestionLabels.indices) index else RecyclerView.NO_POSITION
    // Every chip rebinds, so both the old and the new mark update; nothing happens before setItems
    // attaches an adapter.
    binding.rvSuggestion.adapter?.notifyDataSetChanged()
  }

  fun clearSelection() {
    setSelectedItem(RecyclerView.NO_POSITION)
  }

  private inner class SuggestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = suggestionLabels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val chip = TextView(parent.context)
      if (itemStyleRes != 0) TextViewCompat.setTextAppearance(chip, itemStyleRes)
      // Each chip keeps room around its label, so neighbouring labels do not run together.
      val space = (8 * parent.resources.displayMetrics.density).toInt()
      // With a density of 2.0, space is 16 px, so the padding is 24 px on the left and right and
      // 16 px on the top and bottom.
      chip.setPadding(space * 3 / 2, space, space * 3 / 2, space)
      return object : RecyclerView.ViewHolder(chip) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      val chip = holder.itemView as TextView
      chip.text = suggestionLabels[position]
      // A chip shows as selected only when highlighting is on and it sits at the marked index, so
      // with highlighting off every chip is plain.
      chip.isSelected = highlightCurrentlySelectedItem && position == selectedPosition
      chip.setOnClickListener { onSuggestionClick(position) }
    }
  }

}
