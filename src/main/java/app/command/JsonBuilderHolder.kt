package app.command

import json.Base64Encoder

/**
 * One module-wide Base64Encoder instance, created once and shared by every caller.
 */
internal val builder = Base64Encoder()
