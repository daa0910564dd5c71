/*
 * Holds one role's id, name, English name and show-name flag as boxed values, so each stays null
 * until it is set.
 */
package com.owen.im.internal.connect.db.model;

import androidx.annotation.Keep;

@Keep
public class RoleConfigEntity {
    private static final String TAG = "RoleConfigEntity";

    private Integer roleId;
    private String roleName;
    private String enName;
    private Boolean showRoleName;

    public void setShowRoleName(Boolean showRoleName) {
        this.showRoleName = showRoleName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * May return null; unboxing it directly, as in if (getShowRoleName()), throws
     * NullPointerException.
     */
    public Boolean getShowRoleName() {
        return showRoleName;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public Integer getRoleId() {
        return roleId;
    }
}
