/*
 * Builds one shared Gson instance that uses custom adapters for files, meta arrays, users and the
 * restriction types. It also leaves out every value of the client class. Callers share this object
 * instead of each configuring its own GsonBuilder.
 */
package app.core

import app.client.AppClient
import com.sendbird.android.user.User
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import message.MetaArray
import app.restriction.RestrictedUser
import app.restriction.Sender
import app.restriction.ThreadInfoUpdate
import app.serializer.FileTypeAdapter

internal object GsonHolder {
    internal val gson: Gson = GsonBuilder()
        .registerTypeAdapter(File::class.java, FileTypeAdapter())
        .registerTypeAdapter(MetaArray::class.java, MetaArray.MetaArrayAdapter())
        .registerTypeAdapter(User::class.java, User.UserAdapter())
        .registerTypeAdapter(ThreadInfoUpdate::class.java, ThreadInfoUpdate.ThreadInfoUpdateAdapter())
        .registerTypeAdapter(RestrictedUser::class.java, RestrictedUser.RestrictedUserAdapter())
        .registerTypeAdapter(Sender::class.java, Sender.SenderAdapter())
        .setExclusionStrategies(object : ExclusionStrategy {
            // The check is equality, so only values declared exactly as AppClient are skipped, not
            // subclasses. This applies when serializing and when deserializing.
            override fun shouldSkipClass(clazz: Class<*>): Boolean {
                return clazz == AppClient::class.java
            }

            // No field is excluded on its own; the class rule above does all the skipping.
            override fun shouldSkipField(f: FieldAttributes): Boolean {
                return false
            }
        })
        .create()
}
