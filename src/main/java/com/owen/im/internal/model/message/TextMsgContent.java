/*
 * Represents a text message body that travels as Gson JSON, holding its text, an at-info JSON map
 * and two translations. obtain builds an outgoing message: with no mentions it stores the text and
 * an empty map, otherwise the work is handed to AtMessageUtil.b. from parses incoming JSON and
 * rebuilds the transient AtUser list from the at-info map. Both paths end by passing the content
 * to StringUtils.a and storing the result as the URL list, which, being transient, is never
 * serialized.
 */
package com.owen.im.internal.model.message;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.owen.im.internal.model.message.at.AtUser;
import com.owen.im.internal.tool.AtMessageUtil;
import com.owen.im.internal.tool.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 文字消息内容
 */
@Keep
public class TextMsgContent extends MsgContent {


    private String  mContent;
    /**
     * 艾特内容，转成对应的用户数据（用户id -> 显示名称）
     * 用于下载数据。如果为空说明里面没有艾特内容
     *  eg: {
     *      "userId":"@name"
     * }
     */
    private String  mAtInfo;

    private String translate;
    /**
     * 服务器数据未更新之前本地翻译数据
     */
    private String translateLocal;

    public String getTranslate() {
        return translate==null?"":translate;
    }

    public static TextMsgContent obtain(String text){
        return obtain(text,null);
    }


    public static TextMsgContent obtain(String text , ArrayList<HashMap<String, Object>> atListAll){
        TextMsgContent textMsgContent = new TextMsgContent();
        if(atListAll==null||atListAll.isEmpty()){
            textMsgContent.setAtInfo( "{}");
            textMsgContent.setContent(text);
        }else{
            AtMessageUtil.b(textMsgContent,text,atListAll);
        }
        //这里检测 content中的url集合
        textMsgContent.setUrls(StringUtils.a(textMsgContent.getContent()));
        return textMsgContent;
    }

    public List<String> getUrls() {
        return mUrls;
    }

    public void setAtInfo(String atInfo) {
        this.mAtInfo = atInfo;
    }
    public void setTranslateLocal(String translateLocal) {
        this.translateLocal = translateLocal;
    }

    /**
     * Picks what to display: a non-empty local translation first, then a non-empty server
     * translation, else the raw content, read directly so it may be null. For example
     * translateLocal empty and translate "hola" gives "hola".
     */
    public String getRealShowContent() {
        return !TextUtils.isEmpty(translateLocal) ?  translateLocal : !TextUtils.isEmpty(translate) ?  translate : mContent;
    }
    public void setAtUsers(List<AtUser> atUsers) {
        this.mAtUsers = atUsers;
    }
    public String getTranslateLocal() {

        return translateLocal;
    }

    public String getAtInfo() {
        return mAtInfo==null?"":mAtInfo;
    }


    /**
     * 艾特用户
     * 用于下载数据。如果为空说明里面没有艾特内容
     * 可单独用于逻辑，此数据不直接展示
     */
    private transient  List<AtUser> mAtUsers;
    /**
     * 根据content自动提取url集合，用于预览消息内容
     */
    private transient  List<String>             mUrls;





    @Override
    public String toString() {
        return "TextMsgContent{" +
                "mContent='" + mContent + '\'' +
                ", mAtInfo='" + mAtInfo + '\'' +
                ", translate='" + translate + '\'' +
                ", translateLocal='" + translateLocal + '\'' +
                ", mAtUsers=" + mAtUsers +
                ", mUrls=" + mUrls +
                '}';
    }

    /**
     * Unlike getRealShowContent this ignores translateLocal.
     */
    public String getTopMsgContent(){
        return !TextUtils.isEmpty(translate) ?  translate : mContent;
    }




    public String getContent() {
        return mContent==null?"":mContent;
    }

    public List<AtUser> getAtUsers() {
        return mAtUsers;
    }


    public static TextMsgContent from(String userJson) {
        TextMsgContent msg = new Gson().fromJson(userJson, TextMsgContent.class);
        // A length over 2 means the map text is more than the empty "{}" that obtain stores when
        // there are no mentions; getAtInfo turns null into empty, so a missing key passes this
        // check safely.
        if (msg.getAtInfo().length() > 2){

            List<AtUser> list = new ArrayList<>();
            try {
                JsonObject jsonObject = new Gson().fromJson(msg.getAtInfo(), JsonObject.class);
                Set<Map.Entry<String, JsonElement>> entries = jsonObject.entrySet();
                String userNickName;
                String userId;
                for (Map.Entry<String, JsonElement> entry : entries) {
                    userId = entry.getKey();
                    userNickName = entry.getValue().getAsString();
                    list.add(new AtUser(userId,userNickName));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            msg.setAtUsers(list);
        }
        //这里检测 content中的url集合
        msg.setUrls(StringUtils.a(msg.getContent()));
        return msg;
    }

    /**
     * Same precedence as getRealShowContent without the content fallback, so it returns null when
     * translateLocal is empty and translate is null.
     */
    public String getRealShowTranslate() {
        String translate="";
        if (!TextUtils.isEmpty(translateLocal)) {
            translate = translateLocal;

        }else {
            translate=this.translate;
        }
        return translate;
    }
    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public void setUrls(List<String> urls) {
        this.mUrls = urls;
    }

    public void setContent(String content) {
        this.mContent = content;
    }
}
