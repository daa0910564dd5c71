/*
 * Supplies shared plumbing for race tasks: it stores the priority that getPriority reports and the
 * connection-error entity that failures are written to, and turns a failure into a RaceException.
 * updateConnectError logs the message. When recording is requested, it also adds a RaceFailure to
 * the subclass's failure list and sets the entity's initialization error type, both under one lock
 * on that entity.
 */
package com.dradario.network.race.base;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.exception.RaceException;
import com.drasano.Logger;

import java.util.List;

/**
 * 赛马任务基类
 */
public abstract class BaseRaceTask<T> implements RaceTask<T> {

    /**
     * Built from the runtime class, so each subclass logs under its own simple name with the
     * "NetWork->" prefix.
     */
    protected final String TAG = "NetWork->" + getClass().getSimpleName();

    protected final int priority;
    protected final ConnectErrorEntity connectError;

    @Override
    public int getPriority() {
        return priority;
    }

    public RaceException updateConnectError(String code, String msg, boolean isRecord) {
        final RaceException exception = new RaceException(msg);
        Logger.error(TAG, exception.getMessage());
        if (isRecord) {
            final RaceFailure failure = new RaceFailure(getTag(), exception);
            // Locking on the entity keeps the list append and the error-type write together when
            // tasks that share this entity fail on different threads.
            synchronized (connectError) {
                getFailureList().add(failure);
                connectError.getErrorCodeBuilder().withInitializationErrorType(code);
            }
        }
        return exception;
    }

    /**
     * 构造函数
     *
     * @param priority          任务优先级 (数值越大优先级越高)
     * @param connectErrorEntity 连接错误实体 (必需，用于记录错误)
     */
    public BaseRaceTask(int priority,
                        ConnectErrorEntity connectErrorEntity) {
        this.priority = priority;
        this.connectError = connectErrorEntity;
    }

    /**
     * Shorthand that always records the failure.
     */
    public RaceException updateConnectError(String code, String msg) {
        return updateConnectError(code, msg, true);
    }

    /**
     * 获取失败记录列表 (子类必须实现)
     */
    public abstract List<RaceFailure> getFailureList();
}
