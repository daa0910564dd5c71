// Stand-in for ZEGO Express's ZegoUpdateType (im.zego.zegoexpress, served by no registry): the
// values the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD, DELETE
}
