/*
 * Uri helpers for the app's own links and for reading a picked contact. buildAppUri and
 * isAppAuthority both read the same host string resource, so a URI built by the first passes the
 * check in the second. getContactFromUri reads a contact row, then that contact's first phone row,
 * and returns the cleaned name and number as a pair, or null.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.extensions.textOnly as stripNonAlphabetic

/**
 * Keeps the path, query and fragment, replacing only the authority and scheme with the app's
 * values.
 */
fun Uri.buildAppUri(context: Context): Uri {
    return this.buildUpon()
        .authority(context.getString(R.string.quavivik_host))
        .scheme(context.getString(R.string.quavivik_scheme))
        .build()
}

fun Uri.getContactFromUri(context: Context, activity: Activity): Pair<String, PhoneNumber>? {
    val contentResolver = context?.contentResolver ?: return null
    var phoneNumber: String? = null
    // Returns null when the query gives no cursor, the cursor is empty, the name can't be read, or
    // no phone number is found. use closes both cursors.
    return contentResolver?.query(this, null, null, null, null)?.use {
        if (it.moveToFirst()) {
            val contactId =
                it.getString(it.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
            val hasPhone =
                it.getString(it.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER))
            // HAS_PHONE_NUMBER is read as a string; only "1" triggers the phone lookup.
            if (hasPhone.equals("1", true)) {
                val phones = activity.contentResolver?.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    arrayOf(contactId),
                    null
                )

                // Only the first matching phone row is read.
                phones?.use { cursor ->
                    cursor.moveToFirst()
                    phoneNumber = try {
                        cursor.getString(
                            cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        )
                    } catch (e: Exception) {
                        // A failed read is reported to Crashlytics and leaves phoneNumber null,
                        // which makes the whole result null.
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                        null
                    }
                }
            }

            val name =
                try {
                    // The display name is passed through stripNonAlphabetic before it is returned.
                    it.getString(it.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)).toString().stripNonAlphabetic()
                } catch (e: Exception) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                    null
                }
            if (name != null && phoneNumber != null) {
                Pair(
                    name,
                    PhoneNumber(
                        phoneNumber?.split(" ")?.run {
                            if (this.size > 1) {
                                this.map {
                                    if (it.contains("+")) "0" else it
                                }.joinToString("")
                            } else phoneNumber
                        }.orEmpty().replace(" ", "").replace("-", "").replace("(", "").replace(
                            ")",
                            ""
                        )
                    )
                )
            } else {
                null
            }
        } else {
            null
        }
    }
}

/**
 * Only the authority is compared; the scheme is not checked.
 */
fun Uri.isAppAuthority(context: Context): Boolean {
    return this.authority == context.getString(R.string.quavivik_host)
}
