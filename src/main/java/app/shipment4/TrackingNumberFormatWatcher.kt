/*
 * Reformats tracking numbers in an editable text field as they are typed. beforeTextChanged
 * records whether one dash is about to be deleted, and at what index and in which direction.
 * afterTextChanged then picks one rule by regex: strip dashes, insert dashes, rewrite a letter
 * code, or re-insert dashes and remove the character next to a deleted dash. Each edit is wrapped
 * in isUpdating so that the nested callbacks the edit triggers return early.
 */
package app.shipment4

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher

class TrackingNumberFormatWatcher : TextWatcher {
    private var isUpdating = false
    /**
     * This field, deletionIndex and isBackspace are set only in beforeTextChanged and read only in
     * the last branch of afterTextChanged.
     */
    private var hasPendingDeletion = false
    private var deletionIndex = 0
    private var isBackspace = false

    /**
     * The patterns are applied with matches, so each must cover the whole text; this one accepts
     * any text that starts with three digits.
     */
    private val numericPrefixPattern = Regex("\\d{3}.*")
    private val dashedPrefixPattern = Regex("^[\\d]{2}-[\\d]{2}.*$")
    private val dashedAlphanumericPattern = Regex("^[\\d]{2}-[a-zA-Z0-9]+$")
    private val threePartPattern = Regex("^[\\d]{2}-[\\d]{2}-[a-zA-Z0-9]+$")
    /**
     * Used together with threePartPattern to find a third part that contains at least one letter.
     */
    private val numericSuffixPattern = Regex("^[\\d]{2}-[\\d]{2}-[0-9]+$")
    private val digitsPattern = Regex("^[\\d]+$")
    private val twoLetterPattern = Regex("^[\\d]{2}[A-Z]{2}[\\d]+$")
    /**
     * Because matches is whole-string, this accepts only two digits followed by two lowercase
     * letters, so the text is exactly 4 characters long.
     */
    private val lowerCasePattern = Regex("^[\\d]{2}[a-z]{2}")

    private fun reset() {
        isUpdating = false
        hasPendingDeletion = false
        deletionIndex = 0
        isBackspace = false
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        when {
            // Reset state for text not matching the watched patterns
            !numericPrefixPattern.matches(charSequence) &&
                !dashedPrefixPattern.matches(charSequence) -> reset()

            isUpdating -> return // Avoid recursion

            else -> {
                val selStart = Selection.getSelectionStart(charSequence)
                val selEnd = Selection.getSelectionEnd(charSequence)
                // count 1 and after 0 mean one character is being removed and nothing inserted.
                val isSingleDeletion = charSequence.length > 1 &&
                    count == 1 && after == 0
                val hasNoSelection = selStart == selEnd

                // Track a single dash being deleted and its index
                if (isSingleDeletion && charSequence[start] == '-' && hasNoSelection) {
                    hasPendingDeletion = true
                    deletionIndex = start
                    // A backward delete leaves the cursor just after the removed character;
                    // anything else is treated as a forward delete.
                    isBackspace = selStart == start + 1
                } else {
                    hasPendingDeletion = false
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // No implementation needed for text change callback
    }

    override fun afterTextChanged(text: Editable) {
        when {
            // Dashed code containing letters: remove the dashes
            threePartPattern.matches(text) && !numericSuffixPattern.matches(text) -> {
                if (isUpdating) return
                isUpdating = true
                // The later index is deleted first so the earlier index does not shift:
                // "12-34-AB1" becomes "12-34AB1", then "1234AB1".
                text.delete(5, 6)
                text.delete(2, 3)
                isUpdating = false
            }

            // Five or more digits only: insert dashes
            text.length >= 5 && digitsPattern.matches(text) -> {
                if (isUpdating) return
                isUpdating = true
                // The second insert accounts for the first dash: "12345" becomes "12-345", then
                // "12-34-5".
                text.insert(2, "-")
                text.insert(5, "-")
                isUpdating = false
            }

            // Text without a numeric or dashed numeric prefix
            !numericPrefixPattern.matches(text) &&
                !dashedPrefixPattern.matches(text) -> {

                when {
                    dashedAlphanumericPattern.matches(text) -> {
                        if (isUpdating) return
                        isUpdating = true
                        // For example, "12-AB3" becomes "12AB3".
                        text.delete(2, 3)
                        isUpdating = false
                    }

                    lowerCasePattern.matches(text) -> {
                        if (isUpdating) return
                        isUpdating = true
                        if (text.length == 4) {
                            // "12ab" becomes "12abLP"; the length is now 6, so the next check
                            // deletes the two lowercase letters, leaving "12LP".
                            text.insert(4, "LP")
                        }
                        if (text.length == 6) {
                            text.delete(2, 4)
                        }
                        isUpdating = false
                    }

                    twoLetterPattern.matches(text) -> {
                        if (isUpdating) return
                        isUpdating = true
                        // With two digits, two letters and fourteen digits, a dash goes in before
                        // the last character.
                        if (text.length == 18) {
                            text.insert(17, "-")
                        }
                        isUpdating = false
                    }

                    else -> reset()
                }
            }

            else -> {
                if (isUpdating) return
                isUpdating = true

                // Also remove the character next to a deleted dash
                if (hasPendingDeletion && deletionIndex > 0) {
                    when {
                        isBackspace -> if (deletionIndex - 1 < text.length) {
                            text.delete(deletionIndex - 1, deletionIndex)
                        }

                        // On forward delete, the character that moved into the dash's old index is
                        // removed.
                        deletionIndex < text.length -> {
                            text.delete(deletionIndex, deletionIndex + 1)
                        }
                    }
                }

                // Re-insert dashes as the text grows
                when {
                    // "123" becomes "12-3"; at length 5, "12-34" gets a trailing dash and becomes
                    // "12-34-".
                    text.length == 3 -> text.insert(2, "-")
                    text.length == 5 -> text.append('-')
                }

                isUpdating = false
            }
        }
    }
}
