/*
 * Supplies a ViewModelProvider.Factory by creating a fresh MembershipViewModelFactory on every
 * invoke, keeping nothing between calls.
 */
package com.quavivik.services.consumer.view.home

import androidx.lifecycle.ViewModelProvider
import app.membership.MembershipViewModelFactory

internal class HomeFragmentMembershipViewModel : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return MembershipViewModelFactory()
    }
}
