package users

/**
 * The chat user that the chat SDK adapter hands to the chat UI: id, nickname and profile image.
 */
interface ChatUser {
    val userId: String

    val userNickname: String

    val profileUrl: String
}
