/*
 * Global PublishSubject broadcasting whole ListPos lists; each publish emits one list, and
 * subscribers that join later miss earlier lists.
 */
package app.injection2

import com.quavivik.services.consumer.domain.shipment.entity.ListPos
import io.reactivex.subjects.PublishSubject

object ListPosBus {
    @JvmStatic
    val listPosSubject: PublishSubject<List<ListPos>> = PublishSubject.create<List<ListPos>>()

    fun publishListPos(items: List<ListPos>) {
        listPosSubject.onNext(items)
    }
}
