// Stand-in for ZEGO Express's ZegoVideoSourceType (im.zego.zegoexpress, served by no registry): the
// values the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoVideoSourceType {
    CAMERA, SCREEN_CAPTURE
}
