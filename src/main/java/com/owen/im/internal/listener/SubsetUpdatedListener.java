/*
 * Reports changes to a subset (id, name, order, type) or to a user's place in a subset, each
 * flagged as a delete, add or update.
 */
package com.owen.im.internal.listener;

public interface SubsetUpdatedListener {
    void onSubsetGroupChanged(String subsetId, String subsetName, long subsetOrder, int subsetType, boolean isDelete, boolean isAdd, boolean isUpdate);

    void onSubsetUserChanged(String userUid, String subsetId, boolean isDelete, boolean isAdd, boolean isUpdate);
}
