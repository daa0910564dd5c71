/*
 * Process-wide accessor for values kept in preferences through SPUtil: a direct-connect flag, base
 * URL, enterprise ID, the login model stored as JSON, and boot info JSON. The nested Holder
 * creates the single instance the first time getInstance is called.
 */
package com.zenberex.jimsdk.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtil;
import com.hjq.gson.factory.GsonFactory;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.model.BootInfo;

public class SpManager {
    public static class Holder{
        public static final SpManager INSTANCE = new SpManager();
    }
    private SpManager() {}

    public static SpManager getInstance(){
        return Holder.INSTANCE;
    }

    public boolean isDirectConnect(){
        return SPUtil.getInstance().getBoolean("isDirectConnect", false);
    }

    public String getBaseUrl(){
        return SPUtil.getInstance().getString("baseUrl");
    }

    public String getEnterpriseId(){
        return SPUtil.getInstance().getString("enterpriseId");
    }

    public void saveLoginInfo(LoginModel loginModel){
        // A null model is ignored, and any earlier login info stays stored.
        if(loginModel != null){
            String json = GsonUtils.toJson(loginModel);
            SPUtil.getInstance().put("loginInfo", json, true);
        }
    }

    public LoginModel getLoginInfo(){
        String info = SPUtil.getInstance().getString("loginInfo", "");
        // Missing or empty JSON gives null, which callers have to treat as not logged in.
        if(!TextUtils.isEmpty(info)){
            return GsonUtils.fromJson(info, LoginModel.class);
        }
        return null;
    }

    public BootInfo getBootInfo(){
        String info = SPUtil.getInstance().getString("bootInfo");
        // Parsed with GsonFactory's shared Gson, not the GsonUtils used for the login info.
        return GsonFactory.getSingletonGson().fromJson(info, BootInfo.class);
    }

}
