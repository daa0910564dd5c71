/*
 * Keeps chat-history results in a process-wide singleton so separate callers can pass a set of IDs
 * and a list of ResultModel values to each other. The setters store the given collections
 * themselves, and clearResults swaps in a fresh list.
 */
package com.zenberex.im.chat.utils;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 聊天记录数据中转，该类是单例
 */
public class ChatHisTransfer {

    public Set<String> ids = new HashSet<>();

    public List<ResultModel> results = new ArrayList<>();


    public Set<String> getIds() {
        return ids;
    }

    public List<ResultModel> getResults() {
        return results;
    }

    public static volatile ChatHisTransfer instance;


    /**
     * Double-checked locking on the volatile field creates at most one instance, even when threads
     * race on the first call.
     */
    public static ChatHisTransfer getInstance() {
        if (instance == null) {
            synchronized (ChatHisTransfer.class) {
                if (instance == null) {
                    instance = new ChatHisTransfer();
                }
            }
        }
        return instance;
    }

    /**
     * 清除已存储的结果
     */
    public void clearResults() {
        // After this, results and getResults() are an empty list until setResults is called.
        results = new ArrayList<>();
    }

    /**
     * The caller's list is kept as is, so changes made through either reference are shared;
     * passing null makes getResults return null.
     */
    public void setResults(List<ResultModel> results) {
        this.results = results;
    }

    public void setIds(Set<String> ids) {
        this.ids = ids;
    }

    public static class ResultModel {
        public String id;
        public String name;
        public String value;

        public ResultModel(String id, String name, String value) {
            this.id = id;
            this.name = name;
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public String getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ResultModel that = (ResultModel) o;
            // Equality and hashing use only id, so two results with the same id but a different
            // name or value are equal; two null ids are also equal and both hash to 0.
            return Objects.equals(id, that.id);
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }
    }
}
