package ui.vectortext

import android.graphics.drawable.Drawable

/**
 * This is a data class with var fields, so equals and hashCode follow the current values. Mutating
 * an instance used as a hash set entry or map key breaks lookup.
 */
data class VectorTextViewParams(
    var drawableStartRes: Int? = null, // 이미지를 start에 표시
    var drawableEndRes: Int? = null, // 이미지를 end에 표시
    var drawableBottomRes: Int? = null, // 이미지를 bottom에 표시
    var drawableTopRes: Int? = null, // 이미지를 top에 표시

    var drawableStart: Drawable? = null, // 이미지를 start에 표시
    var drawableEnd: Drawable? = null, // 이미지를 end에 표시
    var drawableBottom: Drawable? = null, // 이미지를 bottom에 표시
    var drawableTop: Drawable? = null, // 이미지를 top에 표시

    var isRtlLayout: Boolean = false,
    val compoundDrawablePadding: Int? = null, // Drawable과 텍스트 사이 간격 설정
    val iconWidth: Int? = null, // Drawable 너비 설정
    val iconHeight: Int? = null, // Drawable 높이 설정
    var compoundDrawablePaddingRes : Int? = null,

    var tintColor: Int? = null,

    var widthRes: Int? = null,
    var heightRes: Int? = null,
    var squareSizeRes: Int? = null,
)
