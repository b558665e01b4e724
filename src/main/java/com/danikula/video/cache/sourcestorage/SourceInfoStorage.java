/*
 * Maps a url string to its SourceInfo, written by put and read by get.
 */
package com.danikula.video.cache.sourcestorage;

import com.danikula.video.cache.SourceInfo;

/**
 * Provides info about {@link SourceInfo}
 */
public interface SourceInfoStorage {

    SourceInfo get(String url);

    void put(String url, SourceInfo sourceInfo);

    void release();
}
