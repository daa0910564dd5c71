// Stand-in for ZEGO Express's ZegoPublisherConfig (im.zego.zegoexpress, served by no registry).
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamCensorshipMode;

public class ZegoPublisherConfig {
    public ZegoStreamCensorshipMode streamCensorshipMode = ZegoStreamCensorshipMode.NONE;
}
