/*
 * Exposes the default FirebaseDynamicLinks instance as an extension on InstanceHolder.
 */
package dynamiclinks

import app.holder.InstanceHolder
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

fun InstanceHolder.dynamicLinks(): FirebaseDynamicLinks = FirebaseDynamicLinks.getInstance()
