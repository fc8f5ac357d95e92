package com.talronor.clm.mobile.enoc.yes.ui.donation

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.enoc.yesrewards.R

/**
 * Thanks the member once a donation went through (Navigator.openInfoDialog). The close button, or a
 * tap outside, dismisses it.
 */
class DonationSuccessDialog : DialogFragment() {

    companion object {
        fun newInstance(): DonationSuccessDialog {
            return DonationSuccessDialog()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = requireActivity().layoutInflater.inflate(R.layout.dialog_donation_success, null)
        view.findViewById<View>(R.id.successDialogCloseButton).setOnClickListener { dismiss() }
        return AlertDialog.Builder(requireContext())
            .setView(view)
            .create()
    }
}
