/*
 * Pairs a signed-in account with its access token as one value.
 */
package app.session

import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.authentication.entity.AccessToken

data class UserSession(val account: Account, val accessToken: AccessToken)
