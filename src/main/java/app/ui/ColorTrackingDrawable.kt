/*
 * GradientDrawable whose setColor applies the colour and then records the ARGB value in a private
 * field.
 */
package app.ui

import android.graphics.drawable.GradientDrawable

class ColorTrackingDrawable : GradientDrawable() {
    
    private var color = 0
    
    override fun setColor(argb: Int) {
        
        super.setColor(argb)
        color = argb
    }
}
