/*
 * Process-wide singleton that owns a cached thread pool. init is synchronized and creates the pool
 * only on its first call, so repeated calls keep the same executor.
 */
package com.dorverel.kaixinzhuangyuan.locker.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecuteTaskManager {

    private static final ExecuteTaskManager INSTANCE = new ExecuteTaskManager();

    private ExecutorService executor;

    public static ExecuteTaskManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
    }
}
