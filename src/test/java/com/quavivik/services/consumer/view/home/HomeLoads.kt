package com.quavivik.services.consumer.view.home

import androidx.fragment.app.FragmentActivity
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.common.Status

/** What the tests that pass through home share. */
object HomeLoads {

    /**
     * Waits until none of home's sections that show an error (a snackbar) when their load fails is still loading, so
     * that a test ends with no load of home left to fail once the stand-in stops.
     */
    fun awaitEnded(main: FragmentActivity) {
        Screens.waitFor("home's loads to end") {
            Screens.fragments(main).filterIsInstance<HomeFragment>().all { home ->
                with(home.viewModel) {
                    listOf(balance, homeMenus, banners, productTypes, lastShipment, ongoingShipments, membershipMaster,
                        membershipLevel, quataVoList, posPartners, shipmentDetail, reorderDetail, outstandingPayment, popUpBanner)
                        .none { it.value?.status == Status.LOADING }
                }
            }
        }
    }
}
