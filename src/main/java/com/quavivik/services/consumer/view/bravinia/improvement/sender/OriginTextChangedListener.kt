/*
 * Keeps the origin field's suggestions and its trailing clear icon in step with the text after
 * each change.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent

internal class OriginTextChangedListener(
  private val view: LionAppCompatAutoCompleteTextView,
  private val fragment: BraviNiaSenderFragment
) : (TextViewAfterTextChangeEvent?) -> Unit {

  override fun invoke(p1: TextViewAfterTextChangeEvent?) {
    // Needs focus and at least three characters: "ab" does nothing here, while "abc" filters the
    // adapter and starts a route search.
    if (view.hasFocus() && view.text.length > 2) {
      fragment.originCityAdapter.updateFilterText(view.text.toString())
      fragment.senderViewModel.requestOriginSearchRoutes(view.text.toString())
    }
    // Runs on every change, so the end drawable shows only while the text is non-empty.
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(
      0,
      0,
      if (view.text.isNotEmpty()) R.drawable.ics_f_close_circle else 0,
      0
    )
  }
}
