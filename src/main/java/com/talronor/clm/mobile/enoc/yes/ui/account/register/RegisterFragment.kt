/*
 * Runs the sign-up form on top of the EnrollmentViewModel it shares with its host activity. The
 * view model's current state fills the inputs, and the inputs feed edits, the picked birth date,
 * the phone prefix and the terms checkbox back into the view model's subjects. Validation flags,
 * errors, the continue button and the prefix list are drawn again each time the state LiveData
 * emits. onCreate must run before onViewCreated, because it builds the prefix adapter that the
 * spinner and the state observer use. Screenshots are blocked from view creation until
 * onDestroyView, and most taps log a Firebase Analytics event before they reach the view model.
 */
package com.talronor.clm.mobile.enoc.yes.ui.account.register

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import com.talronor.clm.mobile.enoc.yes.ViewIds
import com.talronor.clm.mobile.enoc.yes.util.DateFormats as UtilProvider
import com.talronor.clm.mobile.enoc.yes.util.toUnderligned
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.base.ScreenshotUtilsKt.makeActivityScreenshotsResistant
import com.talronor.clm.mobile.enoc.yes.base.ScreenshotUtilsKt.makeActivityTakingScreenshotsPossible
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.base.showDatePickerDialog
import com.talronor.clm.mobile.enoc.yes.d.f.filter.DictionarySpinnerAdapter
import com.talronor.clm.mobile.enoc.yes.base.ui.listener.SpinnerItemSelectedListener
import com.talronor.clm.mobile.enoc.yes.widget.input.EnocTextInput
import com.enoc.yesrewards.R
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import org.threeten.bp.LocalDate
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * sharedViewModel makes Koin scope the view model to the activity, so form state outlives this
 * fragment's view and is seen by other fragments of the same activity.
 */
class RegisterFragment : BaseFragment<EnrollmentViewModel>() {

    companion object {
        fun newInstance(): RegisterFragment {
            return RegisterFragment()
        }

        /**
         * The id goes in under "promoterIdentifierNo", the key onCreate reads back. A null id, or
         * an instance from newInstance, reaches setPhoneNumber as null.
         */
        fun newInstanceWithPromoterId(promoterId: String?): RegisterFragment {
            return RegisterFragment().apply {
                arguments = Bundle().apply {
                    putString("promoterIdentifierNo", promoterId)
                }
            }
        }
    }

    override val viewModel: EnrollmentViewModel by sharedViewModel()
    override val layoutId: Int = R.layout.fragment_register

    private val firebaseAnalytics: FirebaseAnalytics by inject()

    /**
     * This is assigned in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException. onViewCreated and the state observer depend on that
     * order.
     */
    private lateinit var mobilePhonePrefixAdapter: DictionarySpinnerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Together with the reverse call in onDestroyView, this keeps screenshot protection
        // exactly as long as the fragment has a view.
        makeActivityScreenshotsResistant(activity!!)
        val toolbar = requireView().findViewById<Toolbar>(ViewIds.registerToolbar)

        setupToolbar(toolbar)
        setToolbarTitle(null)

        // The last state is written back into the inputs before listeners are bound, so a
        // recreated view shows what was entered before.
        populateFields()
        bindListeners()

        requireView().findViewById<TextView>(ViewIds.registerTncButton).text =
            resources.getString(R.string.register_tnc).toUnderligned()

        // The spinner starts with whatever the adapter holds. Its prefixes arrive later through
        // setItems in the state observer.
        requireView().findViewById<AppCompatSpinner>(ViewIds.registerMobileDropdown).adapter =
            mobilePhonePrefixAdapter

