/*
 * Holds a header and testimonial items with text, name, job and photo fields, all nullable.
 */
package app.content

data class UserTestimonials(
    val header: String?,
    val items: List<UserTestimonialsItem>?,
) {
    data class UserTestimonialsItem(
        val description: String?,
        val title: String?,
        val name: String?,
        val job: String?,
        val photo: String?,
    )
}
