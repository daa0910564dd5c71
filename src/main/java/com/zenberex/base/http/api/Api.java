/*
 * Holds the path constants that request classes return from getApi, such as CollectAddApi,
 * TeamShareApi, TeamDefaultShareApi and EncryptApi. None of them carries a scheme or host, and the
 * class keeps no state.
 */
package com.zenberex.base.http.api;

/**
 * Paths of the app's HTTP endpoints that several request classes share.
 */
public final class Api {

    /**
     * Private so that the class serves only as a holder of constants and is never instantiated.
     */
    private Api() {
    }

    public static final String authLogin = "/biz/scan/authLogin";
    public static final String checkUserPassword = "/biz/user/checkUserPassword";
    public static final String userPswExist = "/biz/user/userPswExist";
    public static final String getUserAuthority = "/biz/user/getUserAuthority";
    public static final String collectList = "/biz/collect/list";
    public static final String collectDetail = "/biz/collect/detail";
    public static final String collectDelete = "/biz/collect/delete";
    /**
     * Path of CollectAddApi, whose msgId and userUid fields go out in a JSON body.
     */
    public static final String collectAdd = "/biz/collect/add";
    public static final String createTeam = "/biz/team/createTeam";
    public static final String updateTeamInfo = "/biz/team/updateTeam";
    /**
     * Field names do not always match their path: kickTeam ends in kickout and updateTeamInfo ends
     * in updateTeam. Search by field name, not by path segment.
     */
    public static final String kickTeam = "/biz/team/kickout";
    public static final String teamHomeInfo = "/biz/team/homeInfo";
    public static final String teamList = "/biz/team/list";
    public static final String teamMemberList = "/biz/team/memberList";
    public static final String inviteApi = "/biz/invite/shareInvite";
    public static final String teamShare = "/biz/team/share";
    public static final String teamDefaultShare = "/biz/team/defaultShare";
    public static final String getConfig = "/biz/config/getConfig";
    public static final String getStsToken = "/biz/oss/getStsToken";
    public static final String groupActiveConfiguration = "/biz/group/groupActiveConfiguration";
    public static final String quickWebCreate = "/biz/quickWeb/create";
    public static final String quickWebUpdate = "/biz/quickWeb/update";
    public static final String quickWebDelete = "/biz/quickWeb/delete";
    public static final String quickWebGetDetail = "/biz/quickWeb/detail";
    public static final String quickWebGetList = "/biz/quickWeb/list";
    /**
     * The only path here that lies outside /biz/; it sits under /auth/ instead.
     */
    public static final String refreshIMToken = "/auth/account/refreshIMToken";
    public static final String sensitiveApi = "/biz/sensitive/list";
    public static final String systemComplain = "/biz/complain/systemComplain";
    public static final String translateTo = "/biz/translate/translateTo";
    /**
     * Returned by EncryptApi, which sends no fields of its own.
     */
    public static final String encryptKey = "/biz/user/encryptKey";
}
