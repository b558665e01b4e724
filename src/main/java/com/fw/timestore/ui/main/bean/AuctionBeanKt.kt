package com.fw.timestore.ui.main.bean
