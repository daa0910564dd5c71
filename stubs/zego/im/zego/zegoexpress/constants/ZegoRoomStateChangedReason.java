// Stand-in for ZEGO Express's ZegoRoomStateChangedReason (im.zego.zegoexpress, served by no
// registry): the values the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoRoomStateChangedReason {
    LOGINED, LOGIN_FAILED, LOGOUT
}
