/*
 * Shows each saved search keyword as a row and turns a finger release on that row into either a
 * clear or a select callback. The base adapter starts with an empty list and the row layout, and
 * the view configurator set in init binds the keyword text and its touch handling for each row.
 */
package com.quavivik.services.consumer.view.favoritepostpartners.searchfavoritepos

import android.annotation.SuppressLint
import android.view.MotionEvent
import app.ui.binding.KeywordItemBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.KeywordSearchHistory
import app.ui4.ItemAdapter

@SuppressLint("ClickableViewAccessibility")
class PosSearchHistoryAdapter(
    onHistorySelected: (KeywordSearchHistory) -> Unit = {},
    onClearHistorySelected: (KeywordSearchHistory) -> Unit = {}
) : ItemAdapter<KeywordSearchHistory>(mutableListOf(), R.layout.pos_search_history_row) {

    init {
        viewConfigurator = { keywordSearchHistory, view ->
            val binding = KeywordItemBinding.bind(view)
            binding.keywordText.text = keywordSearchHistory.keyword
            binding.keywordText.setOnTouchListener { _, motionEvent: MotionEvent ->
                when (motionEvent.action) {
                    // Only the release is acted on, so pressing and then dragging off still fires
                    // a callback.
                    MotionEvent.ACTION_UP -> {
                        // A release over the trailing drawable clears the entry, anywhere else selects it
                        if (motionEvent.x >= binding.keywordText.width - binding.keywordText.compoundDrawables[2].bounds.width()
                        ) {
                            // Example: a 300 px wide text with a 40 px trailing drawable clears
                            // when x is 260 or more.
                            onClearHistorySelected.invoke(keywordSearchHistory)
                        } else {
                            onHistorySelected.invoke(keywordSearchHistory)
                        }
                    }
                }
                // Returning true consumes every touch event, so the text view's own click handling
                // never runs.
                true
            }
        }
    }
}
