/*
 * Forwards each StatusResult of a SubmitClaim unchanged to the host fragment's handleResource.
 */
package com.quavivik.services.consumer.view.claim.form.personaldata

import app.claim5.SubmitClaim
import app.ui3.StatusResult as Resource

internal class StatusResultHandler(private val host: FormClaimPersonalDataFragment) : (Resource<SubmitClaim>) -> Unit {
    override fun invoke(result: Resource<SubmitClaim>) {
        host.handleResource(result)
    }
}
