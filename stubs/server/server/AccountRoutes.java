package server;

import com.doo.lat.LatM;
import com.zenberex.login.http.ApiPath;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in backend's HTTP endpoints for the account part of the app: verification codes,
 * register, log in (with the text code after a wrong password, and the device security code for a
 * user who set one), reset password, refresh token, user info and log out. A code "sent" to an
 * e-mail or phone is printed on the server's console. Also a user's role rights and the server's
 * sensitive words, which the app loads once connected.
 */
final class AccountRoutes {
    static final int WRONG_PASSWORD = 40003;
    /** The app's LoginActivity.CODE_CAPTCHA_REQUIRED. */
    static final int CAPTCHA_REQUIRED = 40010;
    static final int NO_SUCH_ACCOUNT = 40012;
    /** The token is unknown: the app's TokenExpireInterceptor logs out on it. */
    static final int TOKEN_EXPIRED = 40015;
    static final int WRONG_SECURITY_CODE = 40016;

    /**
     * The role rights the app reads (UserRoleAuthorityApi's keys). A new user's role has each as the
     * app reads it before any is loaded: these three off, the rest on, the file helper too.
     */
    private static final String[] RIGHTS = {"groupHairAssistant", "showGroupPersonNum", "createGroup", "upFile", "upImageVideoFile",
            "groupSecurity", "showTeam", "allowAddFriend", "deleteMessage", "showHeadLogo", "showRoleName",
            "remoteDeleteMessage", "showUserRead", "isShowFileAssistant", "translation_switch"};
    private static final List<String> OFF = List.of("showGroupPersonNum", "groupSecurity", "showUserRead");

    private AccountRoutes() {
    }

    static Map<String, String> newRole() {
        Map<String, String> rights = new ConcurrentHashMap<>();
        for (String key : RIGHTS) rights.put(key, String.valueOf(!OFF.contains(key)));
        return rights;
    }

