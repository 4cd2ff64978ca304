/*
 * Requests the emoji categories endpoint at its public URL, with isTrusted initially false.
 */
package app.emoji

import com.sendbird.android.internal.network.commands.api.API
import ws.command.ParamsRequestView

internal class EmojiCategoriesRequest : ParamsRequestView {
    override var isTrusted = false
    override val url: String = API.EMOJI_CATEGORIES.publicUrl()
}
