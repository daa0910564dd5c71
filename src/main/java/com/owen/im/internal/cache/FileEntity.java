/*
 * Immutable holder for one cached file's name, path, size and time, all set at construction;
 * nothing here checks the file exists or that the size matches.
 */
package com.owen.im.internal.cache;

/**
 * A file kept in the message cache.
 */
public class FileEntity {
    private final String name;
    private final String path;
    private final long size;
    private final long time;

    public FileEntity(String name, String path, long size, long time) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public long getTime() {
        return time;
    }
}
