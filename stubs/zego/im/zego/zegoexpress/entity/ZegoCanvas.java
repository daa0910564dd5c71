// Stand-in for ZEGO Express's ZegoCanvas (im.zego.zegoexpress, served by no registry): the view a
// stream would be drawn in (the stand-in draws nothing).
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoViewMode;

public class ZegoCanvas {
    public Object view;
    public ZegoViewMode viewMode = ZegoViewMode.ASPECT_FILL;

    public ZegoCanvas(Object view) {
        this.view = view;
    }
}
