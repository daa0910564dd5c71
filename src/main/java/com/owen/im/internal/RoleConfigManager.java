/*
 * Keeps role configurations in the local store and caches, by role id, those whose role name is
 * shown. The cache fills on the first getShowRoleConfigs call and is cleared whenever
 * saveRoleConfigs replaces the stored rows.
 */
package com.owen.im.internal;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;

import java.util.HashMap;
import java.util.List;

public class RoleConfigManager {
    public IMCore imCore;
    public HashMap<Integer, RoleConfigEntity> roleConfigs;

    public RoleConfigManager(IMCore imCore) {
        this.imCore = imCore;
        roleConfigs = new HashMap<>();
    }

    public void saveRoleConfigs(List<RoleConfigEntity> roleConfigList) {
        // Clearing first makes the next getShowRoleConfigs rebuild from the new rows instead of
        // returning the old ones.
        this.roleConfigs.clear();
        imCore.getDbManager().getRoleConfig().replaceRoleConfigs(roleConfigList);
    }

    public RoleConfigEntity getRoleConfig(int userRole) {
        // Reads the store directly, so roles whose name is hidden are found too.
        return imCore.getDbManager().getRoleConfig().getRoleConfig(userRole);
    }

    public HashMap<Integer, RoleConfigEntity> getShowRoleConfigs() {
        // An empty map means a rebuild; if no role shows its name, the map stays empty and the
        // store is read on every call.
        if(roleConfigs.isEmpty()){
            try {
                List<RoleConfigEntity> roleConfigList = imCore.getDbManager().getRoleConfig().getAllRoleConfig();
                for(RoleConfigEntity config : roleConfigList) {
                    if(config.getShowRoleName()){
                        roleConfigs.put(config.getRoleId(), config);
                    }
                }
            }catch (Exception e){
                // Entries added before the failure stay in the map, and the returned map is the
                // cache itself.
                e.printStackTrace();
            }

        }
        return roleConfigs;
    }
}
