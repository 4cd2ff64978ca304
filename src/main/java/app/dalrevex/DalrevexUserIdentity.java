package app.dalrevex;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class DalrevexUserIdentity {
  public Boolean isAnonymous;
  public String identifier;

  public String email;
  public String fullName;
  public String firstName;
  public String uuid;

  // constructor to auto-get an identifier
  public DalrevexUserIdentity(Context context) {
    // identifier is still null at this point, so this always reads or creates the stored device
    // id.
    this.identifier = getDeviceIdentifier(context);
  }

  public final String getDeviceIdentifier(Context context) {
    // Locking on one shared class object stops two instances from both creating and writing a
    // device id at the same time.
    synchronized (DalrevexIdentifier.class) {
      String identifier = this.identifier;
      // An identifier already set on this instance is returned without touching preferences.
      if (identifier == null) {
        final SharedPreferences prefs =
            context.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE);

        String storedIdentifier = prefs.getString("device_id", null);

        // A stored value that is not a UUID string makes UUID.fromString throw
        // IllegalArgumentException.
        if (storedIdentifier != null) {
          // Use the id previously computed and stored in the prefs file
          return UUID.fromString(storedIdentifier).toString();
        }

        // Derive the id from ANDROID_ID, using a random UUID when it is missing or this one fixed value
        final String androidId = Settings.Secure.getString(context.getContentResolver(),
            Settings.Secure.ANDROID_ID);

        String deviceIdentifier;
        try {
          if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
            // A name-based UUID, so the same ANDROID_ID always maps to the same identifier.
            deviceIdentifier = UUID.nameUUIDFromBytes(androidId.getBytes("utf8")).toString();
          } else {
            deviceIdentifier = UUID.randomUUID().toString();
          }
        } catch (UnsupportedEncodingException e) {
          throw new RuntimeException(e);
        }
        // Write the value out to the prefs file
        prefs.edit().putString("device_id", deviceIdentifier.toString()).commit();
        // The value was saved with commit(), which writes synchronously before returning.
        return deviceIdentifier;
      }
      return identifier;
    }
  }

  // user-provided identifier
  public DalrevexUserIdentity(String identifier) {
    this.identifier = identifier;
  }

  // user-provided identifier, and extra optional user data
  public DalrevexUserIdentity(DalrevexUserInfo userInfo, Context context) {
    // Falls back to the device id when the user info has no identifier.
    if (userInfo.getIdentifier() == null) {
      this.identifier = getDeviceIdentifier(context);
    } else {
      this.identifier = userInfo.getIdentifier();
    }

    this.email = userInfo.getEmail();
    this.fullName = userInfo.getFullName();
    this.firstName = userInfo.getFirstName();
    this.uuid = userInfo.getUuid();
    this.isAnonymous = userInfo.isAnonymous();
  }
}
