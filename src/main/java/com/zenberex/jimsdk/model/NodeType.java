package com.zenberex.jimsdk.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a String that holds a node type of the boot config. */
@Retention(RetentionPolicy.SOURCE)
public @interface NodeType {
}
