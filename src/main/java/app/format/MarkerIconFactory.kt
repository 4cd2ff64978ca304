package app.format

import android.content.Context
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Map marker icons from drawable resources.
 */
object MarkerIconFactory {

    /**
     * The icon of a marker drawn with [drawableRes]. The context is the one the map is shown in.
     */
    fun createIcon(context: Context, @DrawableRes drawableRes: Int): BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(drawableRes)
}
