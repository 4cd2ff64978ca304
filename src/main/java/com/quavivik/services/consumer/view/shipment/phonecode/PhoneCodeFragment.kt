/*
 * Shows a searchable list of phone codes and returns the chosen one to the launching screen as an
 * activity result. initViews wires the host toolbar's search field and the list, and initObservers
 * feeds view model results into handlePhoneCodes. That method switches between loading, content
 * and error states and hands lists to the adapter. Each search text change calls loadPhoneCodes,
 * and a tap on an adapter item calls setPhoneCodeResult, which sets RESULT_OK and finishes the
 * activity. The search UI and the empty-result message work only when the host is
 * PhoneCodeActivity. Otherwise those steps are skipped silently.
 */
package com.quavivik.services.consumer.view.shipment.phonecode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CategorySearchToolbarBinding
import app.ui.binding.PhoneCodeFragmentBinding
import app.util.observeLiveData as observeData
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.extensions.setStartDrawableWithClear as setDrawableIcon
import com.quavivik.services.consumer.view.common.extensions.setOnDrawableClick
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.widget.RxTextView
import app.ui3.StatusResult as Resource
import app.ui4.ViewBindingProvider
import java.util.concurrent.TimeUnit
import phonecode.PhoneCodeAdapter
import phonecode.PhoneCodeViewModel
import phonecode.PhoneCodeViewModelFactory

class PhoneCodeFragment :
    BaseSimpleFragment<PhoneCodeViewModel>(),
    ViewBindingProvider<PhoneCodeFragmentBinding> {

    companion object {
        /**
         * PHONE_CODE_RESULT is the extra key in the returned intent. SELECTED_PHONE_CODE is read
         * from the launching activity's intent.
         */
        const val PHONE_CODE_RESULT = "PHONE_CODE_RESULT"
        const val SELECTED_PHONE_CODE = "SELECTED_PHONE_CODE"
    }

    override fun getLayoutResId(): Int = -1

    override lateinit var binding: PhoneCodeFragmentBinding

    /**
     * A click on an item therefore ends the host activity with that item as its result.
     */
    private val phoneCodeAdapter = PhoneCodeAdapter(::setPhoneCodeResult)

    private var isInitialSearch = true

    /**
     * Read once on first use. It is null when there is no activity or no such extra, and null is
     * then passed on to the adapter.
     */
    private val selectedPhoneCode by lazy {
        activity?.intent?.getParcelableExtra<PhoneCode>(SELECTED_PHONE_CODE)
    }

    override fun initViews() {
        super.initViews()
        setupSearch()
        val rv = binding.contentList
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = phoneCodeAdapter
    }

    override fun initObservers() {
        super.initObservers()
        // Tied to viewLifecycleOwner, so results stop arriving once the fragment's view is
        // destroyed.
        viewModel.getPhoneCodes().observeData(viewLifecycleOwner, ::handlePhoneCodes)
    }

    override fun createViewModel(): PhoneCodeViewModel =
        ViewModelProvider(this, PhoneCodeViewModelFactory())[PhoneCodeViewModel::class.java]

    override fun getContentView(): View = binding.contentList

    override fun getErrorView(): View = binding.pageError.clErrorPageContainer

    private fun handlePhoneCodes(resource: Resource<List<PhoneCode>>) {
        // Resetting the loader first lets each status start from a hidden loader. LOADING then
        // shows it again.
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                val phoneCodes = resource.data
                // A SUCCESS result with null data leaves the page as it was.
                if (phoneCodes != null) {
                    showContentPage()
                    showPhoneCodes(phoneCodes)
                }
            }

            Status.ERROR -> {
                val error = resource.error
                if (error != null) {
                    handleThrowable(error, true)
                }
            }

            // FIXME: STATUS NOT HANDLED
            else -> {
            }
        }
    }

    private fun showPhoneCodes(item: List<PhoneCode>) {
        val phoneCodeActivity = (activity as? PhoneCodeActivity)
        // The toolbar message is shown only for an empty list, for example a search that matches
        // nothing.
        phoneCodeActivity?.binding?.appBar?.txtErrorMessage?.visibility = if (
            item.isEmpty()
        ) View.VISIBLE else View.GONE
        phoneCodeAdapter.updateItems(item, selectedPhoneCode)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PhoneCodeFragmentBinding {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        this.binding = PhoneCodeFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    private fun setPhoneCodeResult(phoneCode: PhoneCode) {
        val returnIntent = Intent().also {
            it.putExtra(PHONE_CODE_RESULT, phoneCode)
        }
        // The result is set before finish so the caller receives RESULT_OK together with the
        // intent.
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    private fun setupSearch() {
        (activity as? PhoneCodeActivity)?.also {
            val toolbarBinding = it.binding.appBar
            toolbarBinding.txtErrorMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.shades3))
            toolbarBinding.txtErrorMessage.text = getString(R.string.general_result_not_found_message)
            toolbarBinding.edtCategorySearch.hint = getString(R.string.general_search)
            // RxTextView emits the current text on subscribe. onSearchTextChanged runs in
            // doOnNext, upstream of debounce, so it runs on every emission, and debounce affects
            // only what reaches subscribe.
            val disposable = RxTextView
                .textChanges(toolbarBinding.edtCategorySearch)
                .doOnNext { onSearchTextChanged(toolbarBinding, it) }
                .debounce(500L, TimeUnit.MILLISECONDS)
                .subscribe()
            addDisposable(disposable)
            // Tapping the field's drawable reloads through onRefresh instead of starting a text
            // search.
            toolbarBinding.edtCategorySearch.setOnDrawableClick {
                viewModel.onRefresh()
            }
        }
    }

    // The first empty emission only sets the icon; later ones search, with queries under 3 chars sent as empty.
    private fun onSearchTextChanged(
        toolbarBinding: CategorySearchToolbarBinding,
        it: CharSequence
    ) {
        var search = ""
        // Example: the first emission "" takes the else branch and only clears the flag. Typing
        // "ab" calls loadPhoneCodes(""), and "abc" calls loadPhoneCodes("abc"). Clearing the field
        // later calls loadPhoneCodes("") again.
        if (!isInitialSearch || it.isNotEmpty()) {
            if (it.length >= 3) {
                search = it.toString()
            }
            viewModel.loadPhoneCodes(search)
            toolbarBinding.edtCategorySearch.setDrawableIcon(R.drawable.ics_o_search)
        } else {
            isInitialSearch = false
            toolbarBinding.edtCategorySearch.setDrawableIcon(R.drawable.ics_o_search)
        }
    }
}
