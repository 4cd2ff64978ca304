/*
 * Shows the postal codes passed in the starting Intent, lets the user filter them from the toolbar
 * search field, and returns the tapped code as the Activity result. Each text change stores
 * searchKeyword, toggles the clear icon and runs filterPostalCodes. That call restores the full
 * list, shows a too-short message, or swaps in matching items and updates the message line.
 * setupViews reads binding, so it must run after setupContentView has inflated it.
 */
package com.quavivik.services.consumer.view.bravinia.postalcode

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.ui.binding.ChoosePostalCodeActivityBinding
import app.ui4.ViewBindingProvider
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding2.widget.RxTextView
import view.selection.SelectableListAdapter
import app.util.hideKeyboardOnOutsideTouch
import util.EditTextDrawableHelper
class ChoosePostalCodeActivity : BaseActivity(), ViewBindingProvider<ChoosePostalCodeActivityBinding> {

    /**
     * Null when the Intent lacks the array extra; filtering and showAllPostalCodes then leave the
     * list as it is.
     */
    private val postalCodes by lazy {
        intent?.getStringArrayExtra(EXTRA_POSTAL_CODES)?.toList()
    }

    /**
     * Read under the same key that onPostalCodeSelected uses for the result, and handed to the
     * adapter with the selection callback.
     */
    private val selectedPostalCode by lazy {
        intent?.getStringExtra(EXTRA_SELECTED_POSTAL_CODE)
    }

    override lateinit var binding: ChoosePostalCodeActivityBinding

    /**
     * The layout id is unused here; the content view comes from the binding in setupContentView.
     */
    override fun getLayoutResource(): Int = -1

    private var searchKeyword: String = ""

    private val postalCodeAdapter by lazy {
        SelectableListAdapter(selectedPostalCode, ::onPostalCodeSelected)
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
    }

    override fun getToolbar(): Toolbar = binding.toolbarLayout.toolbar

    override fun setupViews() {
        super.setupViews()
        binding.toolbarLayout.edtCategorySearch.hint = getString(R.string.general_find_postal_code)
        // Both doOnNext steps sit before debounce, so filtering runs on every keystroke; the
        // debounce only delays the empty subscriber.
        val searchDisposable = RxTextView.textChanges(binding.toolbarLayout.edtCategorySearch)
            .doOnNext {
                searchKeyword = it.toString()
                updateSearchIcon(!binding.toolbarLayout.edtCategorySearch.text.isNullOrBlank())
            }
            .doOnNext { filterPostalCodes(it.toString()) }
            .debounce(1, TimeUnit.SECONDS)
            .subscribe()
        addDisposable(searchDisposable)
        // Tapping the end (clear) drawable resets the search
        val clearDisposable = com.jakewharton.rxbinding2.view.RxView.touches(binding.toolbarLayout.edtCategorySearch) {
            // Only touches that land on the end drawable are consumed and emitted; other touches
            // reach the field as usual.
            EditTextDrawableHelper.isTouchOnEndDrawable(binding.toolbarLayout.edtCategorySearch, it)
        }
            .filter { it.action == MotionEvent.ACTION_UP }
            .safeSubscribe {
                // setText("") also emits through textChanges, so the list refresh and icon update
                // run again for the empty text.
                searchKeyword = ""
                binding.toolbarLayout.edtCategorySearch.setText("")
                showAllPostalCodes()
            }
        addDisposable(clearDisposable)
        with(binding.rvContent) {
            adapter = postalCodeAdapter
            layoutManager = LinearLayoutManager(context)
        }
        showAllPostalCodes()
    }

    override fun setupContentView() {
        setContentView(
            inflateBinding(
                inflater = layoutInflater
            ).root
        )
    }

    /**
     * Traced: "" restores the full list; "12" shows the too-short message and keeps the current
     * items; "123" keeps codes containing "123" anywhere, as a case-sensitive substring match.
     */
    private fun filterPostalCodes(keyword: String) {
        keyword.run {
            when {
                isEmpty() -> {
                    showAllPostalCodes()
                }

                length in 1 until 3 -> {
                    updateResultMessage(this, true)
                }

                else -> {
                    // A null source list skips both the adapter update and the message.
                    val filteredPostalCodes = postalCodes?.filter { postalCode ->
                        postalCode.contains(this)
                    }
                    filteredPostalCodes?.let {
                        postalCodeAdapter.replaceItems(it)
                        updateResultMessage(this, it.isNotEmpty())
                    }
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ChoosePostalCodeActivityBinding {
        // parent is ignored; the binding is stored here so setupViews and other methods can reach
        // it.
        binding = ChoosePostalCodeActivityBinding.inflate(inflater)
        return binding
    }

    /**
     * The left search icon is always reset, while the close icon appears only for non-blank text,
     * which is what the clear touch handler looks for.
     */
    private fun updateSearchIcon(hasInput: Boolean) {
        binding.toolbarLayout.run {
            val leftDrawable = androidx.core.content.ContextCompat.getDrawable(root.context, R.drawable.ics_o_search)
            EditTextDrawableHelper.setLeftDrawable(edtCategorySearch, leftDrawable)
            val rightDrawable = if (hasInput) {
                androidx.core.content.ContextCompat.getDrawable(root.context, R.drawable.ics_f_close_circle)
            } else {
                null
            }
            EditTextDrawableHelper.setRightDrawable(edtCategorySearch, rightDrawable)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        hideKeyboardOnOutsideTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Sends the chosen code back under the same key it was read from, then closes.
     */
    private fun onPostalCodeSelected(postalCode: String) {
        val result = Intent().putExtra(EXTRA_SELECTED_POSTAL_CODE, postalCode)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    private fun showAllPostalCodes() {
        val postalCodes = postalCodes ?: return
        postalCodeAdapter.replaceItems(postalCodes)
        updateResultMessage("", true)
    }

    /**
     * Traced: "ab" with hasResult true gives the too-short message in interpack7; "123" with no
     * matches gives the not-found message in shades3. An empty message hides the view.
     */
    private fun updateResultMessage(keyword: String, hasResult: Boolean) {
        val (message, textColor) = when {
            keyword.isEmpty() -> {
                ""
            }

            keyword.length in 1 until 3 -> {
                getString(R.string.search_saved_pickup_data_keyword_too_short_message)
            }

            !hasResult -> {
                getString(R.string.general_result_not_found_message)
            }

            else -> {
                ""
            }
        } to if (hasResult) {
            R.color.interpack7
        } else {
            R.color.shades3
        }
        with(binding.toolbarLayout.txtErrorMessage) {
            visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE
            text = message
            setTextColor(androidx.core.content.ContextCompat.getColor(context, textColor))
        }
    }

    companion object {
        private const val EXTRA_POSTAL_CODES = "POSTAL_CODES"
        /**
         * The value differs from the constant's name, but input and result both use this one key.
         */
        private const val EXTRA_SELECTED_POSTAL_CODE = "SELECTED_POSTAL_CODES"
    }
}
