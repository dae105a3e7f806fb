/*
 * Keeps one shared MutableLiveData per string key, created lazily on first request, so separate
 * parts of the app can post and observe the same value through the single instance.
 */
package com.app.appmana.liveData;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

/**
 * @Description: 数据绑定的LiveData
 */
public class LiveDataBusData {
    private final ArrayMap<String, MutableLiveData<Object>> bus = new ArrayMap<>();

    public static LiveDataBusData getInstance() {
        return LiveDataBusData.SingleHolder.DATA_BUS_DATA;
    }

    private static class SingleHolder {
        private static final LiveDataBusData DATA_BUS_DATA = new LiveDataBusData();
    }

    /**
     * The Class argument only drives type inference, and the cast is unchecked; the same key read
     * with two different types returns the same Object-typed instance.
     */
    public <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!bus.containsKey(key)) {
            bus.put(key, new MutableLiveData<Object>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    public void remove(String key) {
        if (bus.containsKey(key)) {
            bus.remove(key);
        }
    }
}
