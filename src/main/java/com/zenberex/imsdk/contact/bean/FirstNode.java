/*
 * Top-level expandable node for a grouped invite list, carrying a title, a selection flag, a
 * category type and its own child list. Its show-children accessors map onto the expanded state of
 * the base class, so the library's expand and collapse logic and the callers of these accessors
 * see the same value.
 */
package com.zenberex.imsdk.contact.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

@Keep
public class FirstNode extends BaseExpandNode {
    /**
     * Values for type that mark the section as recent, subset or team users; setType does not
     * check them.
     */
    public static final int INVITE_LIST_NEARLY = 0;//最近用户
    public static final int INVITE_LIST_SUBSET = 1;//子集用户
    public static final int INVITE_LIST_GROUP = 2;//团队用户
    private String title;
    private boolean showChiled = false;
    private boolean isSelected = false;
    private List<BaseNode> childNode;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Reads the inherited expanded flag rather than the showChiled field.
     */
    public boolean isShowChiled() {
        return isExpanded();
    }

    public int getType() {
        return type;
    }

    public void setShowChiled(boolean showChiled) {
        setExpanded(showChiled);
    }


    /**
     * Unlike the no-argument constructor, this one does not call setExpanded, so it keeps the base
     * class default.
     */
    public FirstNode(List<BaseNode> childNode, String title) {
        this.childNode = childNode;
        this.title = title;
    }

    public FirstNode() {
        setExpanded(false);
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

}
