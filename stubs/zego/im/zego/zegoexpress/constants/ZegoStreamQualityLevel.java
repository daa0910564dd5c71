// Stand-in for ZEGO Express's ZegoStreamQualityLevel (im.zego.zegoexpress, served by no registry):
// the values the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoStreamQualityLevel {
    BAD, DIE, UNKNOWN
}
