package com.zenberex.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * The check-in points rule: type 1 random points between min and max; otherwise fixed points,
 * with ruleJson giving the points of given days in a row ({"7":10} = 10 points on the 7th day).
 */
public class SignInConfigApi implements IRequestApi, IRequestType {
    private String userUid;

    public SignInConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/signIn/config";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response {
        private int type;
        private int minPoints;
        private int maxPoints;
        private int fixedPoints;
        private String ruleJson;

        public int getType() {
            return type;
        }

        public int getMinPoints() {
            return minPoints;
        }

        public int getMaxPoints() {
            return maxPoints;
        }

        public int getFixedPoints() {
            return fixedPoints;
        }

        public String getRuleJson() {
            return ruleJson;
        }
    }
}
