package com.zenberex.call.engine.zego;

public final class KeyCenter {

    private static KeyCenter instance = new KeyCenter();

    public static KeyCenter getInstance(){
        return instance;
    }

    public void setAppID(long appID) {
        this.appID = appID;
    }

    /**
     * Both values must be set before ZegoEngineImpl.init, which reads them only once, when it
     * creates the engine.
     */
    private long appID = 0;
    private String appSign = "";

    private KeyCenter(){
    }

    public String getAppSign(){
        return appSign;
    }

    public long getAppID(){
        return appID;
    }

    public void setAppSign(String appSign){
        this.appSign = appSign;
    }

}
