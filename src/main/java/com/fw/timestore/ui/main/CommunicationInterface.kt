/*
 * Single-method callback that carries a nullable Bundle; implementers decide how to handle it.
 */
package com.fw.timestore.ui.main

import android.os.Bundle

interface CommunicationInterface {
    fun sendDataToActivity(bundle: Bundle?)
}
