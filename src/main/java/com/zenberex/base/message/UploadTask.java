/*
 * Holds one upload job: the file path, an int type and a tag carried through unchanged, and the
 * message it belongs to. Only the path can change after construction.
 */
package com.zenberex.base.message;

import com.zenberex.jimsdk.jetim.model.MessageModel;

public class UploadTask {
    private MessageModel model;
    private String tag;
    private String path;
    private int type;

    public void setPath(String path) {
        this.path = path;
    }

    public String getTag() {
        return tag;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public MessageModel getModel() {
        return model;
    }

    public UploadTask(String path, int type, String tag, MessageModel model) {
        this.path = path;
        this.type = type;
        this.tag = tag;
        this.model = model;
    }
}
