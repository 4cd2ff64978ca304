/*
 * Shows the delivery-proof images in a ViewPager2 linked to a carousel indicator. The URL list
 * comes lazily from the host activity's intent extras through DeliveryProofArgs. Without extras it
 * falls back to an empty list, which leaves the pager empty.
 */
package com.quavivik.services.consumer.view.shipment.detail.deliveryproof

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.navigation.DeliveryProofArgs
import app.ui.binding.DeliveryProofBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseFragment
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.entity.UrlImages
import app.ui4.ViewBindingProvider

class DeliveryProofFragment : BaseFragment(), ViewBindingProvider<DeliveryProofBinding> {

    override lateinit var binding: DeliveryProofBinding

    /**
     * Resolved on first access, in setupCarousel through adapter; requireActivity throws if the
     * fragment is not attached then.
     */
    private val urls by lazy {
        requireActivity().intent.extras?.let {
            DeliveryProofArgs.fromBundle(it).urlImages
        } ?: UrlImages(arrayListOf())
    }

    private val adapter by lazy {
        DeliveryProofAdapter(urls.items)
    }

    override fun setupViews() {
        super.setupViews()
        setupCarousel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding assigns binding here, before setupViews reaches setupCarousel.
        setRootView(inflateBinding(inflater, container).root)
        return rootView
    }

    override fun getLayoutId(): Int {
        return R.layout.delivery_proof_fragment
    }

    /**
     * Passing false keeps the view out of container; the fragment manager attaches the returned
     * root itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DeliveryProofBinding {
        return DeliveryProofBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    private fun setupCarousel() {
        binding.proofImagePager.adapter = adapter
        binding.proofImageCarousel.setViewPager2(binding.proofImagePager)
    }
}
