// Stand-in for ZEGO Express's ZegoMediaPlayer (im.zego.zegoexpress, served by no registry): a type
// the app releases through the engine; the stand-in makes none.
package im.zego.zegoexpress;

public abstract class ZegoMediaPlayer {
}
