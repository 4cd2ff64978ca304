/*
 * Holds the values for a connect request's URL parameters, and the secondary constructor derives
 * them from an AppClient plus a user id, an optional auth token and a session key. Text taken from
 * the client is URL-encoded as it is read. The optional flags are 1 when set and null otherwise,
 * while active is always 1 or 0.
 */
package app.sendbird.connect

import app.client.AppClient
import app.util.Either
import com.sendbird.android.internal.utils.urlEncoded

internal data class ConnectRequestUrlParams(
    val osVersion: String,
    val sdkVersion: String,
    val appId: String,
    val appVersion: String?,
    val extensionUserAgent: String?,
    val additionalData: String?,
    val tokenOrKey: Either<Pair<String, String?>, String>,
    val active: Int,
    val expiringSession: Int?,
    val includePollDetails: Int?,
    val useLocalCache: Int?,
) {
    constructor(
        userId: String,
        authToken: String?,
        context: AppClient,
        sessionKey: String?,
    ) :
        this(
            osVersion = context.osVersion,
            sdkVersion = context.sdkVersion,
            appId = context.appId,
            appVersion = nonBlankOrNull(context.appVersion),
            extensionUserAgent = context.sdkUserAgent.urlEncoded(),
            additionalData = Companion.getExtensionKeys().urlEncoded(),
            tokenOrKey =
                when {
                    // With no current user or no session key, Left carries the encoded user id and
                    // the encoded token, or null when there is no token. Otherwise Right carries
                    // the session key as given, without URL encoding; for example, a current user
                    // and sessionKey "k" give Right("k").
                    context.currentUser == null || sessionKey == null ->
                        Either.Left(userId.urlEncoded() to authToken?.urlEncoded())
                    else ->
                        Either.Right(sessionKey)
                },
            active = if (context.isActive) 1 else 0,
            expiringSession = if (context.connection != null) 1 else null,
            includePollDetails = if (context.options.includePollDetails) 1 else null,
            useLocalCache = if (context.useLocalCaching) 1 else null,
        )

    companion object {
        // The four keys are joined into one comma-separated string, and the constructor
        // URL-encodes that whole string, commas included.
        private fun getExtensionKeys(): String =
            listOf(
                "premium_feature_list",
                "file_upload_size_limit",
                "application_attributes",
                "emoji_hash",
            ).joinToString(",")

        // Null input and a blank result of urlEncoded() both give null.
        private fun nonBlankOrNull(value: String?): String? = value?.urlEncoded()?.ifBlank { null }
    }
}
