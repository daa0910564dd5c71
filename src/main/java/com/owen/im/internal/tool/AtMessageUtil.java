package com.owen.im.internal.tool;

import com.google.gson.JsonObject;
import com.owen.im.internal.model.message.TextMsgContent;

import java.util.ArrayList;
import java.util.HashMap;

public class AtMessageUtil {
    /**
     * Marks the separator around each mention in a text's content.
     */
    public static final String MARK = "\u000b";

    /**
     * Fills a text message from its text and mentions. Each mention ("start", its offset in the
     * text, "uid", and "name", the text shown for it there such as "@Ann"; sorted by start)
     * becomes MARK + uid + MARK in the content, and the at-info maps each uid to its name.
     */
    public static void b(TextMsgContent content, String text, ArrayList<HashMap<String, Object>> atList) {
        StringBuilder out = new StringBuilder();
        JsonObject atInfo = new JsonObject();
        int from = 0;
        for (HashMap<String, Object> at : atList) {
            int start = (Integer) at.get("start");
            String uid = String.valueOf(at.get("uid"));
            String name = String.valueOf(at.get("name"));
            out.append(text, from, start).append(MARK).append(uid).append(MARK);
            atInfo.addProperty(uid, name);
            from = start + name.length();
        }
        out.append(text.substring(from));
        content.setContent(out.toString());
        content.setAtInfo(atInfo.toString());
    }
}
