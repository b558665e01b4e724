// Stand-in for PictureSelector's Kotlin API (not served): callbacks of the external preview.
package com.luck.picture.lib.interfaces

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia

interface OnExternalPreviewListener {

    fun onDelete(context: Context, position: Int, media: LocalMedia)

    fun onLongPressDownload(context: Context, media: LocalMedia): Boolean
}
