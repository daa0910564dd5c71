// Stand-in for ZEGO Express's ZegoSoundLevelInfo (im.zego.zegoexpress, served by no registry): a
// type in the event handler's signatures; the stand-in never reports one.
package im.zego.zegoexpress.entity;

public class ZegoSoundLevelInfo {
}
