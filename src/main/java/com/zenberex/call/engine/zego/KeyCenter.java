/*
 * Holds the app ID, app sign and server address in one eagerly created instance shared by the
 * process. They must be set before ZegoEngineImpl.init, which copies them into the engine only
 * when it creates one.
 */
package com.zenberex.call.engine.zego;

public final class KeyCenter {

    private static KeyCenter instance = new KeyCenter();

    public static KeyCenter getInstance(){
        return instance;
    }

    public void setAppID(long appID) {
        this.appID = appID;
    }

    private long appID = 0;
    private String appSign = "";
    /** The address of the engine's servers (the config's video_source_config_zg_server_address). */
    private String serverAddress;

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

    public String getServerAddress() {
        return serverAddress;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

}
