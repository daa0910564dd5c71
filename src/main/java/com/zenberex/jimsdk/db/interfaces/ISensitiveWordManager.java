package com.zenberex.jimsdk.db.interfaces;

/** The sensitive words table. */
public interface ISensitiveWordManager {
}
