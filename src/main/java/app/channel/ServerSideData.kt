/*
 * Immutable holder for an uploaded file's URL, thumbnails, auth flag and size.
 */
package app.channel

data class ServerSideData(val fileUrl: String,
                          val thumbnails: String?,
                          val requireAuth: Boolean,
                          val fileSize: Int)
