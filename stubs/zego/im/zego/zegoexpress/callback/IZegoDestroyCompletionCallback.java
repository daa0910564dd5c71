// Stand-in for ZEGO Express's IZegoDestroyCompletionCallback (im.zego.zegoexpress, served by no
// registry).
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
