/*
 * Row model for a sectioned search results list covering contacts, groups and messages. The
 * adapter library asks getItemType for the view type, which is the value fixed at construction.
 * The row's data goes in through chained setters, and each returns this so a row can be built in
 * one expression.
 */
package com.zenberex.imsdk.contact.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenberex.jimsdk.db.entity.ContactEntity;
import com.zenberex.jimsdk.db.entity.GroupListEntity;
import com.zenberex.jimsdk.jetim.model.conversation.SearchMessageBean;

public class SearchDataBean implements MultiItemEntity {

    /**
     * 联系人头部
     */
    public static final int TYPE_CONTACT_TITLE = 0;

    /**
     * 联系人组件
     */
    public static final int TYPE_CONTACT = 3;

    /**
     * 联系人Expand
     */
    public static final int TYPE_CONTACT_EXPAND = 6;

    /**
     * 群组头部
     */
    public static final int TYPE_GROUP_TITLE = 1;

    /**
     * 群组组件
     */
    public static final int TYPE_GROUP = 4;

    /**
     * 群组Expand
     */
    public static final int TYPE_GROUP_EXPAND = 7;

    /**
     * 消息头部
     */
    public static final int TYPE_SEARCH_TITLE = 2;

    /**
     * 消息组件
     */
    public static final int TYPE_SEARCH = 5;

    /**
     * 消息expand
     */
    public static final int TYPE_SEARCH_EXPAND = 8;

    /**
     * Set only by the constructor. Values 0 to 2 are section headers, 3 to 5 the matching items
     * and 6 to 8 the matching expand rows, in the order contact, group, message. There is no
     * setter, so a row cannot change its view type.
     */
    private int type;

    private ContactEntity contactEntity;

    private GroupListEntity groupListEntity;

    private SearchMessageBean searchMessageBean;

    public GroupListEntity getGroupListEntity() {
        return groupListEntity;
    }

    public SearchDataBean setContactEntity(ContactEntity contactEntity) {
        this.contactEntity = contactEntity;
        return this;
    }

    public SearchDataBean setGroupListEntity(GroupListEntity groupListEntity) {
        this.groupListEntity = groupListEntity;
        return this;
    }

    public ContactEntity getContactEntity() {
        return contactEntity;
    }

    public SearchDataBean(int type) {
        this.type = type;
    }

    public SearchMessageBean getSearchMessageBean() {
        return searchMessageBean;
    }

    public SearchDataBean setSearchMessageBean(SearchMessageBean searchMessageBean) {
        this.searchMessageBean = searchMessageBean;
        return this;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
