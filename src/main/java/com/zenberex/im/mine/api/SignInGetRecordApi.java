/*
 * A request posted as JSON to /biz/signIn/getRecord with the user UID, the year and the month as
 * strings. Its Response holds a month total as text and a list of RecordEntity rows, each with a
 * timestamp and the points earned. AcSignInRecordRvAdapter binds RecordEntity directly.
 */
package com.zenberex.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 * The check-ins of one month (month 1-12) and the points they earned.
 */
public class SignInGetRecordApi implements IRequestApi, IRequestType {
    private String userUid;
    /**
     * Year and month are sent as text, so callers format them; no range check happens here.
     */
    private String year;
    private String month;

    public SignInGetRecordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SignInGetRecordApi setYear(String year) {
        this.year = year;
        return this;
    }

    public SignInGetRecordApi setMonth(String month) {
        this.month = month;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/signIn/getRecord";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response {
        /**
         * The total arrives as its own text field and is not summed from recordList here.
         */
        private String totalPoint;
        private List<RecordEntity> recordList;

        public String getTotalPoint() {
            return totalPoint;
        }

        public List<RecordEntity> getRecordList() {
            return recordList;
        }
    }

    public static class RecordEntity {
        /** When the check-in was made, in epoch millis. */
        private long time;
        /**
         * AcSignInRecordRvAdapter shows this value with a plus sign in front.
         */
        private int points;

        public long getTime() {
            return time;
        }

        public int getPoints() {
            return points;
        }
    }
}
