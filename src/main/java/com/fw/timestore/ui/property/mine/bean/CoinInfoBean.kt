/*
 * Immutable record of one coin's wallet settings and balances, with value equality, copy and
 * toString derived from its fields.
 */
package com.fw.timestore.ui.property.mine.bean

/**
 * No field is nullable, and amounts come as String, Number or Long, so callers must convert them
 * before doing arithmetic.
 */
data class CoinInfoBean(
    val abs_balance: String,
    val abs_estimate_fee: String,
    val abs_estimate_fee_usd: Number,
    val asset_model_type: Int,
    val balance: String,
    val can_deposit: Boolean,
    val can_withdraw: Boolean,
    val coin: String,
    val confirming_threshold: Long,
    val decimal: Int,
    val description: String,
    val display_code: String,
    val dust_threshold: Long,
    val fee_coin: String,
    val minimum_deposit_threshold: String,
    val require_memo: Boolean,
    val token_address: String
)
