// Stand-in for ZEGO Express's ZegoRoomConfig (im.zego.zegoexpress, served by no registry).
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public String token = "";
    public boolean isUserStatusNotify;
}
