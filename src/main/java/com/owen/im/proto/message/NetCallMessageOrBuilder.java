/*
 * Read-only accessors for call data: four strings, five ints and two repeated string lists.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface NetCallMessageOrBuilder extends MessageLiteOrBuilder {
    String getRoomCreateUser();

    ByteString getRoomCreateUserBytes();

    String getCallId();

    ByteString getCallIdBytes();

    String getRoomId();

    ByteString getRoomIdBytes();

    String getToken();

    ByteString getTokenBytes();

    int getCallType();

    int getTimeout();

    int getChatType();

    int getStatus();

    int getDuration();

    /**
     * For roomUsers and operationUsers, the List, Count and indexed getters read the same list,
     * and an index must lie from zero to Count minus one.
     */
    List<String> getRoomUsersList();

    int getRoomUsersCount();

    String getRoomUsers(int index);

    ByteString getRoomUsersBytes(int index);

    List<String> getOperationUsersList();

    int getOperationUsersCount();

    String getOperationUsers(int index);

    ByteString getOperationUsersBytes(int index);
}
