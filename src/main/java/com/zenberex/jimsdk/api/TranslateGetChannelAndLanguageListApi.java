/*
 * Describes an EasyHttp request for translation channels and their languages, plus the Response
 * type a reply is read into. The request carries a userUid set by a chained setter and the app's
 * current language, and asks for a JSON body. Each Response holds a channel's name, id, qps and a
 * list of LangTableDTO entries.
 */
package com.zenberex.jimsdk.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.zenberex.jimsdk.language.MultiLanguageUtil;

import java.util.Objects;

import java.util.List;

public class TranslateGetChannelAndLanguageListApi implements IRequestApi, IRequestType {

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    private String userUid;
    public TranslateGetChannelAndLanguageListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Read from MultiLanguageUtil once, as each instance is constructed, so a request object built
     * before a language switch still carries the old language.
     */
    private String currentLang = MultiLanguageUtil.getInstance().getCurrentLanguage();
    @Override
    public @NonNull String getApi() {
        return ApiPath.translateGetChannelAndLanguageList;
    }

    public static class Response {

        private String name;
        private List<LangTableDTO> lang_table;
        private String id;
        private int qps;

        public String getName() {
            return name;
        }

        public List<LangTableDTO> getLangTable() {
            return lang_table;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Two responses are equal when their ids match, both null included, whatever their names
         * or language tables; hashCode below follows the same rule, so a Set keeps one entry per
         * id.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Response response = (Response) o;
            return Objects.equals(id, response.id);
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }

        public static class LangTableDTO {

            private String slug;
            private String name;
            private boolean target;
            private boolean popular;
            private String inner;

            public String getSlug() {
                return slug;
            }

            public String getName() {
                return name;
            }
        }
    }
}
