/*
 * Shows the selected phone code in one text view inflated from the country code layout.
 */
package com.quavivik.services.consumer.view.common.widget.lion

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import app.ui.binding.CountryCodeFieldBinding

class LionCountryCodeFieldView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Null until the init block binds it.
   */
  private var phoneCodeText: TextView? = null

  /**
   * The initializer writes the backing field without running the setter, so the default is not
   * copied into the text view; only later assignments update it.
   */
  var phoneCode = defaultPhoneCode
    set(value) {
      field = value
      phoneCodeText?.text = field.isoWithCode
    }

  init {
    inflate(context, R.layout.country_code_field_view, this)
      .apply {
        phoneCodeText = CountryCodeFieldBinding.bind(this)
          .txtCountryCode
      }
  }

  companion object {
    private val defaultPhoneCode =
      PhoneCode(
        id = 17L,
        country = "Indonesia",
        countryCode = "+62",
        countryIso = "IDN"
      )
  }
}
