package app.config.mapper

import com.quavivik.services.consumer.data.config.entity.WordingCodToggleConfig
import com.quavivik.services.consumer.domain.config.entity.WordingCodToggle
import app.base.Mapper

class WordingCodToggleMapper : Mapper<WordingCodToggleConfig, WordingCodToggle>() {

    override fun map(item: WordingCodToggleConfig): WordingCodToggle {
        // Missing fields are collected but not reported; a null value still fails on `!!`.
        val missingFields = mutableListOf<String>()
        if (item.enableWording == null) {
            missingFields.add("enableWording")
        }
        if (item.disableWording == null) {
            missingFields.add("disableWording")
        }
        if (item.editDisableWording == null) {
            missingFields.add("editDisableWording")
        }

        // The order of evaluation decides the error. enableWording is dereferenced first, so when
        // several are null the NullPointerException comes from the first of them, not a
        // MissingFieldsException.
        return WordingCodToggle(
            enableWording = item.enableWording!!,
            disableWording = item.disableWording!!,
            editDisableWording = item.editDisableWording!!
        )
    }
}
