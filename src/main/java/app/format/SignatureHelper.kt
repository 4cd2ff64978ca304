/*
 * Computes the SHA-1 of a package's first signing signature as uppercase hex. It returns null when
 * the package is not found, has no signatures, or SHA1 is unavailable.
 */
package app.format

import android.content.pm.PackageManager
import android.content.pm.Signature
import com.google.common.io.BaseEncoding
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SignatureHelper {

  fun getSignatureHash(pm: PackageManager, packageName: String): String? {
    return try {
      val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
      if (packageInfo?.signatures.isNullOrEmpty()) {
        null
      } else {
        // Only the first signature is hashed, even when several are present.
        packageInfo?.signatures?.get(0)
          ?.let { toSha1Hex(it) }
      }
    } catch (e: PackageManager.NameNotFoundException) {
      null
    }
  }

  fun toSha1Hex(sig: Signature): String? {
    val sigBytes = sig.toByteArray()
    return try {
      val messageDigest = MessageDigest.getInstance("SHA1")
      val digest = messageDigest.digest(sigBytes)
      // The 20-byte digest becomes 40 uppercase hex characters with no separators.
      BaseEncoding.base16().upperCase().encode(digest)
    } catch (e: NoSuchAlgorithmException) {
      null
    }
  }

}
