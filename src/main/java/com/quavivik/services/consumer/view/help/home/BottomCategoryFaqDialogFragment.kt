/*
 * Shows FAQ categories in a bottom sheet and reports which one the user tapped. newInstance puts
 * the category list and tap callback on the instance. setupViews then sizes the sheet, attaches a
 * vertical list whose adapter is built lazily from those items, and wires the close button. A tap
 * on a row is passed as an index to onItemClicked. items must be set before setupRecyclerView
 * first reads the adapter.
 */
package com.quavivik.services.consumer.view.help.home

import app.help.ExpandedFaqCategoryAdapter
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivik.services.consumer.domain.shipment.entity.FaqCategory
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import app.ui.binding.CategoryFaqBottomSheetBinding
import app.ui4.ViewBindingProvider

class BottomCategoryFaqDialogFragment :
    BaseSheetDialogFragment(),
    ViewBindingProvider<CategoryFaqBottomSheetBinding> {

    companion object {

        /**
         * Both values are assigned straight onto the new instance rather than through arguments,
         * and they must be in place before the views are set up. A sheet that the framework
         * rebuilds after the activity is recreated has lost them, so onCreate closes it.
         */
        fun newInstance(
            items: List<FaqCategory>,
            onItemClicked: (idx: Int) -> Unit
        ) = BottomCategoryFaqDialogFragment().also {
            it.items = items
            it.onItemClicked = onItemClicked
        }
    }

    override lateinit var binding: CategoryFaqBottomSheetBinding

    /**
     * The lazy adapter captures whichever list this holds when it is first built, so reassigning
     * it after that does not change what the sheet shows.
     */
    var items: List<FaqCategory> = listOf()

    /**
     * While null, taps on rows are ignored because of the safe call in the adapter callback.
     */
    var onItemClicked: ((idx: Int) -> Unit)? = null

    /**
     * Built on first access, which is in setupRecyclerView; requireContext throws if the fragment
     * is not attached at that moment.
     */
    val expandedCategoryFaqListAdapter: ExpandedFaqCategoryAdapter by lazy {
        ExpandedFaqCategoryAdapter(
            requireContext(),
            items
        ) {
            // The callback is read at tap time rather than at build time, so a callback assigned
            // after the adapter exists is still used.
            onItemClicked?.invoke(it)
        }
    }

    override fun getLayoutResId(): Int = -1

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CategoryFaqBottomSheetBinding =
        CategoryFaqBottomSheetBinding.inflate(inflater, container, false).also {
            // setupViews and setupRecyclerView read this lateinit field, so it must be assigned
            // before either runs or they throw.
            binding = it
        }

    override fun setupViews() {
        super.setupViews()

        // Sheet takes almost the whole screen height
        val height = (Resources.getSystem().displayMetrics.heightPixels * 0.99F).toInt()
        binding.llParent.layoutParams.height = height
        // Making the peek height equal to the layout height means the collapsed sheet already
        // shows its full height.
        bottomSheetBehavior.peekHeight = height
        setupRecyclerView()
        binding.ivClose.setOnClickListener(::onDismissClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, container).root
    }

    fun setupRecyclerView() {
        binding.rvExpandedCategoryList.adapter = expandedCategoryFaqListAdapter
        binding.rvExpandedCategoryList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }
}
