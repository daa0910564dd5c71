/*
 * Round-trips an app message through the IM SDK's MsgBean form and back, checking that text, image
 * and file contents keep their fields. It also checks that a message status of 3 becomes a send
 * status of -1 in the bean and turns back into 3. Every message comes from the model helper, so
 * all conversions share the same chat fields and differ only in type and status.
 */
package com.zenberex.jimsdk.jetim.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.owen.im.internal.connect.db.model.MsgBean;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgTextContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OIMMsgBeanConverterUtilsTest {

    /**
     * Each message is sent by the current user to chat "g1" with chat type 1; the caller picks
     * only the message type and the status.
     */
    private static MessageModel model(int type, int status) {
        MessageModel m = new MessageModel();
        m.setChatId("g1");
        m.setChatType(1);
        m.setMessageType(type);
        m.setMsgStatus(status);
        m.setMeSend(true);
        return m;
    }

    @Test
    public void contentsSurviveTheSdkFormAndAFailedSendIsTheSdksMinusOne() {
        // Type 0 carries text content; status 3 is the case expected to map to the bean's -1.
        MessageModel text = model(0, 3);
        MsgTextContent t = new MsgTextContent();
        t.setContent("hello");
        t.setAtInfo("{}");
        text.setMessageTypeBaseModel(t);
        MsgBean bean = OIMMsgBeanConverterUtils.toMsgBean(text);
        assertEquals(-1, bean.getSendStatus());
        // The client sequence is copied as it is, so the bean and the model can be matched to each
        // other.
        assertEquals(text.getClientSeq(), bean.getClientSeq());
        assertEquals("hello", bean.getTextMsgContent().getContent());
        // Converting back turns -1 into status 3 again and restores the chat type from the bean.
        MessageModel back = OIMMsgBeanConverterUtils.toMessageModel(bean);
        assertEquals(3, back.getMsgStatus());
        assertEquals(1, back.getChatType());
        assertEquals("hello", ((MsgTextContent) back.getMessageTypeBaseModel()).getContent());

        // Type 1 with status 2 carries image content; the width, both server paths and the local
        // path are read after a full round trip.
        MessageModel image = model(1, 2);
        MsgImageContent i = new MsgImageContent();
        i.setWidth(40);
        i.setHeight(30);
        i.setOriginPath("image/a.png");
        i.setThumbPath("image/a_t.png");
        i.setLocalPath("/sdcard/a.png");
        image.setMessageTypeBaseModel(i);
        MsgImageContent i2 = (MsgImageContent) OIMMsgBeanConverterUtils.toMessageModel(OIMMsgBeanConverterUtils.toMsgBean(image)).getMessageTypeBaseModel();
        assertEquals(40, i2.getWidth());
        assertEquals("image/a.png", i2.getOriginPath());
        assertEquals("image/a_t.png", i2.getThumbPath());
        assertEquals("/sdcard/a.png", i2.getLocalPath());

        // Type 5 carries file content; its name, size and origin path must survive the round trip.
        MessageModel file = model(5, 2);
        MsgFileContent f = new MsgFileContent();
        f.setName("a.pdf");
        f.setSize(1234);
        f.setOriginPath("file/a.pdf");
        file.setMessageTypeBaseModel(f);
        MsgFileContent f2 = (MsgFileContent) OIMMsgBeanConverterUtils.toMessageModel(OIMMsgBeanConverterUtils.toMsgBean(file)).getMessageTypeBaseModel();
        assertEquals("a.pdf", f2.getName());
        assertEquals(1234, f2.getSize());
        assertEquals("file/a.pdf", f2.getOriginPath());
    }
}
