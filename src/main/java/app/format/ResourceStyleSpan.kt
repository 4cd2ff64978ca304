package app.format

import androidx.annotation.ColorRes
import androidx.annotation.FontRes

/**
 * Marks a part of a text to be drawn in the colour [colorRes] and, when given, the font
 * [fontRes]. It carries resource ids only, so it draws nothing itself; TextSpanHelper.buildText
 * and buildClickableText resolve it into colour and typeface spans with their context.
 */
class ResourceStyleSpan(
    @ColorRes val colorRes: Int,
    @FontRes val fontRes: Int? = null
)
