// Stand-in for the Xiaomi live-photo SDK (com.xiaomi.livephoto, a vendor SDK, not served):
// what decodeLivephoto found.
package com.xiaomi.livephoto

class MiLivePhotoInfo(
    /** 0: the video offset came from GCamera:MicroVideoOffset; 1: from a MotionPhoto container item. */
    val type: Int,
    /** Where the video starts, counted back from the end of the file. */
    val videoOffset: Long,
)
