package com.solneto.wordeditor.bean.event

/** Posted when the logged-in user's record has changed (e.g. new features after a payment). */
class UserInfoChanged
