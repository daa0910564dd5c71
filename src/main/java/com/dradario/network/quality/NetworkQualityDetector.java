/*
 * Declares a background detector. startDetection begins probing the given server list and
 * stopDetection ends it. The query methods and the listener callbacks report the best server found
 * and say when the server list or the navigation nodes should be fetched again.
 */
package com.dradario.network.quality;

import com.dradario.network.entity.IMServerListEntity;

/**
 * 网络质量检测器：周期性探测IM服务器，给出最优服务器并判断何时需要刷新服务器列表或导航节点
 */
public interface NetworkQualityDetector {

    /**
     * 检测结果的回调（在主线程执行）
     */
    interface NetworkQualityListener {
        void onNeedRefreshIMServerList();

        void onNeedRefreshNavigationNodes();

        void onBetterServerFound(IMServerListEntity.IMServerEndpoint server);
    }

    void startDetection(IMServerListEntity serverList);

    void stopDetection();

    IMServerListEntity.IMServerEndpoint getBestAvailableServer();

    ServerQualityData getBestAvailableQualityData();

    IMServerListEntity.IMServerEndpoint checkForBetterServer();

    boolean shouldRefreshIMServerList();

    boolean shouldRefreshNavigationNodes();

    boolean hasAvailableResults();

    void setDetectionListener(NetworkQualityListener listener);
}
