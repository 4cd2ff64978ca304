package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import app.ui.binding.FragmentPickupChooseLocationImprovementBinding
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent as TextChangeEvent

/**
 * Searches for places with the typed text, but only while the address field has focus.
 */
internal class SearchTextChangedListener(
  private val binding: FragmentPickupChooseLocationImprovementBinding,
  private val fragment: ChooseLocationImprovementFragment
) {

  /**
   * The event's contents are ignored and the text is read from edtAddress. Changes made while the
   * field lacks focus, such as text set by code, start no search. Empty text is still searched.
   */
  fun onSearchTextChanged(event: TextChangeEvent) {
    if (binding.edtAddress.hasFocus()) {
      fragment.searchPlaceByKeyword(binding.edtAddress.text.toString())
    }
  }
}
