/*
 * Adds two pieces to the app-compat edit text. A text watcher, installed in the constructor,
 * passes every one-character insertion to the mention listener. A map from inserted mention text
 * to user id records the mentions. Callers fill the map through setMentionMap when they insert a
 * mention, and getMentionList later scans the current text for those keys, so mentions the user
 * deleted drop out. Setting empty text clears the map.
 */
package com.zenberex.im.chat.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The chat input box. It reports each single character typed (so "@" can open the member picker)
 * and keeps the mentions inserted into the text ("@name" → user id).
 */
public class ChatInputEditText extends AppCompatEditText {
    public interface OnMentionInputListener {
        void onMentionInput(String text);
    }

    /**
     * Each key is the mention text as it appears in the box, and each value is a user id; the map
     * is filled only through setMentionMap and emptied only by an empty setText.
     */
    public final HashMap<String, String> mentionMap = new HashMap<>();
    public OnMentionInputListener mentionInputListener;

    public ChatInputEditText(Context context) {
        this(context, null);
    }

    public ChatInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted at start. This fires for a
                // single typed or pasted character, but not for deletions (count 0) or longer
                // pastes.
                if (count == 1 && mentionInputListener != null) {
                    mentionInputListener.onMentionInput(s.subSequence(start, start + count).toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnMentionInputListener(OnMentionInputListener listener) {
        this.mentionInputListener = listener;
    }

    /**
     * Adds to the entries already there; a key that is already present gets the new id.
     */
    public void setMentionMap(HashMap<String, String> atInfo) {
        mentionMap.putAll(atInfo);
    }

    /**
     * The mentions still in the text: "start" (offset in the text), "uid" and "name" ("@name").
     */
    public ArrayList<HashMap<String, Object>> getMentionList() {
        ArrayList<HashMap<String, Object>> mentions = new ArrayList<>();
        String text = getText() == null ? "" : getText().toString();
        // Entries are visited in HashMap order, so the result is not sorted by start; a caller
        // that needs text order must sort it.
        for (Map.Entry<String, String> entry : mentionMap.entrySet()) {
            // Searching again from the end of each match finds every non-overlapping occurrence.
            // With the key "@Ann" in "@Ann hi @Ann", starts 0 and 8 are reported as two mentions.
            for (int at = text.indexOf(entry.getKey()); at >= 0; at = text.indexOf(entry.getKey(), at + entry.getKey().length())) {
                HashMap<String, Object> mention = new HashMap<>();
                mention.put("start", at);
                mention.put("uid", entry.getValue());
                mention.put("name", entry.getKey());
                mentions.add(mention);
            }
        }
        return mentions;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null || text.length() == 0) {
            // The superclass constructor can call setText before this class's field initialisers
            // have run, and at that point mentionMap is still null.
            if (mentionMap != null) {
                mentionMap.clear();
            }
        }
        super.setText(text, type);
    }
}
