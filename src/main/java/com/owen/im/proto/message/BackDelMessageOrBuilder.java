/*
 * Read access to an sMsgId, an ext string, an int inform switch and a list of uids to inform, each
 * uid readable as text or UTF-8 bytes.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface BackDelMessageOrBuilder extends MessageLiteOrBuilder {
    String getSMsgId();

    ByteString getSMsgIdBytes();

    String getExt();

    ByteString getExtBytes();

    int getInformSwitch();

    List<String> getInformUidList();

    int getInformUidCount();

    String getInformUid(int index);

    ByteString getInformUidBytes(int index);
}
