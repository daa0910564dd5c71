// Stand-in for ZEGO Express's ZegoEngineConfig (im.zego.zegoexpress, served by no registry): settings
// the engine takes before it is made; advancedConfig's "server_address" is the address of the
// engine's servers (here the room service of stubs/server).
package im.zego.zegoexpress.entity;

import java.util.HashMap;

public class ZegoEngineConfig {
    public HashMap<String, String> advancedConfig = new HashMap<>();
}
