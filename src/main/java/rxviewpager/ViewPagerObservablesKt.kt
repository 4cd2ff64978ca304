package rxviewpager

import androidx.viewpager.widget.ViewPager
import io.reactivex.Observable

/**
 * Emits the pager's current page on subscribe, then every page it selects. Disposing removes the
 * listener.
 */
fun pageSelections(viewPager: ViewPager): Observable<Int> = Observable.create { emitter ->
    val listener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            if (!emitter.isDisposed) emitter.onNext(position)
        }
    }
    emitter.setCancellable { viewPager.removeOnPageChangeListener(listener) }
    viewPager.addOnPageChangeListener(listener)
    emitter.onNext(viewPager.currentItem)
}
