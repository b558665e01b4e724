/*
 * Holds one total-assets response: a status code, a message and a nested Data object with an
 * overall summary plus fund, position, points and AIP account sections. Every class is a plain
 * mutable holder with a no-argument constructor and no logic, so nothing is derived or checked
 * here. Most money values are strings that readers parse themselves; only the two AIP totals are
 * Doubles. Each account's balance list uses its own nested MyBalance class, even where the fields
 * match.
 */
package com.fw.timestore.ui.property.mine.bean

class BalanceTotalAssetsBean {

    /**
     * Nullable even though it starts at 0, so callers must handle null as well as the value.
     */
    var code: Int? = 0
    /**
     * Stays null until assigned, so any read of the account sections has to check for null first.
     */
    var data: Data? = null

    var msg = ""

    class Data {
        /**
         * Amounts are stored as text. An empty string means nothing was set and will not parse as
         * a number.
         */
        var totalAssets = ""     //账户总资产
        var fundAccount: FundAccount? = null
        var positionAccount: PositionAccount? = null
        var pointsAccount: PointsAccount? = null  //积分账户
        var cny = ""    //CNY
        var totalPnL = ""  //累计收益
        var lockAssets = ""  //总锁仓
        var aipPositionAccount: AipPositionAccount? = null
        var platformReward = ""  //平台奖励
        /**
         * Nullable Int that starts at 0. No code here gives meaning to its values.
         */
        var modeType: Int? = 0   //资产盈利展示方式

        class FundAccount {
            /**
             * myBalanceList : [{"coinName":"","balanceValue":"","freeze":"","purchasingFreeze":"","availableBalance":"","convert":"","bstocksBuyFreeze":"","flowPoolFreeze":"","auctionFreeze":""}]
             * valuationCurrency :
             */

            var valuationCurrency: String? = null
            /**
             * FundAccount.MyBalance is a separate type from the MyBalance classes of the other
             * accounts. It has extra purchasingFreeze and bstocksBuyFreeze fields, so the lists
             * cannot be swapped between accounts.
             */
            var myBalanceList: List<MyBalance>? = null

            class MyBalance {
                /**
                 * coinName :
                 * balanceValue :
                 * freeze :
                 * purchasingFreeze :
                 * availableBalance :
                 * convert :
                 * bstocksBuyFreeze :
                 * flowPoolFreeze :
                 * auctionFreeze :
                 */

                var coinName: String? = null
                var balanceValue: String? = null
                var freeze: String? = null
                var purchasingFreeze: String? = null
                var availableBalance: String? = null
                var convert: String? = null
                var bstocksBuyFreeze: String? = null
                var flowPoolFreeze: String? = null
                var auctionFreeze: String? = null
            }
        }

        class PositionAccount {
            /**
             * myBalanceList : [{"coinName":"","balanceValue":"","auctionFreeze":"","flowPoolFreeze":"","freeze":"","availableBalance":"","convert":""}]
             * valuationCurrency :
             */

            var valuationCurrency = ""
            /**
             * Unlike FundAccount's nullable valuationCurrency, this one is non-null and starts as
             * an empty string.
             */
            var myBalanceList: List<MyBalance>? = null

            class MyBalance {
                /**
                 * coinName :
                 * balanceValue :
                 * auctionFreeze :
                 * flowPoolFreeze :
                 * freeze :
                 * availableBalance :
                 * convert :
                 */

                var coinName: String? = null
                var balanceValue: String? = null
                var auctionFreeze: String? = null
                var flowPoolFreeze: String? = null
                var freeze: String? = null
                var availableBalance: String? = null
                var convert: String? = null
            }
        }

        class PointsAccount {
            /**
             * myBalanceList : [{"coinName":"","balanceValue":"","auctionFreeze":"","flowPoolFreeze":"","freeze":"","availableBalance":"","convert":""}]
             * valuationCurrency :
             */

            var valuationCurrency = ""
            /**
             * PointsAccount.MyBalance has the same fields as PositionAccount.MyBalance but is
             * still a distinct type.
             */
            var myBalanceList: List<MyBalance>? = null

            class MyBalance {
                /**
                 * coinName :
                 * balanceValue :
                 * auctionFreeze :
                 * flowPoolFreeze :
                 * freeze :
                 * availableBalance :
                 * convert :
                 */

                var coinName: String? = null
                var balanceValue: String? = null
                var auctionFreeze: String? = null
                var flowPoolFreeze: String? = null
                var freeze: String? = null
                var availableBalance: String? = null
                var convert: String? = null
            }
        }

        class AipPositionAccount {
            /**
             * sumFloatingIncomeT :
             * sumMarketHeldT :
             */

            var sumFloatingIncomeT: Double? = null
            /**
             * These are the only numeric totals in the bean. They are null when unset, whereas the
             * string amounts start as "".
             */
            var sumMarketHeldT: Double? = null
        }
    }
}
