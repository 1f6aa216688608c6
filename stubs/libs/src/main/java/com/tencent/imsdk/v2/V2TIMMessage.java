// Stand-in for Tencent IM V2 (in-process replacement): a one-to-one text message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String sender;
    private final String receiver;
    private final String text;
    boolean read;

    V2TIMMessage(String sender, String receiver, String text) {
        this.sender = sender;
        this.receiver = receiver;
        this.text = text;
    }

    public String getSender() {
        return sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getText() {
        return text;
    }

    /** The other party of this message, seen by user. */
    String peerOf(String user) {
        return user.equals(sender) ? receiver : sender;
    }

    boolean involves(String user) {
        return user.equals(sender) || user.equals(receiver);
    }
}
