/*
 * Error callback for the issuer-members request; its body does nothing with the throwable.
 */
package com.fw.timestore.ui

val issuerMembersErrorHandler : (Throwable?) ->Unit = {

}
