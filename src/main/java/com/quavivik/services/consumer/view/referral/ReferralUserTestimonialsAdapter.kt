/*
 * Builds a list adapter for user testimonial rows. Each row shows a photo loaded by Glide, a
 * title, a description, and the user's name and job, all taken from one item.
 */
package com.quavivik.services.consumer.view.referral

import app.ui.binding.UserTestimonialBinding
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import app.content.UserTestimonials
import app.ui4.ItemAdapter

class ReferralUserTestimonialsAdapter(userTestimonials: List<UserTestimonials.UserTestimonialsItem>) :
    ItemAdapter<UserTestimonials.UserTestimonialsItem>(
        items = userTestimonials.toMutableList(),
        layoutRes = R.layout.referral_user_testimonials_row
    ) {

    init {
        // Runs for each row, binding the row's view and copying the item's fields into it.
        viewConfigurator = { item, view ->
            val binding = UserTestimonialBinding.bind(view)
            Glide.with(binding.imgTestimonial)
                .load(item.photo)
                .placeholder(R.drawable.image_empty)
                .error(R.drawable.image_empty)
                .into(binding.imgTestimonial)

            binding.txtTitle.text = item.title
            binding.txtDescription.text = item.description

            binding.txtUserTestimonial.text = item.name
            binding.txtJobTestimonial.text = item.job
        }
    }
}
