// Stand-in for ZEGO Express's ZegoPublishStreamQuality (im.zego.zegoexpress, served by no
// registry): a type in the event handler's signatures; the stand-in measures no network and never
// reports one.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

public class ZegoPublishStreamQuality {
    public ZegoStreamQualityLevel level;
}
