/*
 * Forwards to ConsumerDirections without adding anything. toIxnoToDetail passes from, to and the
 * page type unchanged, and toIxnoToDetailByIds passes the two ids to the notification-detail
 * action.
 */
package app.notification;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailPageType;

import app.navigation.ConsumerDirections;

public class IxnoToDirections {
  @NonNull
  public static ConsumerDirections.ActionToIxnoToDetail toIxnoToDetail(@NonNull String from,
      @NonNull String to, @NonNull IxnoToDetailPageType type) {
    return ConsumerDirections.toIxnoToDetail(from, to, type);
  }

  @NonNull
  public static ConsumerDirections.ActionToNotificationDetail toIxnoToDetailByIds(long notificationHistoryId,
      long notificationId) {
    // This returns the notification-detail action, with the history id placed before the
    // notification id.
    return ConsumerDirections.toNotificationDetail(notificationHistoryId, notificationId);
  }
}
