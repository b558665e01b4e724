/*
 * Gson TypeToken subclass whose captured type lets fromJson build ChatPermissionStatus objects.
 */
package com.fw.timestore.utils

import com.fw.timestore.bean.ChatPermissionStatus
import com.google.gson.reflect.TypeToken

class ChatPermissionStatusTypeToken: TypeToken<ChatPermissionStatus>() {
}
