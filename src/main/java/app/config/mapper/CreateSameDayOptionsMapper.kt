/*
 * Maps a CreateSameDayOptionsConfig onto a CreateSameDayOptions by assigning isActive,
 * isInputAddressActive, buttonTitle and information to the matching named parameters.
 */
package app.config.mapper

import app.content.CreateSameDayOptions
import com.quavivik.services.consumer.data.config.entity.CreateSameDayOptionsConfig
import app.base.Mapper

class CreateSameDayOptionsMapper :
    Mapper<CreateSameDayOptionsConfig, CreateSameDayOptions>() {
    override fun map(item: CreateSameDayOptionsConfig): CreateSameDayOptions {
        // Nothing is null-checked here, unlike the mappers in this package that throw
        // MissingFieldsException.
        return CreateSameDayOptions(
            isActive = item.isActive,
            isInputAddressActive = item.isInputAddressActive,
            buttonTitle = item.buttonTitle,
            information = item.information
        )
    }
}
