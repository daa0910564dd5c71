/*
 * Wraps either a contact or a group as one selectable item. The item is identified by the friend's
 * user id or the group id, depending on its type. A static helper splits a list of such items into
 * those two id lists.
 */
package com.zenberex.im.chat.bean;

import android.util.Pair;

import com.zenberex.jimsdk.db.entity.ContactEntity;
import com.zenberex.jimsdk.db.entity.GroupListEntity;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public class ContactSelectVO {
    public static final int TYPE_CONTACT = 306;
    public static final int TYPE_GROUP = 305;
    public ContactEntity contact;
    public GroupListEntity group;
    public int type;
    public boolean isDisabled;

    @Override
    public int hashCode() {
        // Uses the same id that equals compares, chosen by type, so equal items hash alike. A
        // missing entity gives the hash of null instead of throwing.
        Object id = type == TYPE_GROUP ? (group == null ? null : group.getGroupId()) : (contact == null ? null : contact.getFriendUserUID());
        return Objects.hashCode(id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactSelectVO that = (ContactSelectVO) o;
        // Compares the id of the entity selected by type: groupId for TYPE_GROUP,
        // friendUserUID otherwise. That entity must be non-null, since its id is read directly.
        return Objects.equals(this.type == TYPE_GROUP ? this.group.getGroupId() : this.contact.getFriendUserUID(), that.type == TYPE_GROUP ? that.group.getGroupId() : that.contact.getFriendUserUID());
    }

    public ContactSelectVO(GroupListEntity group) {
        this.group = group;
        this.type = TYPE_GROUP;
    }

    public ContactSelectVO(ContactEntity contact) {
        this.contact = contact;
        this.type = TYPE_CONTACT;
    }


    /**
     * Returns contact ids first and group ids second, each in list order. Items of any other type
     * are skipped, and a null list gives two empty lists. An item that throws while being read,
     * such as a null item or a null entity, is logged and skipped. Example: contact A, group G,
     * contact B gives ([A, B], [G]).
     */
    public static Pair<ArrayList<String>, ArrayList<String>> partitionIds(List<ContactSelectVO> list) {
        ArrayList<String> first = new ArrayList<>();
        ArrayList<String> second = new ArrayList<>();

        if (list != null) {
            for (ContactSelectVO vo : list) {
                try {
                    if (vo.type == TYPE_CONTACT) {
                        first.add(vo.contact.getFriendUserUID());
                    } else if (vo.type == TYPE_GROUP) {
                        second.add(vo.group.getGroupId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return new Pair<>(first, second);
    }
}
