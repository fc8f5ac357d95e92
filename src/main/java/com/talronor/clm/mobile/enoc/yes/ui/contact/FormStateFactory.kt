/*
 * Creates a new default ContactState on each call and serves as the form state's factory.
 */
package com.talronor.clm.mobile.enoc.yes.ui.contact

object FormStateFactory : () -> ContactState {
    override fun invoke(): ContactState = ContactState()
}
