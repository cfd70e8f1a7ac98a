package com.solneto.wordeditor.bean.event

/** Posted when the server reports that this account has logged in on another device. */
class LoginInOtherDeviceEvent
