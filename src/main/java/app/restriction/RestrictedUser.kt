package app.restriction

import app.client.AppClient
import app.core.ObjectSerializer
import app.core.SerializerAdapter
import app.log.Logger
import com.sendbird.android.SendbirdChat
import com.sendbird.android.user.RestrictionType
import com.sendbird.android.user.User
import dz.g_2
import dz.j_2
import dz.k_2
import dz.l_2
import dz.n_2
import java.math.BigDecimal
import java.math.BigInteger

internal class RestrictedUser(
    context: AppClient,
    obj: l_2,
    restrictionType: RestrictionType
) : User(context, obj) {
    val restrictionInfo: RestrictionInfo =
        RestrictionInfo.newInstance(obj, restrictionType)

    /**
     * Adds restriction fields onto the base user's object so that the serialized output keeps
     * them.
     */
    override fun h(): l_2 = super.h().x().apply {
        restrictionInfo.applyJson(this)
    }

    override fun toString(): String =
        "RestrictedUser(restrictionInfo=$restrictionInfo) ${super.toString()}"

    companion object {
        internal val ADAPTER = object : ObjectSerializer<RestrictedUser>() {
            override fun fromJson(jsonObject: l_2): RestrictedUser = create(
                jsonObject,
                jsonObject.optObjectJson<RestrictionType>("restriction_type") ?: RestrictionType.MUTED
            )

            // Goes through h(), so the restriction fields are included.
            override fun toJson(instance: RestrictedUser): l_2 = instance.h().x()
        }

        internal fun create(obj: l_2, restrictionType: RestrictionType) = RestrictedUser(
            SendbirdChat.T().C(),
            obj,
            restrictionType
        )
    }

    internal class RestrictedUserAdapter : SerializerAdapter<RestrictedUser>(ADAPTER)
}

// Reads the value under [key] as [T]; null when the key is absent or the value can't be read as [T].
private inline fun <reified T : Any> l_2.optObjectJson(key: String): T? {
    // An absent key returns null before any read.
    if (!S(key)) return null
    return try {
        // Object and array values are returned by a checked cast to T. A mismatch throws, and the
        // outer handler returns null.
        when (Q(key)) {
            is n_2 -> {
                val value: j_2 = Q(key)
                try {
                    // The reified T picks the accessor. Types not listed give null.
                    when (T::class) {
                        Byte::class -> value.h() as T
                        Short::class -> value.A() as T
                        Int::class -> value.u() as T
                        Long::class -> value.z() as T
                        Float::class -> value.t() as T
                        Double::class -> value.s() as T
                        BigDecimal::class -> value.a() as T
                        BigInteger::class -> value.d() as T
                        Char::class -> value.i() as T
                        String::class -> value.B() as T
                        Boolean::class -> value.g() as T
                        l_2::class -> value.x() as T
                        n_2::class -> value.y() as T
                        g_2::class -> value.v() as T
                        k_2::class -> value.w() as T
                        j_2::class -> value as T
                        else -> null
                    }
                } catch (e: Exception) {
                    // A failed read on a k_2 value returns null without logging.
                    if (value !is k_2) {
                        Logger.e("Json parse expected : " + T::class.java.simpleName + ", actual: " + value)
                    }
                    null
                }
            }
            is l_2 -> Q(key) as T
            is g_2 -> Q(key) as T
            else -> null
        }
    } catch (e: Exception) {
        // Any other failure is logged at debug level and yields null.
        Logger.d(e)
        null
    }
}
