// Stand-in for ZEGO Express's ZegoUser (im.zego.zegoexpress, served by no registry): a user in a
// room.
package im.zego.zegoexpress.entity;

public class ZegoUser {
    public String userID;
    public String userName;

    public ZegoUser(String userID, String userName) {
        this.userID = userID;
        this.userName = userName;
    }
}
