// Stand-in for ZEGO Express's ZegoVideoCodecID (im.zego.zegoexpress, served by no registry): a type
// in the event handler's signatures; the stand-in never reports one.
package im.zego.zegoexpress.constants;

public enum ZegoVideoCodecID {
}
