// Stand-in for ZEGO Express's ZegoStreamCensorshipMode (im.zego.zegoexpress, served by no
// registry): the values the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoStreamCensorshipMode {
    NONE, AUDIO, VIDEO, AUDIO_AND_VIDEO
}
