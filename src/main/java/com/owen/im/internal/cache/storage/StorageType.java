package com.owen.im.internal.cache.storage;

/**
 * The kinds of message files, each cached in its own folder.
 */
public enum StorageType {
    TYPE_IMAGE,
    TYPE_VIDEO,
    TYPE_FILE,
    TYPE_VOICE
}
