/*
 * Holds a race's outcome as RaceExecutor builds it: the winning value (null if no task won), the
 * failures gathered and each task's timing metrics. The fields are final, but the lists are kept
 * by reference, so the caller shares them rather than getting copies.
 */
package com.dradario.network.race.base;

import java.util.List;

public class EnhancedRaceResult<T> {
    private final T fastestResult; // 获胜结果
    private final List<RaceFailure> failures; // 失败任务列表
    private final List<TaskMetrics> metrics; // 任务耗时数据

    // Getters
    public List<TaskMetrics> getMetrics() { return metrics; }
    public List<RaceFailure> getFailures() { return failures; }
    public T getFastestResult() { return fastestResult; }

    public EnhancedRaceResult(T fastestResult, List<RaceFailure> failures, List<TaskMetrics> metrics) {
        this.fastestResult = fastestResult;
        this.failures = failures;
        this.metrics = metrics;
    }
}
