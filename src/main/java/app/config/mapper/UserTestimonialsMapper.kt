/*
 * Builds UserTestimonials by copying the header and rebuilding each testimonial item with its five
 * fields.
 */
package app.config.mapper

import app.base.Mapper
import app.content.UserTestimonials
import com.quavivik.services.consumer.data.config.entity.UserTestimonialsConfig

/**
 * Copies the testimonials config; a missing header or item list stays null.
 */
class UserTestimonialsMapper : Mapper<UserTestimonialsConfig, UserTestimonials>() {

    override fun map(item: UserTestimonialsConfig): UserTestimonials {
        // The ?. keeps a null item list null, while an empty list maps to an empty list; items
        // keep their order.
        return UserTestimonials(
            header = item.header,
            items = item.items?.map {
                UserTestimonials.UserTestimonialsItem(
                    description = it.description,
                    title = it.title,
                    name = it.name,
                    job = it.job,
                    photo = it.photo
                )
            }
        )
    }
}
