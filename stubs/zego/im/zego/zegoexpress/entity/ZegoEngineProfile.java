// Stand-in for ZEGO Express's ZegoEngineProfile (im.zego.zegoexpress, served by no registry): what
// the engine is made with.
package im.zego.zegoexpress.entity;

import android.app.Application;

import im.zego.zegoexpress.constants.ZegoScenario;

public class ZegoEngineProfile {
    public long appID;
    public String appSign;
    public ZegoScenario scenario;
    public Application application;
}
