/*
 * Lets an implementer report a Screen; by default it reports null.
 */
package app.ui4

import com.quavivik.services.consumer.view.common.base.Screen

interface ScreenProvider {

    fun getScreen(): Screen? = null
}
