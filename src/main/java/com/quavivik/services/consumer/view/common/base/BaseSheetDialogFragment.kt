/*
 * A base bottom-sheet dialog fragment that inflates a layout chosen by the subclass and calls
 * setupViews once that view exists. Rx subscriptions passed to addDisposable live in one
 * CompositeDisposable, which is disposed in onDestroy. It also builds a fragment-scoped Dagger
 * component on demand and forwards permission results to permissionHelper. Child dialogs are kept
 * by tag, so showing a second one under a tag dismisses the first. A TextInputLayout's helper
 * text, colours and counter are styled from the data map of a FieldValidation.
 */
package com.quavivik.services.consumer.view.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.PermissionHelper
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.util.orFalse
import di.DaggerFragmentComponent
import di.FragmentComponent
import app.di2.FragmentModule
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.ui3.TextChangesFactory
import validation.FieldValidation

abstract class BaseSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Never assigned here; it must be set before a permission result arrives, or
     * onRequestPermissionsResult throws UninitializedPropertyAccessException.
     */
    lateinit var permissionHelper: PermissionHelper

    /**
     * Once disposed in onDestroy, a CompositeDisposable disposes anything added later at once, so
     * a late addDisposable call does not keep a subscription running.
     */
    private val disposables = CompositeDisposable()
    /**
     * Built only on first access, passing this fragment into FragmentModule.
     */
    val component: FragmentComponent by lazy {
        DaggerFragmentComponent
            .builder()
            .appModule(FragmentModule(this))
            .build()
    }

    /**
     * Holds at most one dialog per tag; entries stay in the map after they are dismissed.
     */
    private val dialogFragments = mutableMapOf<String, DialogFragment>()

    fun addDisposable(disposable: Disposable) = disposables.add(disposable)

    /**
     * Works only while the dialog exists: the cast throws if dialog is null or is not a
     * BottomSheetDialog, and the !! throws if the sheet container cannot be found yet.
     */
    val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
        get() {
            val dialog = dialog as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            return BottomSheetBehavior.from(bottomSheet)
        }

    /**
     * -1 is not a valid layout, so a subclass that keeps the default onCreateView must override
     * this or inflation fails.
     */
    protected open fun getLayoutResId(): Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view hierarchy is inflated, so overrides can look up child views.
        setupViews()
    }

    protected open fun setupViews() {

    }

    /**
     * The layout and messages are read from the validation's data map under fixed keys, and any
     * missing or mistyped entry becomes null. Without a layout, only validate() runs. A pass shows
     * the valid message in shades3. A failure shows the invalid message and tints the underline in
     * interpack7. When isRealtime is false, the default, the check is one-shot: focus is cleared,
     * and after a failure the first later edit restores the default look. Passing null acts like
     * true.
     */
    fun onSingleEventValidation(
        validation: FieldValidation<*>,
        isRealtime: Boolean? = false
    ) {
        val textInputLayout = (validation.data?.get("ERROR_INPUT_LAYOUT") as? TextInputLayout)
        // Captured before any change so that later restores reapply the original counter setting;
        // a null layout gives false.
        val isCounterEnable = textInputLayout?.isCounterEnabled
        val defaultMessage = validation.data?.get("DEFAULT_MESSAGE") as? String
        val validMessage = validation.data?.get("VALID_MESSAGE") as? String
        val invalidMessage = validation.data?.get("INVALID_MESSAGE") as? String
        val underlineColor = ContextCompat.getColorStateList(requireContext(), R.color.shades2)

        textInputLayout?.helperText = defaultMessage

        // validate() runs even when the map holds no TextInputLayout.
        if (validation.validate()) {
            textInputLayout?.helperText = validMessage
            val greenColorStateList = ContextCompat.getColorStateList(requireContext(), R.color.shades3)
            textInputLayout?.isCounterEnabled = isCounterEnable.orFalse()
            textInputLayout?.setHelperTextColor(greenColorStateList)
            textInputLayout?.editText?.backgroundTintList = underlineColor
        } else if (textInputLayout != null) {
            textInputLayout.helperText = invalidMessage
            val redColorStateList = ContextCompat.getColorStateList(requireContext(), R.color.interpack7)
            textInputLayout.setHelperTextColor(redColorStateList)
            textInputLayout.editText?.backgroundTintList = redColorStateList
            // Only an explicit false installs the restore hook; true and null skip it.
            if (isRealtime != null && !isRealtime) {
                // Restore the default look on the first edit after an invalid result
                textInputLayout.editText?.let { TextChangesFactory.textChanges(it) }?.skipInitialValue()?.take(1)?.safeSubscribe {
                    val grayColorStateList = ContextCompat.getColorStateList(requireContext(), R.color.shades4)
                    textInputLayout.setHelperTextColor(grayColorStateList)
                    textInputLayout.helperText = defaultMessage
                    textInputLayout.editText?.backgroundTintList = underlineColor
                    textInputLayout.isCounterEnabled = isCounterEnable.orFalse()
                }?.let {
                    addDisposable(it)
                }
            }
        }

        // Applies after a pass as well as after a failure.
        if (isRealtime != null && !isRealtime) {
            textInputLayout?.editText?.clearFocus()
        }
    }

    fun dismissDialogFragment(tag: String) {
        // Does nothing when no dialog is stored under the tag.
        dialogFragments[tag]?.dismiss()
    }

    fun expandBottomSheet() {
        // Goes through the bottomSheetBehavior getter, so it may only be called while the dialog
        // is showing.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showDialogFragment(tag: String, dialogFragment: DialogFragment) {
        val fragmentManager = childFragmentManager

        // Dismisses any dialog already stored under this tag before the new one replaces it, so
        // two dialogs never share a tag. The new dialog is shown through childFragmentManager, so
        // it belongs to this fragment.
        dialogFragments[tag]?.dismiss()
        dialogFragments[tag] = dialogFragment
        dialogFragments[tag]?.show(fragmentManager, tag)
    }
}
