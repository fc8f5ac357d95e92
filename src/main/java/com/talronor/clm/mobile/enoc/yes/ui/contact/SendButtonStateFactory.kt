/*
 * Creates a new default ContactButtonState on each call and serves as the send-button state's
 * factory.
 */
package com.talronor.clm.mobile.enoc.yes.ui.contact

object SendButtonStateFactory : () -> ContactButtonState {
    override fun invoke(): ContactButtonState = ContactButtonState()
}
