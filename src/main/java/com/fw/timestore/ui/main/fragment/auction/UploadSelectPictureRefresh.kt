/*
 * Resets the fragment's picture adapter to defaultData, and does nothing when adapter is null.
 */
package com.fw.timestore.ui.main.fragment.auction

/**
 * 上传选择图片刷新类
 */
class UploadSelectPictureRefresh(
    private val fragment: AuctionCompetitiveFragment
) {
    suspend fun invoke() {
        fragment.adapter?.setNewData(fragment.defaultData)
    }
}
