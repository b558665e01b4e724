/*
 * Extension that has the update manager download and apply a PEM certificate from one fixed
 * storage URL.
 */
package com.fw.timestore.ui

import com.fw.timestore.net.newNet.CertificateUpdateManager

// CertificateUpdate.kt (扩展函数)
suspend fun CertificateUpdateManager.updateCertificate() {
    downloadAndUpdateCertificate("https://storage.example/bucket/prod/certificate.pem")
}
