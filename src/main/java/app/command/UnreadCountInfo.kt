package app.command

import dz.l_2
import ws.command.Command

/**
 * BaseCommand passes its whole parsed json here, not a sub-value.
 */
class UnreadCountInfo(
    val json: l_2
) :
    Command
