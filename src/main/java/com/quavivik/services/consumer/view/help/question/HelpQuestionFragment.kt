/*
 * Shows FAQ categories from HelpQuestionViewModel as a category filter above two vertical lists:
 * one of subcategories and one of plain FAQ items. For the chosen category, only one of the two
 * lists is shown. The fragment observes faqsLiveData and sends each status to loading, success or
 * error handling. On success it picks a starting category and refills both adapters; on error it
 * shows either a no-connection page with retry or a snackbar. Tapping a subcategory or an item
 * navigates to the answer page, passing the item and the current logged-in flag.
 */
package com.quavivik.services.consumer.view.help.question

import app.analytics4.MixpanelTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.shipment.entity.FaqCategory
import com.quavivik.services.consumer.domain.shipment.entity.FaqItem
import com.quavivik.services.consumer.domain.shipment.entity.FaqSubCategory
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar
import app.ui.binding.HelpQuestionFragmentBinding
import app.args.helpquestion.FaqAdapter
import app.args.helpquestion.FaqItemMapper
import app.args.helpquestion.HelpQuestionFragmentArgs
import app.args.helpquestion.HelpQuestionViewModelFactory
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import app.util.observe
import app.util.orFalse
import app.ui4.ViewBindingProvider

class HelpQuestionFragment : BaseSimpleFragment<HelpQuestionViewModel>(),
    ViewBindingProvider<HelpQuestionFragmentBinding> {

    override fun getTitleResId(): Int = -1

    override fun getContentView(): ConstraintLayout = binding.clContent

    override fun getErrorView(): ConstraintLayout = binding.pageErrorView.root

    override val screen: Screen?
        get() = Screen.HELP_QUESTION

    override lateinit var binding: HelpQuestionFragmentBinding

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Created lazily so that requireContext() runs only once the fragment is attached; it starts
     * with an empty list that showFaqs replaces, and clicks go straight to gotoAnswerPage with the
     * subcategory and item.
     */
    private val faqSubCategoryAdapter: FaqSubCategoryAdapter by lazy {
        FaqSubCategoryAdapter(
            requireContext(),
            ArrayList(),
            ::gotoAnswerPage
        )
    }

    /**
     * Items here have no subcategory, so the click passes null as the subcategory to
     * gotoAnswerPage.
     */
    private val faqItemAdapter: FaqAdapter by lazy {
        FaqAdapter(
            requireContext(),
            ArrayList(),
            false,
            onItemClicked = {
                gotoAnswerPage(null, it)
            }
        )
    }

    /**
     * Only a fallback in showFaqs; requireArguments() throws if the fragment was opened without
     * arguments.
     */
    private val selectedFaqCategory: FaqCategory? by lazy {
        HelpQuestionFragmentArgs.fromBundle(requireArguments()).selectedFaqCategory
    }

    /**
     * Each refresh reattaches the same lazy adapter instances, so data already loaded into them
     * stays; each list gets a fresh vertical layout manager.
     */
    override fun onRefresh() {
        super.onRefresh()
        with(binding) {
            rvFaqList.adapter = faqSubCategoryAdapter
            rvFaqList.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )

            rvFaqItemList.adapter = faqItemAdapter
            rvFaqItemList.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
        }
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.faqsLiveData.observe(viewLifecycleOwner, ::handleFaqsData)
    }

    override fun createViewModel(): HelpQuestionViewModel {
        val factory = HelpQuestionViewModelFactory()
        return ViewModelProvider(this, factory).get(HelpQuestionViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HelpQuestionFragmentBinding {
        // Kept in the lateinit field as well as returned; any use of binding before this
        // assignment throws.
        binding = HelpQuestionFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills mixpanelTracker and other injected fields.
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    /**
     * A SUCCESS with null data or an ERROR with a null error does nothing, so the loading
     * indicator stays visible.
     */
    private fun handleFaqsData(resource: Resource<List<FaqCategory>>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let {
                    hideLoading()
                    handlePageSuccess()
                    showFaqs(it)
                }
            }
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                resource.error?.let {
                    hideLoading()
                    handleError(it)
                }
            }
            else -> {
                // Do nothing.
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showFaqs(faqCategories: List<FaqCategory>) {
        // Category requested through the launching deep link, if any
        val categoryId = requireActivity()
            .intent
            .data
            ?.getQueryParameter("category_id")?.toLongOrNull()
        // Priority is the deep-link category, then the navigation argument, then the first entry.
        // For example, category_id=7 selects category 7 if the list has it, otherwise the
        // fallbacks apply. first() throws on an empty list.
        val selectedCategory = faqCategories.find { category -> category.categoryId == categoryId }
            ?: selectedFaqCategory
            ?: faqCategories.first()
        binding.categoryFilterView.selectedCategory = selectedCategory
        binding.categoryFilterView.setCategoryList(faqCategories)
        // Reads the selection back from the filter view after setCategoryList rather than using
        // the local value, so the lists follow whatever the view keeps selected.
        binding.categoryFilterView.selectedCategory?.let {
            updateFaqListVisibility(it)
            faqSubCategoryAdapter.items = it.subCategoryList
            faqItemAdapter.items = it.data
            // The item lists are replaced wholesale, so both adapters redraw fully.
            faqSubCategoryAdapter.notifyDataSetChanged()
            faqItemAdapter.notifyDataSetChanged()
        }
        // Reassigned on every successful load, so the callback always sees the current adapters; a
        // filter tap repeats the same refill for the tapped category.
        binding.categoryFilterView.callbackOnFilterClicked = {
            updateFaqListVisibility(it)
            faqSubCategoryAdapter.items = it.subCategoryList
            faqItemAdapter.items = it.data
            faqSubCategoryAdapter.notifyDataSetChanged()
            faqItemAdapter.notifyDataSetChanged()
        }
    }

    private fun updateFaqListVisibility(faqCategory: FaqCategory) {
        // The two lists are mutually exclusive: categories with subcategories show the subcategory
        // list, and others show their items directly.
        binding.rvFaqList.visibility = if (faqCategory.withSubCategory) View.VISIBLE else View.GONE
        binding.rvFaqItemList.visibility = if (faqCategory.withSubCategory) View.GONE else View.VISIBLE
    }

    private fun handleError(error: Throwable) {
        // Connection-type failures show the error page plus a no-connection page whose retry
        // reloads through the view model. Any other error hides the content and shows its
        // localized message in a snackbar.
        when (error) {
            is NoNetworkException,
            is ConnectException,
            is UnknownHostException,
            -> {
                showErrorPage(getErrorView(), error)
                showNoConnectionPage(getErrorView(), "", callBackRetry = {
                    viewModel.onRefresh()
                })
            }
            else -> {
                binding.clContent.visibility = View.GONE
                showSimpleSnackbar(error.localizedMessage)
            }
        }
    }

    private fun gotoAnswerPage(
        subCategory: FaqSubCategory?,
        item: FaqItem
    ) {
        // The subcategory is not used here. The login flag is read at tap time, so a tap before
        // requestIsUserLoggedIn delivers a value sees null, which orFalse handles.
        findNavController().navigate(
            FaqItemMapper.toViewModel(item, viewModel.isUserLoggedLiveData.value.orFalse())
        )
    }
}
