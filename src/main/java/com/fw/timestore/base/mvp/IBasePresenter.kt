/*
 * Declares an empty interface; implementing it requires no methods and adds nothing.
 */
package com.fw.timestore.base.mvp

interface IBasePresenter {

}
