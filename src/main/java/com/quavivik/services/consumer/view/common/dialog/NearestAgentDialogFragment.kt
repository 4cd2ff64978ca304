/*
 * Shows a bottom sheet that lists agents and lets the user pick one and confirm it, call an agent,
 * or start navigation to one. The create factory stores the agent list, the preselected agent and
 * two callbacks before the fragment is shown. setupViews then sizes the sheet, attaches the
 * adapter, loads the agents and restores the preselection. The adapter is given three handlers:
 * selecting a row enables the choose button, the phone handler dials after a permission check, and
 * the location handler launches a Maps navigation intent.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import agentlist.AgentListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NearestAgentDialogBinding
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.Agent
import com.quavivik.services.consumer.view.common.PermissionHelper
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.quatavo.QuataVoFragment
import util.DimensionUtils
import app.ui3.NotificationNavigator
import app.ui4.ViewBindingProvider

internal class NearestAgentDialogFragment : BaseSheetDialogFragment(), ViewBindingProvider<NearestAgentDialogBinding> {

    override lateinit var binding: NearestAgentDialogBinding

    /**
     * These four fields are plain properties set by create, not stored in the arguments bundle, so
     * a fragment that the system recreates starts with all of them null.
     */
    private var agents: List<Agent>? = null
    private var selectedAgent: Agent? = null
    private var onAgentChosen: ((Agent) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    /**
     * The adapter receives member references at construction, but none of them touch the binding
     * until they are invoked.
     */
    private val agentAdapter = AgentListAdapter(
        ::onNearestAgentClicked,
        ::gotoDirectionMap,
        ::callNumber
    )

    /**
     * The dial is passed as the callback to checkPermission, so it runs through the helper's
     * CALL_PHONE check rather than directly.
     */
    private fun callNumber(phoneNumber: PhoneNumber) {
        permissionHelper.checkPermission(arrayOf(Manifest.permission.CALL_PHONE)) {
            NotificationNavigator.dialPhoneNumber(requireActivity(), "tel:${phoneNumber.internationalNumber}")
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NearestAgentDialogBinding =
        NearestAgentDialogBinding.inflate(inflater, container, false).also {
            this.binding = it
        }

    /**
     * The intent is pinned to the Maps package. If that app is missing, startActivity throws
     * ActivityNotFoundException and the user is sent to that package's settings. Every caught
     * exception is logged.
     */
    private fun gotoDirectionMap(latLng: LatLng) {
        try {
            val gmmIntentUri = Uri.parse("google.navigation:q=${latLng.latitude},${latLng.longitude}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            context?.startActivity(mapIntent)
        } catch (e: Exception) {
            if (e is ActivityNotFoundException) {
                NotificationNavigator.openAppSettings(requireActivity(), "com.google.android.apps.maps")
            }
            Log.e(QuataVoFragment::class.java.simpleName, e.message.orEmpty())
        }
    }

    /**
     * setupViews reuses this method to restore a preselected row, so the choose button is enabled
     * in that case too.
     */
    private fun onNearestAgentClicked(position: Int) {
        agentAdapter.setSelectedPosition(position)

        binding.chooseButton.isEnabled = true
    }

    /**
     * Height grows by 125 dp per agent up to three and is capped at 650 dp. For example, 2 agents
     * give 400 dp. A null list counts as one agent (275 dp), while an empty list falls to the else
     * branch (650 dp).
     */
    private fun updateSheetHeight() {
        val itemCount = agents?.size ?: 1
        val heightDp = when (itemCount) {
            1 -> 275
            2 -> 400
            3 -> 525
            else -> 650
        }

        val params = binding.rootLayout.layoutParams
        params.height = DimensionUtils.dpToPx(heightDp)
        binding.rootLayout.layoutParams = params
    }

    override fun setupViews() {
        super<BaseSheetDialogFragment>.setupViews()

        binding.run {
            updateSheetHeight()

            expandBottomSheet()

            agentList.adapter = agentAdapter

            agentList.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )

            closeIcon.setOnClickListener {
                dismiss()
            }

            chooseButton.setOnClickListener {
                // Confirming does nothing until the adapter has a selected row.
                if (agentAdapter.selectedPosition != RecyclerView.NO_POSITION) {
                    onAgentChosen?.invoke(agentAdapter.getSelectedAgent())
                }
            }

            val agents = this@NearestAgentDialogFragment.agents

            agents?.let {
                agentAdapter.updateAgents(it)
            }

            // indexOfFirst returns -1 when there is no match, which equals NO_POSITION, so an
            // unknown selectedAgent or a null list leaves nothing selected.
            val index = agents?.indexOfFirst {
                it.agentId == selectedAgent?.agentId
            } ?: RecyclerView.NO_POSITION

            if (index != RecyclerView.NO_POSITION) {
                onNearestAgentClicked(index)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).root

    /**
     * The caller's listener runs after the base dismissal handling, whether the sheet was closed
     * by the icon or by some other route.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    internal companion object Factory {
        fun create(
            agentData: List<Agent>,
            onButtonChoose: (Agent) -> Unit,
            selectedAgent: Agent?,
            onDismissDialog: () -> Unit
        ) = NearestAgentDialogFragment().apply {
            this.agents = agentData
            this.onAgentChosen = onButtonChoose
            this.selectedAgent = selectedAgent
            this.onDismissListener = onDismissDialog
        }
    }
}
