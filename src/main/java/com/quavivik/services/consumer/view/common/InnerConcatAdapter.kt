/*
 * Wraps another adapter as a single row that holds a title and a nested RecyclerView showing the
 * child adapter's items. Layout type, orientation and span count are stored by their setters and
 * read only when onCreateViewHolder builds the layout manager, so they must be set before the row
 * is created. onCreateViewHolder also keeps the inflated view as rootView and then calls
 * postCreatedViewHolder. Only after that do getRootView and setLoading act on that view; before
 * it, setLoading does nothing. The title from setTitle is applied when the row is bound.
 */
package com.quavivik.services.consumer.view.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.quavivik.services.consumer.R

class InnerConcatAdapter(
    private val context: Context,
    private val childAdapter: RecyclerView.Adapter<*>,
    private val postCreatedViewHolder: (innerConcatAdapter: InnerConcatAdapter) -> Unit = {}
): RecyclerView.Adapter<InnerConcatAdapter.TitleViewHolder>() {

    // Null until onCreateViewHolder runs; it then holds the most recently created row.
    private var rootView: View? = null
    private var title: String? = null
    // 1 selects a grid; any other value gives a linear list.
    private var layoutType = 0
    // Passed straight to the layout manager; the default 0 equals RecyclerView.HORIZONTAL.
    private var orientation = 0
    // Used only in grid mode; the default gives 2 rows or columns.
    private var spanCount = 2

    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindTitle(title: String?) {
            val txtTitle = itemView.findViewById<TextView>(R.id.txtTitle)

            // A null or empty title leaves txtTitle as the layout defines it.
            if (!title.isNullOrEmpty()) {
                txtTitle.apply {
                    text = title
                    visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        // Inflated with the constructor's context rather than the parent's.
        val view = LayoutInflater.from(context).inflate(R.layout.inner_concat_adapter_item, parent, false)
        val rvContent = view.findViewById<RecyclerView>(R.id.rvInnerContent)
        rvContent.apply {
            layoutManager = createLayoutManager()
            adapter = childAdapter
        }
        val viewHolder = TitleViewHolder(view)
        rvContent.adapter = childAdapter
        rootView = view
        // Runs after rootView is set, so the callback can already use getRootView or setLoading on
        // this adapter.
        postCreatedViewHolder.invoke(this)
        return viewHolder
    }

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        holder.bindTitle(title)
    }

    // Always exactly one row, whatever the child's item count; the child's items are listed inside
    // the nested RecyclerView.
    override fun getItemCount(): Int = 1

    fun getRootView(): View? {
        return rootView
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setLoading(loading: Boolean) {
        rootView?.apply {
            val rvLoadingIndicator = findViewById<ShimmerFrameLayout>(R.id.rvInnerContentLoading)
            val indicatorTitle = findViewById<ShimmerFrameLayout>(R.id.txtTitleLoading)
            val rvContent = findViewById<RecyclerView>(R.id.rvInnerContent)
            // true shows both shimmer placeholders and hides the content list; false does the
            // reverse.
            rvLoadingIndicator?.visibility = if (loading) View.VISIBLE else View.GONE
            indicatorTitle?.visibility = if (loading) View.VISIBLE else View.GONE
            rvContent?.visibility = if (loading) View.GONE else View.VISIBLE
        }
    }

    fun setLayoutType(layoutType: Int) {
        this.layoutType = layoutType
    }

    fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }

    fun setSpanCount(spanCount: Int) {
        this.spanCount = spanCount
    }

    // layoutType 1 shows the child items in a grid, any other value in a linear list
    fun createLayoutManager(): RecyclerView.LayoutManager {
        return when (layoutType) {
            1 -> {
                // For example, spanCount 2 with orientation 1 (vertical) lays the child items out
                // in two columns.
                androidx.recyclerview.widget.GridLayoutManager(context, spanCount, orientation, false)
            }
            else -> {
                LinearLayoutManager(context, orientation, false)
            }
        }
    }
}
