/*
 * Team join and leave for one range scene handle. Each call finds the scene entry in
 * ZegoRangeSceneInternalImpl's shared map and calls the JNI function with a fresh ZegoSeq. It
 * parks the callback under seq.seq only when the native call returns 0. If no entry matches, the
 * callback is invoked at once on the caller's thread with a fallback code instead of being posted.
 * When the native call returns non-zero, the callback is neither stored nor called here.
 * setEventHandler stores the team event handler on the matching entry.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.ZegoRangeSceneTeam;
import im.zego.zegoexpress.callback.IZegoRangeSceneJoinTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneLeaveTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneTeamEventHandler;
import im.zego.zegoexpress.entity.ZegoSeq;
import im.zego.zegoexpress.entity.ZegoTeamParam;

import java.util.Map;

public class ZegoRangeSceneTeamInternalImpl extends ZegoRangeSceneTeam {

    private int rangeSceneHandle;

    public ZegoRangeSceneTeamInternalImpl(int rangeSceneHandle) {
        this.rangeSceneHandle = rangeSceneHandle;
    }

    @Override
    public void leaveTeam(int teamID, IZegoRangeSceneLeaveTeamCallback callback) {
        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        // Scans all entries and keeps the last match, since the loop has no break.
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = entry.getValue();
            }
        }
        if (handleAndHandler != null) {
            ZegoSeq seq = new ZegoSeq();

            // Uses the entry's handle, which equals this object's field because that equality was
            // the match condition.
            int error = ZegoRangeSceneTeamJniAPI.leaveTeamJni(handleAndHandler.rangeSceneHandle, seq, teamID);

            // 只有调用成功后才占坑
            if (error == 0) {
                if (callback != null) {
                    // The seq value after the native call becomes the key under which a later
                    // result can find this callback.
                    handleAndHandler.leaveTeamCallbackHashMap.put(seq.seq, callback);
                }
            }
        } else {
            if (callback != null) {
                // Called synchronously on the current thread, so the callback runs before
                // leaveTeam returns.
                callback.onLeaveTeamCallback(1019001, teamID);
            }
        }
    }

    @Override
    public void joinTeam(ZegoTeamParam param, IZegoRangeSceneJoinTeamCallback callback) {
        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = entry.getValue();
            }
        }
        if (handleAndHandler != null) {
            ZegoSeq seq = new ZegoSeq();

            // param goes to the native side as is; the success path does not read param here.
            int error = ZegoRangeSceneTeamJniAPI.joinTeamJni(handleAndHandler.rangeSceneHandle, seq, param);

            // 只有调用成功后才占坑
            if (error == 0) {
                if (callback != null) {
                    handleAndHandler.joinTeamCallbackHashMap.put(seq.seq, callback);
                }
            }
        } else {
            if (callback != null) {
                // Reads param.teamID, so param must be non-null on this path.
                callback.onJoinTeamCallback(1019001, param.teamID);
            }
        }
    }

    @Override
    public boolean setEventHandler(IZegoRangeSceneTeamEventHandler rangeSceneTeamEventHandler) {
        // Returns true on the first matching entry and false if the scene is not registered.
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                entry.getValue().rangeSceneTeamEventHandler = rangeSceneTeamEventHandler;
                return true;
            }
        }
        return false;
    }
}
