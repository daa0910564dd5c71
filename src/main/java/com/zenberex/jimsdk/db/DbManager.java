/*
 * Holds one WCDB database for the process and the six table managers built on it. init must run
 * first: it stores the context, opens and configures the encrypted file, creates the tables, then
 * hands the same Database to every manager, so each getter returns null until then. When WCDB
 * reports corruption, a background thread runs retrieve, with progress logged and retrieval always
 * continued. Exceptions WCDB traces are written to the debug log.
 */
package com.zenberex.jimsdk.db;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtil;
import com.tencent.wcdb.base.WCDBException;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Handle;
import com.tencent.wcdb.winq.Pragma;
import com.tencent.wcdb.winq.StatementPragma;
import com.zenberex.jimsdk.db.entity.DBContactEntity;
import com.zenberex.jimsdk.db.entity.DBFriendApplyEntity;
import com.zenberex.jimsdk.db.entity.DBGroupListEntity;
import com.zenberex.jimsdk.db.entity.DBMessageTempEntity;
import com.zenberex.jimsdk.db.entity.DBSensitiveWordEntity;
import com.zenberex.jimsdk.db.entity.DBSubsetEntity;
import com.zenberex.jimsdk.db.interfaces.IContactManager;
import com.zenberex.jimsdk.db.interfaces.IFriendApplyManager;
import com.zenberex.jimsdk.db.interfaces.IGroupListManager;
import com.zenberex.jimsdk.db.interfaces.IMessageTempManager;
import com.zenberex.jimsdk.db.interfaces.ISensitiveWordManager;
import com.zenberex.jimsdk.db.interfaces.ISubsetManager;
import com.zenberex.jimsdk.db.wcdb.ContactManager;
import com.zenberex.jimsdk.db.wcdb.FriendApplyManager;
import com.zenberex.jimsdk.db.wcdb.GroupListManager;
import com.zenberex.jimsdk.db.wcdb.MessageTempManager;
import com.zenberex.jimsdk.db.wcdb.SensitiveWordManager;
import com.zenberex.jimsdk.db.wcdb.SubsetManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DbManager {
    private static final String WCDB_TAG_TRACE = "WCDB TRACE";
    /**
     * Set by getInstance inside its synchronized block; volatile lets the double-checked read
     * outside the lock see a fully built object.
     */
    public static volatile DbManager instance;
    public Context context;
    public com.tencent.wcdb.core.Database database;

    public ContactManager contactManager;
    public FriendApplyManager friendApplyManager;
    public MessageTempManager messageTempManager;
    public GroupListManager groupListManager;
    public SubsetManager subsetManager;
    public SensitiveWordManager sensitiveWordManager;

    public Map<String, String> valueMap = new HashMap<>();

    public IContactManager getContactManager() {
        return contactManager;
    }

    public DbManager() {

    }

    public static boolean onRetrieveProgress(double percentage, double increment) {
        LogUtils.dTag(WCDB_TAG_TRACE, "wcdbRetrieve", "percentage= " + percentage + ", increment= " + increment);
        // A return value of true means to continue retrieving, while false not.
        return true;
    }

    /**
     * Called by WCDB when it detects a corrupted file; it only logs the path and starts recovery
     * on a new thread, so this callback returns at once.
     */
    public final void onDatabaseCorrupted(com.tencent.wcdb.core.Database database) {
        LogUtils.dTag(WCDB_TAG_TRACE, "setNotificationWhenCorrupted", database.getPath());

        // Try to retrieve data from corrupted database
        startRetrieveThread();
    }

    public static void logWcdbException(WCDBException e) {
        // Print all messages that can be used for later inspection
        LogUtils.dTag(WCDB_TAG_TRACE, "traceException", e.toStringForLog());
    }

    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds <app database dir>/file/un/fileName, creating the outer folder if it is missing; for
     * example file "im", un "u1" and fileName "wcdb.db" give .../databases/im/u1/wcdb.db.
     */
    public final File getDatabaseFile(Context context, String file, String un, String fileName) {
        File folder = context.getDatabasePath(file);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer = stringBuffer.append(folder.getPath())
                .append(File.separator)
                .append(un).append(File.separator)
                .append(fileName);
        return new File(stringBuffer.toString());
    }

    public IFriendApplyManager getFriendApplyManager() {
        return friendApplyManager;
    }

    /**
     * The second argument reaches getDatabaseFile as the outer folder and the third as the
     * subfolder, because openDatabase passes its parameters on in that order: init(ctx, "im",
     * "u1") opens .../im/u1/wcdb.db. The managers are built after openDatabase because each takes
     * the database field it sets.
     */
    public void init(Context context, String fileName, String file) {
        this.context = context;
        openDatabase(fileName, file);
        contactManager = new ContactManager(database);
        friendApplyManager = new FriendApplyManager(database);
        messageTempManager = new MessageTempManager(database);
        groupListManager = new GroupListManager(database);
        subsetManager = new SubsetManager(database);
        sensitiveWordManager = new SensitiveWordManager(database);
    }

    public final void openDatabase(String file, String fileName) {

        // All settings below come before the createTable calls, the first statements run on the
        // file here. The cipher key is the bytes of the string stored under keyDao, so that stored
        // value must be the same on every open for the encrypted file to be read.
        database = new com.tencent.wcdb.core.Database(getDatabaseFile(context, file, fileName, "wcdb.db").getPath());

        // 设置分页
        database.setConfig("page_size",
                handle -> applyPageSizePragma(handle),
                Database.ConfigPriority.highest);
        //kv一致秘钥
        database.setCipherKey(SPUtil.getInstance().getString("keyDao").getBytes());
        // Set a callback for ignored WCDB exceptions
        database.traceException(DbManager::logWcdbException);

        // WCDB's backup data is what retrieve draws on when the corruption handler runs.
        database.enableAutoBackup(true);

        database.setNotificationWhenCorrupted(this::onDatabaseCorrupted);

        // Only the contact nickname column is compressed with ZSTD.
        database.setCompression(DbManager::addCompressionColumn);


        // Creates each table if it does not exist yet; "contact" matches
        // ContactEntity.WCDB_TABLE_NAME.
        database.createTable("contact", DBContactEntity.INSTANCE);
        database.createTable("friend_apply", DBFriendApplyEntity.INSTANCE);
        database.createTable("group_list", DBGroupListEntity.INSTANCE);
        database.createTable("message_temp", DBMessageTempEntity.INSTANCE);
        database.createTable("subset", DBSubsetEntity.INSTANCE);
        database.createTable("sensitive", DBSensitiveWordEntity.INSTANCE);
    }

    /**
     * Registered in openDatabase as a highest-priority config, so WCDB applies it to the handles
     * it opens.
     */
    public static void applyPageSizePragma(Handle handle) throws WCDBException {
        // Set the database page size to 16k
        handle.execute(new StatementPragma().pragma(Pragma.pageSize).toValue(16384));
    }

    public static void addCompressionColumn(com.tencent.wcdb.core.Database.CompressionInfo info) {
        info.addZSTDNormalCompress(DBContactEntity.nickname);
    }

    /**
     * Retrieval runs on its own thread, reporting progress through onRetrieveProgress, so the
     * corruption callback is not held up while it works.
     */
    public final void startRetrieveThread() {
        new Thread(this::registerRetrieveCallback).start();
    }

    public final void registerRetrieveCallback() {
        database.retrieve(DbManager::onRetrieveProgress);
    }

    public IMessageTempManager getMessageTempManager() {
        return messageTempManager;
    }

    public IGroupListManager getGroupListManager() {
        return groupListManager;
    }
    public ISubsetManager getSubsetManager() {
        return subsetManager;
    }

    public ISensitiveWordManager getSensitiveWordManager() {
        return sensitiveWordManager;
    }
}
