/*
 * Static setters that write use-case dependencies into a ChatViewModelFactory, one field per
 * method. Each stores its argument as given, null included, and a repeat call replaces the earlier
 * value. The three fields are distinct, so call order doesn't matter.
 */
package app.chat2;

import account2.GetAccountUseCase;

import app.channel.usecase.ChatListUseCase;
import app.home.preference.SetRoomChatStatusUseCase;

public final class ChatFieldSetters {
  public static void setAccountUseCase(ChatViewModelFactory instance, GetAccountUseCase accountUseCase) {
    instance.getAccountUseCase = accountUseCase;
  }

  public static void setListChannelUseCase(ChatViewModelFactory instance,
      ChatListUseCase listChannelUseCase) {
    instance.getListChannelUseCase = listChannelUseCase;
  }

  public static void setSetIsOnRoomChatUseCase(ChatViewModelFactory instance,
      SetRoomChatStatusUseCase setIsOnRoomChatUseCase) {
    instance.setIsOnRoomChatUseCase = setIsOnRoomChatUseCase;
  }
}
