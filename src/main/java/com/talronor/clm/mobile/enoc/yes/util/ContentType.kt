package com.talronor.clm.mobile.enoc.yes.util

/**
 * The kinds of content a screen can hand on to be opened or shared. ENROLLMENT is the invite-a-friend
 * text, which asks the receiver to enrol.
 */
enum class ContentType {
    ENROLLMENT
}
