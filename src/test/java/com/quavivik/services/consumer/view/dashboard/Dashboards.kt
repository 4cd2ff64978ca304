package com.quavivik.services.consumer.view.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.dashboard.performance.DashboardPerformanceFragment
import com.quavivik.services.consumer.view.dashboard.shipment.DashboardShipmentFragment
import com.quavivik.services.consumer.view.dashboard.transaction.DashboardTransactionFragment

/** What the dashboard tests share. */
object Dashboards {

    /** The shipment tab's total of packages. */
    fun shipmentTotal(activity: FragmentActivity): String? = all(activity.supportFragmentManager).filterIsInstance<DashboardShipmentFragment>()
        .firstOrNull()?.view?.findViewById<android.widget.TextView>(com.quavivik.services.consumer.R.id.txtTotalReceipt)?.text?.toString()

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Whether a tab of the dashboard still waits for an answer of the API stand-in (the tabs load as they are made
     * and as the filter changes); a test ends once none does, so that no load fails after the stand-in stops.
     */
    fun loading(activity: FragmentActivity): Boolean = all(activity.supportFragmentManager).any { tab ->
        when (tab) {
            is DashboardShipmentFragment -> listOf(tab.viewModel.dashboardResult.value?.status)
            is DashboardPerformanceFragment -> listOf(tab.viewModel.dashboard.value?.status)
            is DashboardTransactionFragment -> with(tab.viewModel) {
                listOf(getStats().value?.status, getBalancePoint().value?.status, getTopRecipientRanks().value?.status)
            }
            else -> emptyList()
        }.contains(Status.LOADING)
    }
}
