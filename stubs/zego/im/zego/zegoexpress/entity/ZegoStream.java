// Stand-in for ZEGO Express's ZegoStream (im.zego.zegoexpress, served by no registry): a stream
// published in a room, and who publishes it.
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public ZegoUser user;
    public String streamID;
}
