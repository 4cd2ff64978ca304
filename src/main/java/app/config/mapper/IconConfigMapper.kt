/*
 * Turns a parsed icon entry into the cellular provider prefix content model.
 */
package app.config.mapper

import app.content.CellularProviderPrefix
import app.base.Mapper

internal class IconConfigMapper : Mapper<IconConfig, CellularProviderPrefix>() {
    override fun map(item: IconConfig): CellularProviderPrefix {
        return CellularProviderPrefix(
            icon = item.icon,
            prefix = item.prefixes,
            type = item.type
        )
    }
}
