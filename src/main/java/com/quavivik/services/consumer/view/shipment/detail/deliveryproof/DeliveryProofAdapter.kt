/*
 * Turns a list of image URLs into carousel pages: a mutable copy goes to ItemAdapter, and the
 * viewConfigurator set in init binds each page's view and loads its URL with Glide.
 */
package com.quavivik.services.consumer.view.shipment.detail.deliveryproof

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import binding.DeliveryProofItemBinding
import com.quavivik.services.consumer.R
import app.ui4.ItemAdapter

class DeliveryProofAdapter(
    images: List<String>
) : ItemAdapter<String>(images.toMutableList(), R.layout.delivery_proof_item) {

    init {
        viewConfigurator = { item, view ->
            DeliveryProofItemBinding.bind(view).also { itemBinding ->
                with(itemBinding) {
                    // With disk caching off, images are fetched again instead of read from disk;
                    // the broken-image icon shows both while loading and on error.
                    Glide.with(view.context)
                        .load(item)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.ic_image_broken)
                        .error(R.drawable.ic_image_broken)
                        .into(ivDeliveryProof)
                }
            }
        }
    }
}
