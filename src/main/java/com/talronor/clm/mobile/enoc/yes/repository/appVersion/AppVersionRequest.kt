package com.talronor.clm.mobile.enoc.yes.repository.appVersion

data class AppVersionRequest (
    var mobileSystem: String = "",
    var mobileAppVersion: String = ""
)
