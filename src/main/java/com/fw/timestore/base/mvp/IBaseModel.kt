/*
 * Declares an empty interface; implementing it adds no members or behavior.
 */
package com.fw.timestore.base.mvp

interface IBaseModel {
}
