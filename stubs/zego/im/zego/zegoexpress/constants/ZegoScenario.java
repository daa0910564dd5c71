// Stand-in for ZEGO Express's ZegoScenario (im.zego.zegoexpress, served by no registry): the values
// the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    HIGH_QUALITY_VIDEO_CALL
}
