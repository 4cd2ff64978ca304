/*
 * Writes a PreferenceStore into SendbirdUserInfo.preference as given, null included, replacing any
 * earlier value.
 */
package app.chat2;

import app.preferences.PreferenceStore;

import com.quavivik.services.consumer.view.chat.SendbirdUserInfo;

public final class SendbirdUserInfoInjector {
  public static void setUserInfoProvider(SendbirdUserInfo instance, PreferenceStore preference) {
    instance.preference = preference;
  }
}
