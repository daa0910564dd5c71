/*
 * Pairs a task tag with the Throwable that made it fail. RaceExecutor uses the tag "GlobalTimeout"
 * for a race-wide timeout, and toString prints both fields for logging.
 */
package com.dradario.network.race.base;

public class RaceFailure {

    private final String tag;
    private final Throwable cause; // 失败原因

    public String getTag() {
        return tag;
    }

    @Override
    public String toString() {
        return "RaceFailure{" +
                "tag='" + tag + '\'' +
                ", cause=" + cause +
                '}';
    }

    public RaceFailure(String tag, Throwable cause) {
        this.tag = tag;
        this.cause = cause;
    }

    // Getters
    public Throwable getCause() { return cause; }
}
