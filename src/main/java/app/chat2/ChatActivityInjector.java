package app.chat2;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.chat.ChatActivity;

/**
 * Stores the MixpanelTracker in ChatActivity.analytics as given, null included.
 */
public final class ChatActivityInjector {
  public static void setChatViewModel(ChatActivity instance, MixpanelTracker viewModel) {
    instance.analytics = viewModel;
  }
}
