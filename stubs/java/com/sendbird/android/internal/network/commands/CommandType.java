// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.internal.network.commands;

public enum CommandType {
    LOGIN("LOGI", false), PING("PING", false), ERROR("EROR", false), SESSION_EXPIRED("EXPR", false),
    USER_MESSAGE("MESG", true), FILE_MESSAGE("FILE", true), ADMIN_MESSAGE("ADMM", false),
    BROADCAST_MESSAGE("BRDM", false), UPDATE_USER_MESSAGE("MEDI", true), UPDATE_FILE_MESSAGE("FEDI", true),
    UPDATE_ADMIN_MESSAGE("AEDI", false), DELETE_MESSAGE("DELM", false), MESSAGE_ACK("MACK", false),
    READ("READ", true), DELIVERY("DLVR", false), REACTION("MRCT", false), THREADS("MTHD", false),
    SYSTEM_EVENT("SYEV", false), USER_EVENT("USEV", false), ENTER_CHANNEL("ENTR", true),
    EXIT_CHANNEL("EXIT", true), MEMBER_COUNT("MCNT", false), UPDATE_POLL("PEDI", false), VOTE_POLL("VOTE", false);

    private final String command;
    private final boolean ackRequired;

    CommandType(String command, boolean ackRequired) {
        this.command = command;
        this.ackRequired = ackRequired;
    }

    public String getCommand() { return command; }

    public boolean isAckRequired() { return ackRequired; }
}
