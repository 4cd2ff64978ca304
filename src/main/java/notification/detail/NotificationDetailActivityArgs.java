/*
 * Carries the launch arguments of a notification detail screen, two required long ids and an
 * optional NotificationHistory, in one public map keyed by argument name. fromBundle reads and
 * checks a Bundle, and toBundle writes the map back with the history key always present. The
 * builder takes the two ids and passes its map to the map constructor, which copies it. Getters
 * cast map entries back to their types, and equals compares both key presence and values.
 */
package notification.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.notification.entity.NotificationHistory;

import java.io.Serializable;
import java.util.HashMap;

public class NotificationDetailActivityArgs {
  /**
   * The ids are stored boxed as Long, so the long getters unbox them, and the history entry may be
   * null.
   */
  public final HashMap values = new HashMap();

  public NotificationDetailActivityArgs() {
  }

  public NotificationDetailActivityArgs(HashMap argumentsMap) {
    values.putAll(argumentsMap);
  }

  @NonNull
  public static NotificationDetailActivityArgs fromBundle(@NonNull Bundle bundle) {
    NotificationDetailActivityArgs __result = new NotificationDetailActivityArgs();
    // Lets bundle.get below unmarshal NotificationHistory with the app's class loader.
    bundle.setClassLoader(NotificationDetailActivityArgs.class.getClassLoader());
    if (bundle.containsKey("notificationId")) {
      long notificationId;
      // This is reached only when containsKey succeeds, so a missing id is rejected instead of
      // defaulted. There is no null check because a long cannot be null.
      notificationId = bundle.getLong("notificationId");
      __result.values.put("notificationId", notificationId);
    } else {
      throw new IllegalArgumentException("Required argument \"notificationId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("notificationHistoryId")) {
      long notificationHistoryId;
      notificationHistoryId = bundle.getLong("notificationHistoryId");
      __result.values.put("notificationHistoryId", notificationHistoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"notificationHistoryId\" is missing and does not have an android:defaultValue");
    }
    // The history is optional and, unlike the required arguments, has no null check. A missing key
    // or a null value both leave a null entry, so after fromBundle the key is always present.
    if (bundle.containsKey("notificationHistory")) {
      NotificationHistory notificationHistory;
      if (Parcelable.class.isAssignableFrom(NotificationHistory.class) || Serializable.class.isAssignableFrom(NotificationHistory.class)) {
        notificationHistory = (NotificationHistory) bundle.get("notificationHistory");
      } else {
        throw new UnsupportedOperationException(NotificationHistory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.values.put("notificationHistory", notificationHistory);
    } else {
      __result.values.put("notificationHistory", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public NotificationHistory getNotificationHistory() {
    return (NotificationHistory) values.get("notificationHistory");
  }

  @SuppressWarnings("unchecked")
  public long getNotificationHistoryId() {
    // The cast from Object unboxes a Long, so this throws NullPointerException if the key is
    // absent, as on an object from the no-argument constructor.
    return (long) values.get("notificationHistoryId");
  }

  @SuppressWarnings("unchecked")
  public long getNotificationId() {
    return (long) values.get("notificationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("notificationId")) {
      long notificationId = (long) values.get("notificationId");
      __result.putLong("notificationId", notificationId);
    }
    if (values.containsKey("notificationHistoryId")) {
      long notificationHistoryId = (long) values.get("notificationHistoryId");
      __result.putLong("notificationHistoryId", notificationHistoryId);
    }
    if (values.containsKey("notificationHistory")) {
      NotificationHistory notificationHistory = (NotificationHistory) values.get("notificationHistory");
      // A null value is stored as a Parcelable; otherwise the type must be Parcelable or Serializable.
      if (Parcelable.class.isAssignableFrom(NotificationHistory.class) || notificationHistory == null) {
        __result.putParcelable("notificationHistory", (Parcelable) Parcelable.class.cast(notificationHistory));
      } else if (Serializable.class.isAssignableFrom(NotificationHistory.class)) {
        __result.putSerializable("notificationHistory", (Serializable) Serializable.class.cast(notificationHistory));
      } else {
        throw new UnsupportedOperationException(NotificationHistory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent history is still written, as a null Serializable, so the bundle always holds the
      // key and fromBundle maps it to a null entry.
      __result.putSerializable("notificationHistory", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    NotificationDetailActivityArgs that = (NotificationDetailActivityArgs) object;
    if (values.containsKey("notificationId") != that.values.containsKey("notificationId")) {
      return false;
    }
    if (getNotificationId() != that.getNotificationId()) {
      return false;
    }
    if (values.containsKey("notificationHistoryId") != that.values.containsKey("notificationHistoryId")) {
      return false;
    }
    if (getNotificationHistoryId() != that.getNotificationHistoryId()) {
      return false;
    }
    // Key presence counts here. Builder-made args lack the history key, while args from fromBundle
    // always hold it, so the two are unequal even when the history is null in both.
    if (values.containsKey("notificationHistory") != that.values.containsKey("notificationHistory")) {
      return false;
    }
    if (getNotificationHistory() != null ? !getNotificationHistory().equals(that.getNotificationHistory()) : that.getNotificationHistory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each long into an int by XORing its high and low 32 bits. For 4294967297 that gives
    // 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0, while an id of 5 gives 5.
    result = 31 * result + (int)(getNotificationId() ^ (getNotificationId() >>> 32));
    result = 31 * result + (int)(getNotificationHistoryId() ^ (getNotificationHistoryId() >>> 32));
    result = 31 * result + (getNotificationHistory() != null ? getNotificationHistory().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NotificationDetailActivityArgs{"
        + "notificationId=" + getNotificationId()
        + ", notificationHistoryId=" + getNotificationHistoryId()
        + ", notificationHistory=" + getNotificationHistory()
        + "}";
  }

  public static class NotificationDetailActivityArgsBuilder {
    public final HashMap values = new HashMap();

    /**
     * The ids need no null check because primitives cannot be null. The history cannot be set
     * here, so built args leave that key out.
     */
    public NotificationDetailActivityArgsBuilder(
        long notificationId, long notificationHistoryId) {
      this.values.put("notificationId", notificationId);
      this.values.put("notificationHistoryId", notificationHistoryId);
    }

    @NonNull
    public NotificationDetailActivityArgs build() {
      // The constructor copies the builder's map, so args from separate build calls do not share a
      // map.
      NotificationDetailActivityArgs result = new NotificationDetailActivityArgs(values);
      return result;
    }
  }
}
