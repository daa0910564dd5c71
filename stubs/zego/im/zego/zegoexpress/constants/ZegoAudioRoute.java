// Stand-in for ZEGO Express's ZegoAudioRoute (im.zego.zegoexpress, served by no registry): the
// values the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoAudioRoute {
    RECEIVER, SPEAKER
}
