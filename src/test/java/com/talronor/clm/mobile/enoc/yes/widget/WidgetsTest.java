/*
 * Builds each custom widget directly in Robolectric, with a context themed by AppTheme and an
 * AttributeSet in place of XML. Every test then finds the widget's inner views through ViewIds and
 * checks visibility, text or transformation after calls or clicks. No screen or server is
 * involved. The confirm dialog is the only test that needs an activity, because it is shown
 * through a fragment manager.
 */
package com.talronor.clm.mobile.enoc.yes.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.enoc.yesrewards.R;
import com.goodiebag.pinview.Pinview;
import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.widget.button.EnocChangeButton;
import com.talronor.clm.mobile.enoc.yes.widget.input.EnocTextInput;
import com.talronor.clm.mobile.enoc.yes.widget.otp.OtpListener;
import com.talronor.clm.mobile.enoc.yes.widget.otp.OtpView;
import com.talronor.clm.mobile.enoc.yes.widget.transaction.TransactionConfirmDialog;
import com.talronor.clm.mobile.enoc.yes.widget.transaction.TransactionType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The rules of the custom views the login, register, OTP, profile and redemption screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * The theme wrapper lets the widgets' theme attributes resolve. JUnit builds a new instance
     * per test, so each test gets a fresh one.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * inputType is passed as its XML flag name, such as "textPassword", and the floating flag as
     * the string "true" or "false". The hint is always "E-mail".
     */
    private EnocTextInput input(String inputType, boolean floatingHint) {
        return new EnocTextInput(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.hint, "E-mail")
                .addAttribute(android.R.attr.inputType, inputType)
                .addAttribute(R.attr.enocInputHintFloating, String.valueOf(floatingHint))
                .build());
    }

    @Test
    public void textInputErrorStateShowsAndClears() {
        EnocTextInput input = input("textEmailAddress", false);
        TextView error = input.findViewById(ViewIds.inputErrorLabel);
        // A new input starts with its error label hidden.
        assertEquals(View.GONE, error.getVisibility());

        // The resource form shows the resolved string of error_otp.
        input.setError(R.string.error_otp);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("The code is not correct", error.getText().toString());

        // null and 0 hide the label, but an empty string shows it with empty text, so clearing has
        // to use null or 0.
        input.setError((String) null);
        assertEquals(View.GONE, error.getVisibility());
        input.setError("");
        assertEquals(View.VISIBLE, error.getVisibility());
        input.setError(0);
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void textInputReadsItsAttributesByIndex() {
        EnocTextInput plain = input("textEmailAddress", false);
        EditText edit = plain.findViewById(ViewIds.inputEditInput);
        assertEquals("E-mail", edit.getHint().toString());
        // "textEmailAddress" resolves to the text class combined with the email variation.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, edit.getInputType());
        // Without the floating flag the hint goes into the EditText and the hint label stays GONE.
        // With the flag, the label shows the hint.
        assertEquals(View.GONE, plain.findViewById(ViewIds.inputHintLabel).getVisibility());

        EnocTextInput floating = input("text", true);
        TextView hintLabel = floating.findViewById(ViewIds.inputHintLabel);
        assertEquals(View.VISIBLE, hintLabel.getVisibility());
        assertEquals("E-mail", hintLabel.getText().toString());
    }

    @Test
    public void passwordToggleShowsThenMasksTheText() {
        EnocTextInput input = input("textPassword", false);
        EditText edit = input.findViewById(ViewIds.inputEditInput);
        View icon = input.findViewById(ViewIds.inputIconImage);
        // The text is set before toggling, to show that toggling keeps it.
        input.setText("secret");
        assertTrue(edit.getTransformationMethod() instanceof PasswordTransformationMethod);

        // The first click clears the transformation so the text shows, and the second click
        // restores masking; getText still returns "secret" after both.
        icon.performClick();
        assertNull(edit.getTransformationMethod());
        icon.performClick();
        assertTrue(edit.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals("secret", input.getText());
    }

    @Test
    public void changeButtonTakesLabelValueAndMasksPasswords() {
        // The change button also reads inputType, and "textPassword" masks its value field.
        EnocChangeButton button = new EnocChangeButton(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.inputType, "textPassword")
                .addAttribute(R.attr.enocChangeLabelText, "Password")
                .addAttribute(R.attr.enocChangeValueText, "hidden")
                .build());
        assertEquals("Password", ((TextView) button.findViewById(ViewIds.enocChangeLabel)).getText().toString());
        EditText value = button.findViewById(ViewIds.enocChangeValue);
        assertEquals("hidden", value.getText().toString());
        assertTrue(value.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void otpViewReportsFourDigitsResendAndError() {
        // Built with no attributes, so the default pin length is used; completion fires at four
        // digits.
        OtpView otp = new OtpView(context);
        List<String> events = new ArrayList<>();
        otp.setListener(new OtpListener() {
            @Override
            public void onPinComplete(String pin) {
                events.add("pin " + pin);
            }

            @Override
            public void onResend() {
                events.add("resend");
            }
        });
        Pinview pin = otp.findViewById(ViewIds.pinInput);
        // Three digits fire nothing; the fourth fires once, with the whole pin.
        pin.setValue("123");
        assertTrue(events.isEmpty());
        pin.setValue("1234");
        assertEquals("[pin 1234]", events.toString());

        // Resend empties the pin. The event list keeps order, so "resend" comes after the earlier
        // pin.
        otp.findViewById(ViewIds.otpResendButton).performClick();
        assertEquals("", pin.getValue());
        assertEquals("[pin 1234, resend]", events.toString());

        // showError shows the same text as the error_otp resource.
        otp.showError();
        assertEquals("The code is not correct", ((TextView) otp.findViewById(ViewIds.otpErrorLabel)).getText().toString());
    }

    @Test
    public void confirmDialogShowsTheAmountForItsType() {
        // The theme is set before setup runs onCreate, so the dialog inflates with AppTheme's
        // attributes.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();

        TransactionConfirmDialog donateDialog = new TransactionConfirmDialog(TransactionType.Donate, 1500L, "Charity");
        donateDialog.show(activity.getSupportFragmentManager(), "donate");
        // show commits the fragment asynchronously; idling the main looper runs the transaction so
        // that getDialog is not null.
        ShadowLooper.idleMainLooper();
        View donate = donateDialog.getDialog().getWindow().getDecorView();
        // The title joins the type's verb and the amount: Donate with 1500 gives "Donate 1500
        // points?"; the details label shows the third argument.
        assertEquals("Donate 1500 points?", ((TextView) donate.findViewById(ViewIds.transactionConfirmTitle)).getText().toString());
        assertEquals("Charity", ((TextView) donate.findViewById(ViewIds.transactionConfirmDetails)).getText().toString());

        // Both dialogs share one fragment manager under different tags. With empty details, only
        // the title is checked.
        TransactionConfirmDialog redeemDialog = new TransactionConfirmDialog(TransactionType.Redeem, 200L, "");
        redeemDialog.show(activity.getSupportFragmentManager(), "redeem");
        ShadowLooper.idleMainLooper();
        View redeem = redeemDialog.getDialog().getWindow().getDecorView();
        assertEquals("Redeem 200 points?", ((TextView) redeem.findViewById(ViewIds.transactionConfirmTitle)).getText().toString());
    }
}
