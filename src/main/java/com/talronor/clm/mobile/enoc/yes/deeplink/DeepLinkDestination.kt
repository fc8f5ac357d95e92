package com.talronor.clm.mobile.enoc.yes.deeplink

import android.net.Uri
import com.talronor.clm.mobile.enoc.yes.util.DeepLinkType

/**
 * Links the app hands to itself: MainActivity turns yesapp://invite-friends into INVITE_FRIEND's
 * link, which DeepLinkViewModel matches by DeepLinkType.INVITE_FRIEND's path.
 */
enum class DeepLinkDestination(val uri: Uri) {
    INVITE_FRIEND(Uri.parse(DeepLinkDestination.LINK_HOST + DeepLinkType.INVITE_FRIEND.path));

    companion object {
        /** The app's link domain; every DeepLinkType path is read below it. */
        const val LINK_HOST = "https://yesrewards.page.link"
    }
}
