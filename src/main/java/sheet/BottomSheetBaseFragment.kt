/*
 * Base for bottom sheet dialogs. Subclasses supply a layout id that is inflated as the content,
 * receive onContentReady once the activity is created, and register Rx subscriptions with
 * addDisposable. The dialog uses the shared bottom sheet theme, and all registered subscriptions
 * are disposed together in onDestroy.
 */
package sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import com.quavivik.services.consumer.R.style as StyleResources
import com.quavivik.services.consumer.R.id as ViewIds

abstract class BottomSheetBaseFragment : BottomSheetDialogFragment() {
    private val disposables = CompositeDisposable()

    /**
     * Adds the receiver to the fragment's CompositeDisposable. Once that composite has been
     * disposed, anything added later is disposed immediately.
     */
    fun Disposable.addDisposable() = disposables.add(this)

    @StyleRes
    override fun getTheme(): Int {
        return StyleResources.bottomSheetTheme
    }

    /**
     * Call this only while the dialog exists, after onCreateDialog, or the !! throws. It finds the
     * sheet container by id and forces wrap-content height before returning its behavior.
     */
    fun getBottomSheetBehavior(): BottomSheetBehavior<FrameLayout> {
        val bottomSheetDialog = dialog as BottomSheetDialog?
        val bottomSheet = bottomSheetDialog!!.findViewById<View>(ViewIds.bottomSheet) as FrameLayout
        // Let the sheet size itself to its content
        bottomSheet.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        return BottomSheetBehavior.from<FrameLayout>(bottomSheet)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onContentReady()
    }

    open fun onContentReady() {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme keeps the dialog on the bottomSheetTheme returned by getTheme.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }
}
