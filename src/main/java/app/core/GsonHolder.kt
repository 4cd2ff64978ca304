package app.core

import app.client.AppClient
import com.sendbird.android.user.User
import dz.a_2
import dz.b_2
import dz.d_2
import dz.e_2
import java.io.File
import message.MetaArray
import app.restriction.RestrictedUser
import app.restriction.Sender
import app.restriction.ThreadInfoUpdate
import app.serializer.FileTypeAdapter

internal object GsonHolder {
    /**
     * The registered adapters replace reflection for these types. Adding a type here changes its
     * stored format.
     */
    internal val gson: d_2 = e_2()
        .c(File::class.java, FileTypeAdapter())
        .c(MetaArray::class.java, MetaArray.MetaArrayAdapter())
        .c(User::class.java, User.UserAdapter())
        .c(ThreadInfoUpdate::class.java, ThreadInfoUpdate.ThreadInfoUpdateAdapter())
        .c(RestrictedUser::class.java, RestrictedUser.RestrictedUserAdapter())
        .c(Sender::class.java, Sender.SenderAdapter())
        .d(object : a_2 {
            // AppClient is never written or read by this instance, wherever it appears as a field.
            override fun shouldSkipClass(clazz: Class<*>): Boolean {
                return clazz == AppClient::class.java
            }

            // Returns false for every field, so only the class rule above excludes anything.
            override fun a(f: b_2): Boolean {
                return false
            }
        })
        .b()
}