    static void register(Server s) {
        Accounts a = s.accounts;
        s.http.route(ApiPath.createTextVerCode, req ->
                a.newCode(req.num("type", 0) + ":" + req.str("loginName"), "ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 4));
        Http.Handler sendCode = req -> {
            String name = name(req);
            long type = req.num("type", 0);
            if (type == 1 && a.byAccount.containsKey(name)) throw new Http.Fail(40001, "account exists");
            if (type != 1 && !a.byAccount.containsKey(name)) throw new Http.Fail(NO_SUCH_ACCOUNT, "no such account");
            String code = a.newCode(type + ":" + name, "0123456789", 6);
            System.out.println("verification code for " + name + ": " + code);
            return null;
        };
        s.http.route(ApiPath.sendVerificationCodeV2, sendCode);
        s.http.route(ApiPath.sendVerificationCodeV3, sendCode);

        s.http.route(ApiPath.registerWithMode, req -> {
            String name = name(req);
            a.useCode("1:" + name, req.str("code"));
            Accounts.User u = a.register(name, password(req, "userPw"));
            String nickname = req.str("nickName");
            if (nickname != null && !nickname.isEmpty()) u.nickname = nickname;
            MineRoutes.join(s, u, req.str("inviteCode"));
            return null;
        });
        s.http.route(ApiPath.resetPwd, req -> {
            String name = name(req);
            Accounts.User u = a.byAccount.get(name);
            if (u == null) throw new Http.Fail(NO_SUCH_ACCOUNT, "no such account");
            a.useCode("3:" + name, req.str("code"));
            u.password = password(req, "userPw");
            a.failures.remove(name);
            return null;
        });

        Http.Handler login = req -> {
            String name = name(req);
            Accounts.User u = a.byAccount.get(name);
            if (req.num("type", 1) == 2) {
                a.useCode("2:" + name, req.str("code"));
                if (u == null) throw new Http.Fail(NO_SUCH_ACCOUNT, "no such account");
            } else {
                if (a.failures.containsKey(name)) {
                    String captcha = req.str("loginFailVerifyCode");
                    if (captcha == null || captcha.isEmpty()) throw new Http.Fail(CAPTCHA_REQUIRED, "Enter the code in the picture");
                    a.useCode("2:" + name, captcha);
                }
                if (u == null || !u.password.equals(password(req, "userPw"))) {
                    a.failures.merge(name, 1, Integer::sum);
                    throw new Http.Fail(WRONG_PASSWORD, "Wrong account or password");
                }
                a.failures.remove(name);
            }
            // The app sends no device id, so every login of a user with a security code counts as
            // one from a new device.
            if (u.securityCode != null) {
                String scKey = UUID.randomUUID().toString();
                a.pending.put(scKey, u);
                return loginModel(u, scKey, true);
            }
            return loginModel(u, a.issueToken(u), false);
        };
        s.http.route(ApiPath.loginV4, login);
        s.http.route(ApiPath.loginV5, login);
        s.http.route(ApiPath.securityCodeLogin, req -> {
            Accounts.User u = a.pending.get(String.valueOf(req.str("scKey")));
            if (u == null) throw new Http.Fail(TOKEN_EXPIRED, "the login has expired, log in again");
            if (!u.securityCode.equals(password(req, "securityCode"))) throw new Http.Fail(WRONG_SECURITY_CODE, "Wrong security code");
            a.pending.remove(req.str("scKey"));
            return loginModel(u, a.issueToken(u), false);
        });

        s.http.route("/auth/account/v2/autoToken", req -> {
            Accounts.User u = a.byToken(req.str("token"));
            if (u == null) throw new Http.Fail(TOKEN_EXPIRED, "token expired");
            return a.issueToken(u);
        });
        s.http.route("/biz/user/userInfo", req -> {
            Accounts.User u = BaseRoutes.user(s, req);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("userUid", ImServer.uid(u));
            info.put("userName", u.account);
            info.put("nickname", u.nickname);
            info.put("avatar", u.avatar);
            info.put("hasSecurityCode", u.securityCode != null);
            return info;
        });
        s.http.route("/biz/user/getUserRoleAuthorityList", req -> {
            Accounts.User u = BaseRoutes.user(s, req);
            Map<String, Object> rights = new LinkedHashMap<>();
            u.rights.forEach((key, value) -> {
                Map<String, String> right = new LinkedHashMap<>();
                right.put("authorityKey", key);
                right.put("configValue", value);
                // The upload rights carry the role's limit.
                right.put("configData", key.startsWith("up") ? u.maxUploadMb : "");
                rights.put(key, right);
            });
            return rights;
        });
        // Every word kept, page by page: the list only grows, so it holds all changed since any time.
        s.http.route("/biz/sensitive/list", req -> {
            int size = (int) req.num("pageSize", 500);
            int page = (int) req.num("pageNumber", 1);
            List<Map<String, Object>> records = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(a.sensitiveWords.size(), page * size); i++) {
                Map<String, Object> word = new LinkedHashMap<>();
                word.put("id", i + 1);
                word.put("wordText", a.sensitiveWords.get(i));
                word.put("status", 1);
                records.add(word);
            }
            Map<String, Object> pageOut = new LinkedHashMap<>();
            pageOut.put("total", a.sensitiveWords.size());
            pageOut.put("size", size);
            pageOut.put("current", page);
            pageOut.put("pages", (a.sensitiveWords.size() + size - 1) / size);
            pageOut.put("records", records);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("updateTime", String.valueOf(System.currentTimeMillis()));
            out.put("page", pageOut);
            return out;
        });
        s.http.route(ApiPath.logout, req -> {
            a.revoke(req.str("tokenLogin"));
            a.revoke(req.header("token"));
            return null;
        });
    }

    /** The account a request names: a phone number with its area code, else as typed. */
    static String name(Http.Request req) {
        String info = String.valueOf(req.str("loginInfo"));
        return req.num("loginType", 1) == 3 ? "+" + req.str("areaCode") + " " + info : info;
    }

    /** A password (or code) the app sent behind encryptKey (LatM "ep" of key + text). */
    static String password(Http.Request req, String field) {
        String key = String.valueOf(req.str("encryptKey"));
        String plain = LatM.getInstance().dq(null, String.valueOf(req.str(field)));
        if (!plain.startsWith(key)) throw new Http.Fail(40002, "password not readable");
        return plain.substring(key.length());
    }

    private static Map<String, Object> loginModel(Accounts.User u, String token, boolean needConfirm) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", token);
        m.put("refreshToken", token);
        m.put("imToken", token);
        m.put("userUID", ImServer.uid(u));
        m.put("userName", u.account);
        m.put("nickname", u.nickname);
        m.put("avatar", u.avatar);
        m.put("isNeedConfirmLogin", needConfirm);
        return m;
    }
}
