package com.quavivik.services.consumer.view.common.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

class StringExtensionsKtTest {

    @Test
    fun titleCaseOfSpacesOnlyStaysBlank() {
        // Trimming "   " used to leave one empty word, whose first character does not exist.
        assertEquals("   ", "   ".toTitleCase())
    }
}
