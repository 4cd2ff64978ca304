package com.quavivik.services.consumer.view.bravinia.postalcode

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.quavivik.services.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J50: a destination postal code is searched (three characters or more) and chosen. */
@RunWith(RobolectricTestRunner::class)
class ChoosePostalCodeActivityJobTest {

    @Test
    fun postalCodeIsSearchedAndChosen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChoosePostalCodeActivity::class.java)
            .putExtra("POSTAL_CODES", arrayOf("12090", "12091", "40115"))
        val activity = Robolectric.buildActivity(ChoosePostalCodeActivity::class.java, intent).setup().get()
        val list = activity.binding.rvContent
        val search = activity.binding.toolbarLayout.edtCategorySearch
        search.setText("12")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.binding.toolbarLayout.txtErrorMessage.visibility)
        search.setText("9999")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, list.adapter!!.itemCount)
        search.setText("1209")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // a row answers a tap on its content layout
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.contentLayout).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("12091", shadowOf(activity).resultIntent.getStringExtra("SELECTED_POSTAL_CODES"))
    }
}
