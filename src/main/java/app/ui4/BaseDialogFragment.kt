/*
 * Base dialog that inflates a subclass layout with a transparent window, then calls initViews and
 * setupObservers once the activity exists. It collects Rx subscriptions to dispose them in
 * onDestroy, and tracks child dialogs by string key so a key never has two dialogs shown.
 */
package app.ui4

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseDialogFragment : DialogFragment() {

    private val disposables = CompositeDisposable()

    private val dialogFragments: MutableMap<String, DialogFragment> = mutableMapOf()

    @LayoutRes
    abstract fun getLayoutResId(): Int

    /**
     * Once onDestroy has disposed the composite, RxJava disposes anything added later straight
     * away.
     */
    fun Disposable.addToDisposables() = disposables.add(this)

    open fun initViews() {}
    open fun setupObservers() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutResId(), container, false).also {
            makeWindowTransparent()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        setupObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    fun makeWindowTransparent() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Width comes from the system display metrics, not the window; for example, 80 on a 1080 px
     * wide screen gives 0.8 × 1080 = 864 px, and the height wraps content.
     */
    fun setWidthPercentage(percentage: Int) {
        val percentWidth = percentage.toFloat() / 100
        val screenWidth: Float =
            Resources.getSystem().displayMetrics.run { Rect(0, 0, widthPixels, heightPixels).width() }.times(percentWidth)
        this.dialog?.window?.setLayout(screenWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * A dialog already under the key is dismissed first, then the new one is shown through the
     * child fragment manager using the key as its tag.
     */
    fun showDialog(key: String, dialogFragment: DialogFragment) {
        val fragmentTransaction: FragmentManager = childFragmentManager
        dialogFragments[key]?.dismiss()
        dialogFragments[key] = dialogFragment
        dialogFragments[key]?.show(fragmentTransaction, key)
    }

    /**
     * Dismissing allowing state loss avoids the exception after state is saved; an unknown key
     * does nothing.
     */
    fun dismissDialog(key: String) {
        dialogFragments[key]?.dismissAllowingStateLoss()
        dialogFragments.remove(key)
    }
}
