/*
 * Records one task run as RaceExecutor measures it: the task tag, the wall-clock milliseconds from
 * when the runnable started until execute returned or threw, and whether it succeeded.
 */
package com.dradario.network.race.base;

public class TaskMetrics {
    private final String tag; // 任务标识
    private final long costTimeMs; // 实际耗时 (毫秒)
    private final boolean isSuccess; // 是否成功

    public boolean isSuccess() {
        return isSuccess;
    }

    public long getCostTimeMs() {
        return costTimeMs;
    }

    public String getTag() {
        return tag;
    }

    public TaskMetrics(
            String tag,
            long costTimeMs,
            boolean isSuccess
    ) {
        this.tag = tag;
        this.costTimeMs = costTimeMs;
        this.isSuccess = isSuccess;
    }
}
