package com.zenberex.jimsdk.jetim.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.SpannableStringBuilder;

import com.google.gson.Gson;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgTextContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AtMessageExtUtilTest {
    private static HashMap<String, Object> mention(int start, String uid, String name) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("start", start);
        m.put("uid", uid);
        m.put("name", name);
        return m;
    }

    @Test
    public void mentionsAreSentAsUidMarksAndReadBackAsAtUsers() {
        String typed = "@Ann hi @Bob and @Ann ";
        MsgTextContent content = MsgTextContent.createWithAts(typed, new ArrayList<>(Arrays.asList(
                mention(0, "1", "@Ann"), mention(8, "2", "@Bob"), mention(17, "1", "@Ann"))));
        assertEquals("\u000B1\u000B hi \u000B2\u000B and \u000B1\u000B ", content.getContent());

        MsgTextContent read = MsgTextContent.fromJson2(new Gson().toJson(content));
        assertEquals(2, read.getAtUsers().size());

        // For translation each mention leaves the text, counted per user.
        SpannableStringBuilder builder = new SpannableStringBuilder(content.getContent());
        assertEquals(2, AtMessageExtUtil.removeAtMarks(builder, " ", "1"));
        assertEquals(1, AtMessageExtUtil.removeAtMarks(builder, " ", "2"));
        assertEquals("hi and ", builder.toString());
    }
}
