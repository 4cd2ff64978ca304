package com.quavivik.services.consumer.view.common.dialog

import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseFragment
import navigation.TransparentDialogArgs

class TransparentDialogFragment : BaseFragment() {

    override fun initViews() {
        super.initViews()
        // requireNotNull throws if the host activity was started without extras. Since the dialog
        // cannot be cancelled, tapping it, which finishes the host activity, is the only way out
        // shown here.
        showDialogFragment(
            "DIALOG_SUCCESS",
            AlertDialogFragment.newInstance(
                iconResId = R.drawable.ic_other_success,
                title = null,
                message = TransparentDialogArgs.fromBundle(requireNotNull(requireActivity().intent.extras)).message,
                isCancelable = false,
                onDialogTapEvent = { requireActivity().finish() }
            )
        )
    }

    override fun getLayoutId(): Int = R.layout.empty_fragment

    companion object
}
