/*
 * Pairs an event code from EventCode with up to three payloads of one shared type T. The
 * constructors fill the payloads from left to right and leave the rest null.
 */
package com.fw.timestore.event

class EventMessage<T> {

    var code = 0
    var data: T? = null
    var secondData: T? = null
    var thirdData: T? = null

    constructor(code: Int) {
        this.code = code
    }

    constructor(code: Int, data: T) {
        this.code = code
        this.data = data
    }

    constructor(code: Int, data: T, secondData: T) {
        this.code = code
        this.data = data
        this.secondData = secondData
    }

    constructor(code: Int, data: T, secondData: T, thirdData: T) {
        this.code = code
        this.data = data
        this.secondData = secondData
        this.thirdData = thirdData
    }
}
