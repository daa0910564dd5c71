package com.zenberex.jimsdk.db.entity;

import androidx.annotation.Keep;

/** A friend group (subset) of the contact list, kept in the "subset" table (DBSubsetEntity). */
@Keep
public class SubsetEntity {
    String ugUuid;
    String ugName;
    String ugUpdateDateTime;
    long ugOrder;
    int ugType;
    int delFlag;

    public String getUgUuid() {
        return ugUuid;
    }

    public void setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
    }

    public String getUgName() {
        return ugName;
    }

    public void setUgName(String ugName) {
        this.ugName = ugName;
    }

    public void setUgOrder(long ugOrder) {
        this.ugOrder = ugOrder;
    }

    public int getUgType() {
        return ugType;
    }

    public void setUgType(int ugType) {
        this.ugType = ugType;
    }

    /** The default subset (ugType -1) is the one contacts fall back to. */
    public boolean isDefaultSubset() {
        return ugType == -1;
    }
}
