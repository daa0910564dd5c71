/*
 * Holds one team's identity, invite code, registration HTML and invite counters as a plain
 * Serializable bean, with a getter and setter per field and no logic between them.
 */
package com.zenberex.base.http.model;

import java.io.Serializable;

public class TeamInfoModel implements Serializable {


    private String teamId;
    private String teamName;
    private String inviteCode;
    /**
     * isDefaultTeam and isSystemCreate are ints, not booleans. No range is enforced here, and both
     * read 0 until set.
     */
    private int isDefaultTeam;
    private int isSystemCreate;
    /**
     * Stored as a plain string; this class neither builds nor escapes it.
     */
    private String registerHtml;

    /**
     * The counters are primitive ints, so they read 0 rather than null when never set. Nothing
     * here relates one counter to another; for example, totalInviteNum is not computed from the
     * others.
     */
    private int todayInviteNum;
    private int totalInviteNum;
    private int yesterdayInviteNum;
    /**
     * Reached through getMouthInviteCount and setMouthInviteCount, spelled the same way.
     */
    private int mouthInviteCount;
    private int groupNum;

    public void setTodayInviteNum(int todayInviteNum) {
        this.todayInviteNum = todayInviteNum;
    }

    public int getTotalInviteNum() {
        return totalInviteNum;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setYesterdayInviteNum(int yesterdayInviteNum) {
        this.yesterdayInviteNum = yesterdayInviteNum;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public int getIsSystemCreate() {
        return isSystemCreate;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setMouthInviteCount(int mouthInviteCount) {
        this.mouthInviteCount = mouthInviteCount;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setRegisterHtml(String registerHtml) {
        this.registerHtml = registerHtml;
    }

    public int getYesterdayInviteNum() {
        return yesterdayInviteNum;
    }

    public void setIsDefaultTeam(int isDefaultTeam) {
        this.isDefaultTeam = isDefaultTeam;
    }

    public int getMouthInviteCount() {
        return mouthInviteCount;
    }

    public void setIsSystemCreate(int isSystemCreate) {
        this.isSystemCreate = isSystemCreate;
    }

    public String getRegisterHtml() {
        return registerHtml;
    }

    public int getIsDefaultTeam() {
        return isDefaultTeam;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getTodayInviteNum() {
        return todayInviteNum;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTotalInviteNum(int totalInviteNum) {
        this.totalInviteNum = totalInviteNum;
    }
}
