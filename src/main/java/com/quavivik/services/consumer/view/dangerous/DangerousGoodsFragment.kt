/*
 * Shows dangerous-goods content as tabbed pages inside a scroll view, with a description whose
 * links can be clicked. The binding supplies the tab layout, pager, title and scroll view that the
 * pager base class asks for, and the pager adapter is built on the child fragment manager. On each
 * refresh the description's current text is parsed as HTML, links are detected and every link
 * range is colored. The binding is set in onCreateView, so all these accessors work only after the
 * view exists.
 */
package com.quavivik.services.consumer.view.dangerous

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BasePagerFragment
import dangerousgoods.DangerousGoodsPagerAdapter
import app.ui.binding.DangerousGoodsBinding
import app.ui3.HtmlFormatter
import app.ui4.BasePagerAdapter
import app.ui4.EmptyViewModel
import app.ui4.EmptyViewModelFactory
import app.ui4.ViewBindingProvider

class DangerousGoodsFragment : BasePagerFragment<EmptyViewModel>(),
    ViewBindingProvider<DangerousGoodsBinding> {

    override fun createViewPagerAdapter(): BasePagerAdapter {
        return DangerousGoodsPagerAdapter(childFragmentManager, requireContext())
    }

    override fun getTabLayout(): TabLayout {
        return binding.tabLayout
    }

    override val toolbarTitleView: TextView get() = binding.title

    override fun getViewPager(): ViewPager {
        return binding.viewPager
    }

    override val scrollView: NestedScrollView get() {
        return binding.root
    }

    /**
     * After a page change the pager asks for a new layout pass, so it is measured again for the
     * newly selected page.
     */
    public override fun onPageSelected(selectedIndex: Int) {
        super.onPageSelected(selectedIndex)
        getViewPager().requestLayout()
    }

    override fun onRefresh() {
        super.onRefresh()
        // The description is rebuilt only after the base refresh has run.
        setupDescription()
    }

    override fun createViewModel(): EmptyViewModel {
        // The viewModels delegate is scoped to this fragment and builds the model with
        // EmptyViewModelFactory on first read, which is the return line.
        val viewModel: EmptyViewModel by viewModels { EmptyViewModelFactory() }
        return viewModel
    }

    fun getDefaultTabIndex(): Int {
        return -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setRootView(inflateBinding(inflater, container).root)
        return rootView
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DangerousGoodsBinding {
        // attachToParent is false because the root is returned from onCreateView and attached by
        // the framework.
        binding = DangerousGoodsBinding.inflate(inflater, container, false)
        return binding
    }

    fun setupDescription() {
        binding.description.apply {
            // The TextView's current text is treated as HTML source and wrapped in a
            // SpannableString so spans can be added to it.
            val spanned = SpannableString(
                HtmlFormatter.toSpanned(binding.description.text.toString())
            )
            // Linkify removes the URLSpans already on the text, so the links from the HTML are
            // kept with their ranges and set again after it.
            val htmlLinks = spanned.getSpans(0, spanned.length, URLSpan::class.java)
                .map { Triple(it, spanned.getSpanStart(it), spanned.getSpanEnd(it)) }
            // Linkify.ALL adds URLSpans for web addresses, email addresses and phone numbers found
            // in the plain text.
            Linkify.addLinks(spanned, Linkify.ALL)
            // Each saved HTML link is put back at its original start and end, with exclusive
            // bounds so the range does not grow.
            htmlLinks.forEach { (link, start, end) ->
                spanned.setSpan(link, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // This covers both the restored HTML links and the Linkify links, laying a color span
            // over the exact range of each.
            spanned.getSpans(0, binding.description.text.length, URLSpan::class.java).forEach {
                spanned.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(requireContext(), R.color.blue4)
                    ),
                    spanned.getSpanStart(it),
                    spanned.getSpanEnd(it),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            text = spanned
            // Without LinkMovementMethod the URLSpans would be colored but would not respond to
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override lateinit var binding: DangerousGoodsBinding
}
