/*
 * Lists claimable packages, each wrapped with a load status, and passes the click callback down to
 * every row on bind. items is a public var, so callers can replace or change it, and the adapter
 * reads it directly for size and binding.
 */
package app.claim4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage
import com.quavivik.services.consumer.view.claim.selectstt.damagedorlost.ClaimablePackageResource

class ClaimablePackageAdapter(
    var items: MutableList<ClaimablePackageResource>,
    private val onSttClicked: (ClaimablePackage) -> Unit
) : RecyclerView.Adapter<ClaimablePackageViewHolder>() {

    override fun onBindViewHolder(holder: ClaimablePackageViewHolder, position: Int) {
        // The callback is handed over again on each bind, so a recycled holder always reports the
        // package it is currently showing.
        holder.bind(items[position], onSttClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ClaimablePackageViewHolder.create(parent)

    override fun getItemCount(): Int = items.size
}
