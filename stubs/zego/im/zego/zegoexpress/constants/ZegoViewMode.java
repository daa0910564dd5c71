// Stand-in for ZEGO Express's ZegoViewMode (im.zego.zegoexpress, served by no registry): the values
// the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoViewMode {
    ASPECT_FILL
}
