/*
 * Runs the certificate manager's update on the IO dispatcher and suspends the caller until it
 * finishes.
 */
package com.fw.timestore.ui

import com.fw.timestore.net.newNet.CertificateUpdateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateCertificateInBackground(certificateUpdateManager: CertificateUpdateManager) {
    withContext(Dispatchers.IO) {
        certificateUpdateManager.updateCertificate()
    }
}
