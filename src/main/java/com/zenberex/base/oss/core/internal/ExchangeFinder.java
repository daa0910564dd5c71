/*
 * Concurrent map from upload tag to Exchange, shared by a client's threads. Putting a tag again
 * replaces its exchange, and get returns null for an unknown tag.
 */
package com.zenberex.base.oss.core.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The uploads in flight of one client, by tag.
 */
public class ExchangeFinder {
    private final Map<String, Exchange> exchanges = new ConcurrentHashMap<>();

    public void put(String tag, Exchange exchange) {
        exchanges.put(tag, exchange);
    }

    public Exchange get(String tag) {
        return exchanges.get(tag);
    }

    public Exchange remove(String tag) {
        return exchanges.remove(tag);
    }
}
