// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served by any
// registry), in the form the app overrides.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** @param all whether every permission asked for was granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never whether the system will not ask again for some of them */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
