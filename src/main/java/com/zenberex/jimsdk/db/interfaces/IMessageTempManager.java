/*
 * Declares storage for these pending message records: save or delete one entity, list every stored
 * entity, or wipe the whole store.
 */
package com.zenberex.jimsdk.db.interfaces;

import com.zenberex.jimsdk.db.entity.MessageTempEntity;

import java.util.List;

/** Messages whose attachments are still uploading. */
public interface IMessageTempManager {
    void save(MessageTempEntity entity);

    void deleteEntity(MessageTempEntity entity);

    List<MessageTempEntity> getAll();

    void clearAll();
}
