/*
 * Carries a text message: raw content, forward content, at-mention info as a JSON string with a
 * parsed AtUser list, URLs found in the content, and two translation strings. One factory builds
 * it from content and an at-list, handing mention filling to AtMessageExtUtil. Another builds it
 * from JSON through Gson, then turns the at-info JSON object into AtUser entries. Both end by
 * extracting URLs from getContent. The display getters pick between local translation, translation
 * and raw content in different orders, and Parcel support writes all seven fields after the base
 * fields.
 */
package com.zenberex.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.owen.im.internal.model.message.at.AtUser;
import com.zenberex.jimsdk.jetim.utils.AtMessageExtUtil;
import com.zenberex.jimsdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MsgTextContent extends MsgBaseContent implements Parcelable {

    private String mContent;
    private String mForwardContent;
    /**
     * JSON object text mapping each key to a string value, set to {} when there are no mentions.
     * fromJson2 parses it into mAtUsers.
     */
    private String mAtInfo;
    private List<AtUser> mAtUsers;
    private List<String> mUrls;
    private String translate;
    private String translateLocal;

    public void setUrls(List<String> mUrls) {
        this.mUrls = mUrls;
    }

    public String getContent() {
        return mContent == null ? "" : mContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    /**
     * With a null or empty at-list, the content is stored as is and at-info becomes "{}".
     * Otherwise AtMessageExtUtil fills in both content and mentions. A non-empty translate is then
     * stored. URLs are taken from getContent, which gives empty text when no content was set.
     */
    public static MsgTextContent createWithAtAndTranslate(String content, ArrayList<HashMap<String, Object>> atList, String translate) {
        MsgTextContent textContent = new MsgTextContent();
        if (atList == null || atList.isEmpty()) {
            textContent.setAtInfo("{}");
            textContent.setContent(content);
        } else {
            AtMessageExtUtil.fillAtContent(textContent, content, atList);
        }
        if (!TextUtils.isEmpty(translate)) {
            textContent.setTranslate(translate);
        }
        textContent.setUrls(StringUtils.extractUrls(textContent.getContent()));
        return textContent;
    }

    public String getTranslate() {
        // Never returns null: a null or empty translation becomes an empty string.
        return !TextUtils.isEmpty(translate) ? translate : "";
    }

    public void setAtUsers(List<AtUser> atUsers) {
        this.mAtUsers = atUsers;
    }

    public static MsgTextContent createWithAts(String content, ArrayList<HashMap<String, Object>> atList) {
        return createWithAtAndTranslate(content, atList, null);
    }

    @Override
    public String getOriginPath() {
        return null;
    }

    @Override
    public String getQuoteText() {
        // Unlike getContent, this returns the raw field, so it can be null when no content was
        // set.
        return mContent;
    }

    public void setAtInfo(String mAtInfo) {
        this.mAtInfo = mAtInfo;
    }

    @Override
    public String getLocalPath() {
        return null;
    }

    @Override
    public String toString() {
        return "MsgTextContent{" +
                "mContent='" + mContent + '\'' +
                "mForwardContent='" + mForwardContent + '\'' +
                ", mAtInfo='" + mAtInfo + '\'' +
                ", translate='" + translate + '\'' +
                ", translateLocal='" + translateLocal + '\'' +
                ", mAtUsers=" + mAtUsers + ", mUrls=" + mUrls + '}';
    }

    public List<AtUser> getAtUsers() {
        return mAtUsers;
    }

    public List<String> getUrls() {
        return mUrls;
    }

    @Override
    public String getPreviewPath() {
        return null;
    }

    public void setTranslateLocal(String translateLocal) {
        this.translateLocal = translateLocal;
    }

    public String getAtInfo() {
        return mAtInfo == null ? "" : mAtInfo;
    }

    public MsgTextContent() {
    }

    public String getTranslateLocal() {
        return translateLocal;
    }

    /**
     * Priority is local translation, then translation, then raw content. For example, an empty
     * translateLocal and a translate of "hola" gives "hola". The result is null when all three are
     * unset.
     */
    public String getDisplayText() {
        return !TextUtils.isEmpty(translateLocal) ? translateLocal
                : !TextUtils.isEmpty(translate) ? translate : mContent;
    }

    public static MsgTextContent fromJson2(String json) {
        Gson gson = new Gson();
        MsgTextContent content = gson.fromJson(json, MsgTextContent.class);
        // A length above 2 skips both a missing at-info (empty through getAtInfo) and the bare
        // "{}". Any longer string is parsed as a JSON object.
        if (content.getAtInfo().length() > 2) {
            List<AtUser> atUsers = new ArrayList<>();
            try {
                JsonObject object = gson.fromJson(content.getAtInfo(), JsonObject.class);
                Set<Map.Entry<String, JsonElement>> entrySet = object.entrySet();
                for (Map.Entry<String, JsonElement> entry : entrySet) {
                    String key = entry.getKey();
                    // getAsString throws for values that are objects, arrays or JSON null. Such an
                    // error, or malformed JSON, lands in the catch, and users added before it stay
                    // in the list.
                    String value = entry.getValue().getAsString();
                    AtUser atUser = new AtUser(key, value);
                    atUsers.add(atUser);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This runs even when parsing stopped part way, so mAtUsers holds whatever entries
            // were read, possibly none.
            content.setAtUsers(atUsers);
        }
        // URLs are always recomputed from the content. This replaces any mUrls value Gson filled
        // in from the JSON.
        content.setUrls(StringUtils.extractUrls(content.getContent()));
        return content;
    }

    public void setContent(String str) {
        this.mContent = str;
    }

    public MsgTextContent(Parcel source) {
        super(source);
        mContent = source.readString();
        mForwardContent = source.readString();
        mAtInfo = source.readString();
        translate = source.readString();
        translateLocal = source.readString();
        // The two lists come after the five strings and use the typed-list and string-list calls
        // that match writeToParcel.
        mAtUsers = source.createTypedArrayList(AtUser.CREATOR);
        mUrls = source.createStringArrayList();
    }

    /**
     * Unlike getTranslate, this returns translate as is when there is no local translation, so it
     * can be null.
     */
    public String getTranslateOrLocal() {
        return TextUtils.isEmpty(translateLocal) ? translate : translateLocal;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mContent);
        dest.writeString(mForwardContent);
        dest.writeString(mAtInfo);
        dest.writeString(translate);
        dest.writeString(translateLocal);
        dest.writeTypedList(mAtUsers);
        dest.writeStringList(mUrls);
    }

    public String getPlainText() {
        // Prefers the translation. Otherwise it returns the content with every double quote
        // removed, so say "hi" becomes say hi, and empty text for null or empty content.
        return !TextUtils.isEmpty(translate) ? translate
                : TextUtils.isEmpty(mContent) ? "" : mContent.replaceAll("\"", "");
    }


    public static final Creator<MsgTextContent> CREATOR = new Creator<MsgTextContent>() {
        @Override
        public MsgTextContent createFromParcel(Parcel source) {
            return new MsgTextContent(source);
        }

        @Override
        public MsgTextContent[] newArray(int size) {
            return new MsgTextContent[size];
        }
    };
}
