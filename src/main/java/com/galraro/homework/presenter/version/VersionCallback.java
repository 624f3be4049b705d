package com.galraro.homework.presenter.version;

import com.galraro.homework.model.MainDataItem;
import com.galraro.homework.model.VersionBean;

import java.util.List;

/**
 * 版本信息回调接口
 * 用于传递版本信息和主数据列表
 */
public interface VersionCallback {
    /**
     * 版本信息回调
     */
    void onVersion(VersionBean version);

    /**
     * 主数据回调
     */
    void onMainData(List<MainDataItem> data);
}
