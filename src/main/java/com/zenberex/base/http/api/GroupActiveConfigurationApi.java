/*
 * Request for a group's activity configuration; it sends no fields of its own, only the JSON body
 * type and the Api.groupActiveConfiguration path. Result carries a daily limit, a score threshold
 * for each level and the score each action type earns.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupActiveConfigurationApi implements IRequestApi, IRequestType {


    @Override
    @NonNull
    public String getApi() {
        return Api.groupActiveConfiguration;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public static class Result {

        private int id;
        private int gid;
        private int dailyLimit;
        /**
         * Both lists are stored and returned as received; nothing here sorts levels by minScore or
         * checks for duplicates.
         */
        private List<LevelsDTO> levels;
        private List<ActionsDTO> actions;

        public int getDailyLimit() {
            return dailyLimit;
        }

        public List<ActionsDTO> getActions() {
            return actions;
        }

        public List<LevelsDTO> getLevels() {
            return levels;
        }

        public static class LevelsDTO {

            private String level;
            private String alias;
            private long minScore;

            public String getLevel() {
                return level;
            }

            public String getAlias() {
                return alias;
            }

            public long getMinScore() {
                return minScore;
            }
        }

        public static class ActionsDTO {

            private String actionType;
            /**
             * A long, like minScore, so action scores and level thresholds compare without
             * conversion.
             */
            private long score;

            public String getActionType() {
                return actionType;
            }

            public long getScore() {
                return score;
            }
        }
    }
}
