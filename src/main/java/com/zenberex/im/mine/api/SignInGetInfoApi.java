package com.zenberex.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * The user's check-in state: signed in today or not, the counts and points, and the rule type.
 */
public class SignInGetInfoApi implements IRequestApi, IRequestType {
    private String userUid;

    public SignInGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/signIn/getInfo";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response {
        /** 1 random points, 2 fixed points. */
        private int ruleType;
        private boolean signedIn;
        /** Days signed in altogether. */
        private String cumulativeSignIn;
        private String totalPoints;
        /** Points of today's check-in (or of the next one, before it). */
        private String signInPoints;
        /** Days signed in one after another up to today. */
        private int tipsCount;
        private long signInTime;

        public int getRuleType() {
            return ruleType;
        }

        public boolean isSignedIn() {
            return signedIn;
        }

        public String getCumulativeSignIn() {
            return cumulativeSignIn;
        }

        public String getTotalPoints() {
            return totalPoints;
        }

        public String getSignInPoints() {
            return signInPoints;
        }

        public int getTipsCount() {
            return tipsCount;
        }

        public long getSignInTime() {
            return signInTime;
        }
    }
}
