/*
 * Round-trips the generated protobuf classes IMMessage, IMChatMessage and IMServerMessage through
 * toByteArray and parseFrom. Each parsed copy must equal the original, and the tests check which
 * oneof case is set after parsing. Fields left unset must read back as protobuf defaults rather
 * than as present values.
 */
package com.owen.im.proto.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProtoRoundTripTest {

    @Test
    public void imMessageCarriesChatMessage() throws Exception {
        // The non-ASCII text checks that string content survives the UTF-8 encoding.
        IMChatMessage chat = IMChatMessage.newBuilder()
                .setMsgId("m-1").setFrom("alice").setNick("Alice").setTo("bob")
                .setCType(ChatType.GroupChat).setMType(IMChatMessage.MessageType.TextMessage)
                .setSendTime(1700000000123L).setIsAck(true)
                .setTextMessage(TextMessage.newBuilder().setContent("hello 你好"))
                .build();
        IMMessage sent = IMMessage.newBuilder()
                .setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(chat).build();

        IMMessage got = IMMessage.parseFrom(sent.toByteArray());

        assertEquals(sent, got);
        // The oneof case follows from which member was set and survived parsing.
        assertEquals(IMMessage.DataBodyCase.CHATMESSAGE, got.getDataBodyCase());
        assertEquals(IMChatMessage.BodyCase.TEXTMESSAGE, got.getChatMessage().getBodyCase());
        assertEquals("hello 你好", got.getChatMessage().getTextMessage().getContent());
        // Only one oneof member was set, so the other member reads as absent.
        assertFalse(got.hasServerMessage());
        assertFalse(got.getChatMessage().hasFileMessage());
    }

    @Test
    public void serverMessageCarriesOneBody() throws Exception {
        IMServerMessage sent = IMServerMessage.newBuilder()
                .setFrom("system").setTo("bob").setToChannel("app")
                .setSMsgType(IMServerMessage.ServerMsgType.NoticeMessage).setSendTime(42L)
                .setNoticeMessage(NoticeMessage.newBuilder()
                        .setTitle("Update").setNotice("Server restarts at 9").setImages("a.png").build())
                .build();

        IMServerMessage got = IMServerMessage.parseFrom(sent.toByteArray());

        assertEquals(sent, got);
        // The body case must name the notice member after parsing.
        assertEquals(IMServerMessage.MessageBodyCase.NOTICEMESSAGE, got.getMessageBodyCase());
        assertEquals("Server restarts at 9", got.getNoticeMessage().getNotice());
        assertEquals("app", got.getToChannel());
        assertFalse(got.hasChatMessage());
        // An unset message field reads back as the default instance, not null.
        assertEquals(IMChatMessage.getDefaultInstance(), got.getChatMessage());
    }

    @Test
    public void bodyNotSetReadsAsNotSet() throws Exception {
        // Only from is set, so no oneof member is present on the wire.
        IMServerMessage got = IMServerMessage.parseFrom(
                IMServerMessage.newBuilder().setFrom("system").build().toByteArray());

        assertEquals(IMServerMessage.MessageBodyCase.MESSAGEBODY_NOT_SET, got.getMessageBodyCase());
        assertFalse(got.hasNoticeMessage());
        // The getter of an absent member still returns a default message whose string fields are
        // empty.
        assertTrue(got.getNoticeMessage().getTitle().isEmpty());
    }
}
