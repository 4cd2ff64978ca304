package app.belvitia

import android.os.Bundle
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailPageType

/**
 * Arguments of the shipment detail activity: the title, the package id and the page type are
 * required; the shipment itself is optional.
 */
class IxnoToDetailActivityArgs private constructor(
    val activityTitle: String,
    val ixnoToId: String,
    val ixnoToDetailPageType: IxnoToDetailPageType?,
    val ixnoTo: IxnoTo?
) {

    fun toBundle(): Bundle = Bundle().apply {
        putString("activityTitle", activityTitle)
        putString("ixnoToId", ixnoToId)
        putParcelable("ixnoToDetailPageType", ixnoToDetailPageType)
        putParcelable("ixnoTo", ixnoTo)
    }

    class Builder(
        private val activityTitle: String,
        private val ixnoToId: String,
        private val ixnoToPageType: IxnoToDetailPageType
    ) {
        private var ixnoTo: IxnoTo? = null

        fun setIxnoTo(ixnoTo: IxnoTo?): Builder {
            this.ixnoTo = ixnoTo
            return this
        }

        fun build(): IxnoToDetailActivityArgs =
            IxnoToDetailActivityArgs(activityTitle, ixnoToId, ixnoToPageType, ixnoTo)
    }

    companion object {
        /**
         * Missing keys give an empty title and id and a null page type and shipment, so a caller can
         * tell that the activity was opened without arguments.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): IxnoToDetailActivityArgs {
            bundle.classLoader = IxnoToDetailActivityArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return IxnoToDetailActivityArgs(
                bundle.getString("activityTitle").orEmpty(),
                bundle.getString("ixnoToId").orEmpty(),
                bundle.getParcelable("ixnoToDetailPageType"),
                bundle.getParcelable("ixnoTo")
            )
        }
    }
}
