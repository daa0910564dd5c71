package com.zenberex.jimsdk.db.interfaces;

import com.zenberex.jimsdk.db.entity.SubsetEntity;

import java.util.List;

/** The friend groups (subsets) of the contact list. */
public interface ISubsetManager {
    void updateName(String uuid, String name);

    void updateOrder(String uuid, long order);

    List<SubsetEntity> getAllSorted();

    /** The subset with this uuid; null asks for the default subset. */
    SubsetEntity getSubset(String uuid);

    /** The subset the contact with this user id is in. */
    SubsetEntity getByContact(String sid);

    void save(SubsetEntity entity);

    void saveAll(List<SubsetEntity> groupList);

    void clearAll();

    void delete(String uuid);

    boolean exists(String uuid);
}
