package com.fw.timestore.ui.user

/**
 * 我的主页: the profile page of the logged-in user. It is opened without a "uid" extra, so
 * UserInfoActivity falls back to the user's own id.
 */
class MyInfoActivity : UserInfoActivity()
