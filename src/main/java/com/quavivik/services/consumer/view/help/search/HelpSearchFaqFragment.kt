/*
 * Runs an FAQ search screen. Each edit of the search field after the initial value sends the
 * current text to FaqViewModel as both a search query and a keyword. The fragment observes the
 * view model's faqItems and keyword LiveData to refill the list and to show or hide two error
 * labels. The view model is built from the category list in the navigation arguments, and the same
 * arguments supply the login flag passed on when a result is opened. Rx subscriptions are
 * registered through addDisposable, while LiveData observers are tied to viewLifecycleOwner.
 */
package com.quavivik.services.consumer.view.help.search

import app.args.helpquestion.FaqAdapter
import app.analytics4.MixpanelTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.FaqItem
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.toggleKeyboard
import app.ui.binding.HelpSearchFaqBinding
import app.args.helpquestion.FaqItemMapper
import app.faq.FaqViewModel
import app.faq.FaqViewModelFactory
import app.faq.HelpSearchFaqFragmentArgs
import app.util.observe
import com.jakewharton.rxbinding2.widget.RxTextView
import app.ui4.ViewBindingProvider
import app.format.TextSpanHelper

class HelpSearchFaqFragment : BaseSimpleFragment<FaqViewModel>(), ViewBindingProvider<HelpSearchFaqBinding> {

    lateinit var viewModelFactory: MixpanelTracker

    /**
     * Built on first access, which happens in initViews, so requireContext and viewModel are
     * available by then. It starts with an empty list that handleSearchFaq replaces, and item
     * clicks go to gotoAnswerPage.
     */
    private val faqItemAdapter: FaqAdapter by lazy {
        FaqAdapter(
            requireContext(), mutableListOf(), withSubCategory = false, isSearchResult = true, viewModel = viewModel, onItemClicked = ::gotoAnswerPage
        )
    }

    /**
     * Read from the navigation arguments only when the first result is opened.
     */
    private val loginStatus: Boolean by lazy {
        HelpSearchFaqFragmentArgs.fromBundle(requireArguments()).loginStatus
    }

    override lateinit var binding: HelpSearchFaqBinding

    override val screen: Screen? = Screen.HELP_SEARCH_RESULT

    /**
     * The category list from the arguments is copied into a List for the factory, and
     * ViewModelProvider scoped to this fragment returns the same instance across configuration
     * changes.
     */
    override fun createViewModel(): FaqViewModel {
        val faqCategoryList = HelpSearchFaqFragmentArgs.fromBundle(requireArguments()).faqCategoryList
        val factory = FaqViewModelFactory(faqCategoryList.toList())
        return ViewModelProvider(this, factory)[FaqViewModel::class.java]
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): HelpSearchFaqBinding {
        binding = HelpSearchFaqBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun initViews() {
        super.initViews()

        binding.edtSearch.apply {
            toggleKeyboard(this)
        }

        with(binding.rvFaqItems) {
            adapter = faqItemAdapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }

        // skipInitialValue stops the text present at subscription from starting a search. Every
        // later change, including the one caused by a clear tap, toggles the clear icon and sends
        // the text to both search and updateKeyword.
        val searchInputStream = RxTextView.textChanges(binding.edtSearch).skipInitialValue().safeSubscribe { text ->
            binding.edtSearch.applyClearIcon(!text.isNullOrBlank())
            viewModel.search(binding.edtSearch.text.toString())
            viewModel.updateKeyword(binding.edtSearch.text.toString())
        }
        addDisposable(searchInputStream)

        // Clears the input when the end (clear) drawable is tapped
        val searchInputClearDisposable = com.jakewharton.rxbinding2.view.RxView.touches(binding.edtSearch) { event ->
            TextSpanHelper.isTouchOnEndDrawable(binding.edtSearch, event)
        }.filter {
            // The predicate passed to touches marks only touches on the end drawable as handled,
            // so other touches keep normal editing behaviour. Acting only on ACTION_UP makes one
            // tap clear the field once.
            it.action == MotionEvent.ACTION_UP
        }.safeSubscribe {
            // Clearing fires the textChanges stream above, which hides the icon and searches with
            // an empty string.
            binding.edtSearch.text.clear()
        }
        addDisposable(searchInputClearDisposable)

        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                binding.edtSearch.clearFocus()
            }
            // Returning true consumes every editor action, not only the search action.
            true
        }
    }

    override fun getLayoutId() = -1

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        val faqItemsObserver: LiveData<List<FaqItem>> = viewModel.faqItems
        val keywordObserver: LiveData<String> = viewModel.keyword

        observe(faqItemsObserver, viewLifecycleOwner, ::handleSearchFaq)
        observe(keywordObserver, viewLifecycleOwner, ::handleKeyword)
    }

    /**
     * Shows the close icon while there is text and removes the end drawable otherwise. The touch
     * handler in initViews depends on this drawable to detect clear taps.
     */
    private fun TextView.applyClearIcon(isVisible: Boolean) {
        val rightDrawable = if (isVisible) {
            androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.ics_f_close_circle)
        } else {
            null
        }
        TextSpanHelper.setRightDrawable(this, rightDrawable)
    }

    /**
     * Maps the item together with the login flag into the destination handed to navigate.
     */
    private fun gotoAnswerPage(faqItem: FaqItem) {
        findNavController().navigate(FaqItemMapper.toViewModel(faqItem, loginStatus)
        )
    }

    private fun handleKeyword(keyword: String) {
        // Flags keywords that are non-empty but no longer than MINIMAL_CHARACTER_COUNT. With 2,
        // "ab" shows the message, while "" and "abc" hide it.
        if (keyword.length in 1..MINIMAL_CHARACTER_COUNT) {
            binding.tvCharacterLimitError.visibility = View.VISIBLE
            binding.tvCharacterLimitError.text = getString(R.string.help_page_search_faq_minimal_character)
        } else {
            binding.tvCharacterLimitError.visibility = View.GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleSearchFaq(faqItems: List<FaqItem>) {
        // The whole list is replaced and redrawn on every emission.
        faqItemAdapter.items = faqItems
        faqItemAdapter.notifyDataSetChanged()

        // Checks the field's current text rather than the keyword and reports no matches only
        // above MINIMAL_CHARACTER_COUNT. A two-letter query with no results therefore shows the
        // minimal-length message and not this one.
        if (faqItems.isEmpty() && binding.edtSearch.text.length > MINIMAL_CHARACTER_COUNT) {
            binding.tvEmptyResultError.visibility = View.VISIBLE
            binding.tvEmptyResultError.text = getString(R.string.help_page_search_faq_keyword_not_found)
        } else {
            binding.tvEmptyResultError.visibility = View.GONE
        }
    }

    companion object {
        private const val MINIMAL_CHARACTER_COUNT = 2
    }
}
