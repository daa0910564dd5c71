package com.zenberex.im.chat.bean;

import java.util.List;

/**
 * Content of the "members removed" group event: the ids of the users whose messages go.
 */
public class GroupRemoveUserBean {
    private List<String> userIds;

    public List<String> getUserIds() {
        return userIds;
    }
}
