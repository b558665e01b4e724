/*
 * Process-wide in-memory stores keyed by string: random voice-wave bar heights per id, and chart
 * entries per symbol, in ConcurrentHashMaps that nothing here clears. It also holds a mutable
 * tradeType that starts at -1.
 */
package com.fw.timestore.utils

import com.github.mikephil.charting.data.Entry
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

object DataUtils {

    private val cacheVoiceWaveMap = ConcurrentHashMap<String, ByteArray>()
    private val cacheKlineMap = ConcurrentHashMap<String, List<Entry>>()

    fun getVoiceWaveData(id: String): ByteArray {
        var result: ByteArray
        if (cacheVoiceWaveMap.containsKey(id)){
            result = cacheVoiceWaveMap[id]!!
        }else{
            // The first request for an id builds 50 random bytes from 20 to 99 (nextInt excludes
            // 100) and stores them, so later calls for that id return the same array.
            result = ByteArray(50){
                Random.nextInt(20,100).toByte()
            }
            cacheVoiceWaveMap[id] = result

        }

        return result
    }

    /**
     * Returns null for a symbol never saved; saveKlineData replaces any earlier list for that
     * symbol as a whole.
     */
    fun getKlineData(symbol: String):List<Entry>?{
        if (cacheKlineMap.containsKey(symbol)){
            return cacheKlineMap[symbol]
        }
        return null
    }

    fun saveKlineData(symbol: String,entries:List<Entry>){
        cacheKlineMap[symbol] = entries
    }

    var tradeType = -1

}
