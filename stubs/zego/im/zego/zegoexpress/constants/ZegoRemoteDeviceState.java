// Stand-in for ZEGO Express's ZegoRemoteDeviceState (im.zego.zegoexpress, served by no registry):
// the values the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoRemoteDeviceState {
    OPEN, GENERIC_ERROR, MUTE, DISABLE
}
