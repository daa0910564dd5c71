package com.zenberex.jimsdk.jetim.utils;

import android.text.SpannableStringBuilder;

import com.google.gson.JsonObject;
import com.owen.im.internal.model.message.at.AtUser;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgTextContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mentions in a text message: in the sent content each "@name" the user typed stands as
 * "\u000B" + uid + "\u000B", and the at info maps each uid to the name shown for it
 * ({"uid":"@name"}), as MsgTextContent.fromJson2 and the chat input read them.
 */
public final class AtMessageExtUtil {
    private static final char SEP = '\u000B';

    private AtMessageExtUtil() {
    }

    /**
     * Fills content and at info from the typed text and the input's mentions: maps with "start"
     * (Integer, the mention's offset in content), "uid" (String) and "name" (String, the text
     * shown for it there, e.g. "@Ann").
     */
    public static void fillAtContent(MsgTextContent textContent, String content, ArrayList<HashMap<String, Object>> atList) {
        StringBuilder text = new StringBuilder(content);
        JsonObject atInfo = new JsonObject();
        List<AtUser> atUsers = new ArrayList<>();
        // From the last mention back, so the earlier offsets stay valid.
        for (int i = atList.size() - 1; i >= 0; i--) {
            HashMap<String, Object> mention = atList.get(i);
            int start = (Integer) mention.get("start");
            String uid = String.valueOf(mention.get("uid"));
            String name = String.valueOf(mention.get("name"));
            text.replace(start, Math.min(start + name.length(), text.length()), SEP + uid + SEP);
            atInfo.addProperty(uid, name);
            atUsers.add(0, new AtUser(uid, name));
        }
        textContent.setContent(text.toString());
        textContent.setAtInfo(atInfo.toString());
        textContent.setAtUsers(atUsers);
    }

    /**
     * Removes each mention of uid (with the mark that follows it, if any) from the text and
     * returns how many there were.
     */
    public static int removeAtMarks(SpannableStringBuilder builder, String mark, String uid) {
        String at = SEP + uid + SEP;
        int count = 0;
        int index;
        while ((index = builder.toString().indexOf(at)) >= 0) {
            int end = index + at.length();
            if (builder.toString().startsWith(mark, end)) end += mark.length();
            builder.delete(index, end);
            count++;
        }
        return count;
    }
}
