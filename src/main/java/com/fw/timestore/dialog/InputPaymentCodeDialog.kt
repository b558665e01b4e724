/*
 * Declares InputPaymentCodeDialog, a class with no body or members.
 */
package com.fw.timestore.dialog

class InputPaymentCodeDialog
