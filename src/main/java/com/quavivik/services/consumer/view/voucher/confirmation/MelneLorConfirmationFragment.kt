/*
 * Hosts a screen with two buttons: back closes the host activity, and the voucher button reopens
 * VoucherActivity on its melneLorFragment destination. The system back press takes the same path
 * as the voucher button. navigateToVouchers carries the path URL forward from the host activity's
 * intent extras, falls back to MelneLorPathUrl.MY_VOUCHER when none can be read, starts the new
 * activity and finishes the current one.
 */
package com.quavivik.services.consumer.view.voucher.confirmation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.MelneLorConfirmationBinding
import app.ui4.ViewBindingProvider
import app.voucher.VoucherActivityArgs
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseFragment
import com.quavivik.services.consumer.view.voucher.VoucherActivity
import com.quavivik.services.consumer.view.voucher.uv.MelneLorPathUrl

class MelneLorConfirmationFragment : BaseFragment(), ViewBindingProvider<MelneLorConfirmationBinding> {

    override lateinit var binding: MelneLorConfirmationBinding

    override fun getTitleResId(): Int = -1

    override fun initViews() {
        super.initViews()

        with(binding) {
            btnBack.setOnClickListener(::closeOnClick)
            btnGotoYourVoucher.setOnClickListener(::onMyVoucherClick)
        }
    }

    override fun onBackPressed() {
        navigateToVouchers()
        activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit and only assigned inside inflateBinding, so reading it before this
        // call throws UninitializedPropertyAccessException.
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MelneLorConfirmationBinding {
        binding = MelneLorConfirmationBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * The View parameter exists only so the function matches View.OnClickListener and can be
     * passed as a method reference.
     */
    @Suppress("unused")
    private fun closeOnClick(view: View) {
        activity?.finish()
    }

    @Suppress("unused")
    private fun onMyVoucherClick(view: View) {
        navigateToVouchers()
    }

    private fun navigateToVouchers() {
        // args is null when the fragment has no activity or its intent carries no extras, and the
        // MY_VOUCHER path is used then.
        val args = activity?.intent?.extras?.let {
            VoucherActivityArgs.fromBundle(it)
        }

        // The "fragmentId" extra makes VoucherActivity open on melneLorFragment rather than
        // its default screen.
        val intent = Intent(requireContext(), VoucherActivity::class.java)
            .putExtra("fragmentId", R.id.melneLorFragment)
            .putExtras(
                VoucherActivityArgs.VoucherActivityArgsBuilder()
                    .setPathUrl(args?.pathUrl ?: MelneLorPathUrl.MY_VOUCHER.value)
                    .build()
                    .toBundle()
            )
        startActivity(intent)
        // Finishing after startActivity keeps this screen from remaining in the back stack under
        // the newly opened voucher screen.
        activity?.finish()
    }
}