        // The e-mail input accepts lower case text only
        requireView()
            .findViewById<EnocTextInput>(ViewIds.registerEmailInput)
            .findViewById<TextInputEditText>(ViewIds.inputEditInput)
            .filters =
                arrayOf(InputFilter { input, _, _, _, _, _ -> input.toString().toLowerCase() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mobilePhonePrefixAdapter = DictionarySpinnerAdapter(context)
        // A missing argument passes null here.
        viewModel.setPhoneNumber(arguments?.getString("promoterIdentifierNo"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        makeActivityTakingScreenshotsPossible(activity!!)
    }

    /**
     * Populates fields with values from viewModel's state
     */
    private fun populateFields() {
        // state.value is null before the first emission. In that case every text is set to null
        // and every validation flag falls back to false through the elvis default.
        viewModel.state.value.let {
            requireView().findViewById<EnocTextInput>(ViewIds.registerFirstNameInput).text =
                it?.firstName
            requireView().findViewById<EnocTextInput>(ViewIds.registerFirstNameInput).setValidated(
                it?.isFirstNameValid ?: false)
            requireView().findViewById<EnocTextInput>(ViewIds.registerLastNameInput).text =
                it?.lastName
            requireView().findViewById<EnocTextInput>(ViewIds.registerLastNameInput).setValidated(
                it?.isLastNameValid ?: false)
            requireView().findViewById<EnocTextInput>(ViewIds.registerMobileInput).text =
                it?.mobile
            requireView().findViewById<EnocTextInput>(ViewIds.registerMobileInput).setValidated(
                it?.isMobileValid ?: false)
            requireView().findViewById<EnocTextInput>(ViewIds.registerEmailInput).text =
                it?.email
            requireView().findViewById<EnocTextInput>(ViewIds.registerEmailInput).setValidated(
                it?.isEmailValid ?: false)
            requireView().findViewById<EnocTextInput>(ViewIds.registerPasswordInput).setError(
                it?.passwordError)
            requireView().findViewById<EnocTextInput>(ViewIds.registerPromoCodeInput).text =
                it?.promoCode
            requireView().findViewById<EnocTextInput>(ViewIds.registerPromoCodeInput).setValidated(
                it?.isPromoCodeValid ?: false)
            requireView().findViewById<EnocTextInput>(ViewIds.registerDateInput).setError(
                it?.birthdayError)
            // This uses the same dateFormatter as the parse in the date click handler, so a
            // restored birthday becomes the picker's start date on the next tap.
            requireView().findViewById<EnocTextInput>(ViewIds.registerDateInput).text =
                it?.birthday?.format(UtilProvider.dateFormatter)
        }
    }

    /**
     * Sets listeners to the views inside fields.
     */
    private fun bindListeners() {
        requireView().findViewById<Toolbar>(ViewIds.registerToolbar).setNavigationOnClickListener {
            // The event is logged first and navigation follows; the also block only sequences the
            // two calls.
            firebaseAnalytics.logEvent("sign_up_back_action", null).also {
                viewModel.navigateBack()
            }
        }
        requireView().findViewById<AppCompatButton>(ViewIds.registerContinueButton).setOnClickListener {
            firebaseAnalytics.logEvent("sign_up_continue", null).also {
                viewModel.enrollCustomer()
            }
        }

        requireView().findViewById<TextView>(ViewIds.registerTncButton).setOnClickListener {
            viewModel.openTerms()
        }

        requireView().findViewById<RadioGroup>(ViewIds.registerRadioGroup).setOnCheckedChangeListener { _, checkedId ->
            val label = if (checkedId == R.id.registerMaleRadio) "sign_up_male" else "sign_up_female"
            firebaseAnalytics.logEvent(label,null).also {
                viewModel.setGender(if (checkedId == R.id.registerMaleRadio) 0 else 1)
            }
        }

        // Each text input streams its changes into its own subject; note the promo code input
        // feeds pinSubject.
        requireView().findViewById<EnocTextInput>(ViewIds.registerFirstNameInput).bindTextChanges(
            viewModel.firstNameSubject
        )

        requireView().findViewById<EnocTextInput>(ViewIds.registerLastNameInput).bindTextChanges(
            viewModel.lastNameSubject
        )

        requireView().findViewById<EnocTextInput>(ViewIds.registerMobileInput).bindTextChanges(
            viewModel.phoneSubject
        )

        requireView().findViewById<EnocTextInput>(ViewIds.registerEmailInput).bindTextChanges(
            viewModel.emailSubject
        )

        requireView().findViewById<EnocTextInput>(ViewIds.registerPasswordInput).bindTextChanges(
            viewModel.passwordSubject
        )

        requireView().findViewById<EnocTextInput>(ViewIds.registerPromoCodeInput).bindTextChanges(
            viewModel.pinSubject
        )

        // The date field opens a picker instead of taking typed text.
        requireView().findViewById<EnocTextInput>(ViewIds.registerDateInput).setOnClickListener {
            firebaseAnalytics.logEvent("sign_up_birthdate", null)
            // Any exception from parsing the field's text falls back to LocalDate.now(), so the picker
            // always gets a start date.
            val currentDate =
                try {
                    // For an empty field, parse throws and the picker opens on today's date. For
                    // text written by the callback below, it opens on that saved date.
                    LocalDate.parse(
                        requireView().findViewById<EnocTextInput>(ViewIds.registerDateInput).text,
                        UtilProvider.dateFormatter
                    )
                } catch (e: Exception) {
                    LocalDate.now()
                }

            // The chosen date is pushed to birthDateSubject and then formatted into the field, so
            // the view model and the visible text stay in step.
            showDatePickerDialog(
                {
                    viewModel.birthDateSubject.onNext(it)
                    requireView().findViewById<EnocTextInput>(ViewIds.registerDateInput).text =
                        it.format(
                            UtilProvider.dateFormatter
                        )
                },
                currentDate,
                null,
                null
            )
        }

        requireView().findViewById<Spinner>(ViewIds.registerMobileDropdown).setOnItemSelectedListener(
            SpinnerItemSelectedListener {
                firebaseAnalytics.logEvent("sign_up_phone_prefix", null)
                // getItemAt can return null, and then no prefix is emitted and the previous value
                // stays in the subject.
                val item = mobilePhonePrefixAdapter.getItemAt(it)
                item?.let { response ->
                    viewModel.phonePrefixSubject.onNext(response.value)
                }
            }
        )


        // RxBinding emits the checkbox's current state on subscribe. skipInitialValue drops that
        // emission, so only user toggles reach termsAcceptedSubject. addTo ties the subscription
        // to the base class's disposables.
        RxCompoundButton.checkedChanges(requireView().findViewById<AppCompatCheckBox>(ViewIds.registerTncCheckbox))
            .skipInitialValue()
            .subscribeBy(onNext = {
                viewModel.termsAcceptedSubject.onNext(it)
            }).addTo(disposables)

        // Each emission reapplies every flag and error, and it is the only place the continue
        // button's enabled state is set.
        observeLiveData(viewModel.state) {
            requireView().findViewById<EnocTextInput>(ViewIds.registerFirstNameInput).apply {
                setValidated(it.isFirstNameValid)
            }
            requireView().findViewById<EnocTextInput>(ViewIds.registerLastNameInput).apply {
                setValidated(it.isLastNameValid)
            }
            requireView().findViewById<EnocTextInput>(ViewIds.registerMobileInput).apply {
                setValidated(it.isMobileValid)
            }
            requireView().findViewById<EnocTextInput>(ViewIds.registerEmailInput).apply {
                setValidated(it.isEmailValid)
            }
            requireView().findViewById<EnocTextInput>(ViewIds.registerPasswordInput).apply {
                setError(it.passwordError)
            }
            requireView().findViewById<EnocTextInput>(ViewIds.registerPromoCodeInput).apply {
                setValidated(it.isPromoCodeValid)
            }
            requireView().findViewById<EnocTextInput>(ViewIds.registerDateInput).apply {
                setError(it.birthdayError)
            }
            requireView().findViewById<AppCompatButton>(ViewIds.registerContinueButton).apply {
                isEnabled = it.isRegistrationEnabled
            }

            // This runs on every state emission, even when the prefixes are unchanged.
            // notifyDataSetChanged makes the spinner redraw with the new list.
            mobilePhonePrefixAdapter.setItems(it.mobilePhonePrefixes)
            mobilePhonePrefixAdapter.notifyDataSetChanged()
        }
    }
}
