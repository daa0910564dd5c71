// Stand-in for ZEGO Express's ZegoPublisherState (im.zego.zegoexpress, served by no registry): the
// values the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoPublisherState {
    NO_PUBLISH, PUBLISHING
}
