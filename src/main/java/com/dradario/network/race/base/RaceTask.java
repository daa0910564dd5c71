package com.dradario.network.race.base;

/**
 * 赛马任务：并行执行，最先成功者胜出，其余被取消
 */
public interface RaceTask<T> {

    /**
     * 执行任务，成功返回结果，失败抛出异常
     */
    T execute() throws Exception;

    /**
     * 取消任务（胜出者产生后调用）
     */
    void cancel();

    /**
     * 任务标识
     */
    String getTag();

    /**
     * 任务优先级 (数值越大优先级越高)
     */
    int getPriority();
}
