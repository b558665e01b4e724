/*
 * Declares an empty class with no properties, constructor parameters or members.
 */
package com.fw.timestore.ui.chat.bean

class RemarkBean
