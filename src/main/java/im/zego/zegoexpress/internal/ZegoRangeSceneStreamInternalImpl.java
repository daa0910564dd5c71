/*
 * Stream controls for one range scene: each method forwards the held handle and its arguments to
 * JNI and returns the native result code directly, without checking that the scene is still
 * registered. setEventHandler is the one exception: it stores the handler on the matching entry in
 * ZegoRangeSceneInternalImpl's shared map and reports whether such an entry was found.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.ZegoRangeSceneStream;
import im.zego.zegoexpress.callback.IZegoRangeSceneStreamEventHandler;
import im.zego.zegoexpress.entity.ZegoReceiveRangeParam;

import java.util.Map;

public class ZegoRangeSceneStreamInternalImpl extends ZegoRangeSceneStream {

    /**
     * Passed unchanged to every native call and matched against entries only in setEventHandler.
     */
    private int rangeSceneHandle;

    public ZegoRangeSceneStreamInternalImpl(int rangeSceneHandle) {
        this.rangeSceneHandle = rangeSceneHandle;
    }

    @Override
    public int setReceiveRange(ZegoReceiveRangeParam param) {
        return ZegoRangeSceneStreamJniAPI.setReceiveRange(rangeSceneHandle, param);
    }

    @Override
    public int mutePlayAudio(String streamID, boolean mute) {
        return ZegoRangeSceneStreamJniAPI.mutePlayAudio(rangeSceneHandle, streamID, mute);
    }

    @Override
    public int setReceiveRange(float range) {
        return ZegoRangeSceneStreamJniAPI.setReceiveRange(rangeSceneHandle, range);
    }

    @Override
    public int mutePlayVideo(String streamID, boolean mute) {
        return ZegoRangeSceneStreamJniAPI.mutePlayVideo(rangeSceneHandle, streamID, mute);
    }

    @Override
    public int enableRangeSpatializer(boolean enable) {
        return ZegoRangeSceneStreamJniAPI.enableRangeSpatializer(rangeSceneHandle, enable);
    }

    @Override
    public boolean setEventHandler(IZegoRangeSceneStreamEventHandler rangeSceneStreamEventHandler) {
        // Returns at the first entry whose handle matches; false means no registered scene has
        // this handle, and nothing is stored.
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                entry.getValue().rangeSceneStreamEventHandler = rangeSceneStreamEventHandler;
                return true;
            }
        }
        return false;
    }
}
