/*
 * Drives the app's account screens under Robolectric with the inherited helpers (launch, click,
 * type, awaitScreen, settle) and asserts on view text and on the test server's own records.
 * Private helpers reach the welcome and login screens from the tour, type OTP digits into the
 * pin's fields, find list rows by their visible text, and turn the date picker's year wheel. Each
 * test walks one journey, covering login, guest and country choice, registration with a code, and
 * password reset, through its error branches. It checks what the screen shows and what the server
 * stored.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.enoc.yesrewards.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** Account access: log in, guest, country, register, forgot password, new password. */
public class AccountJobsTest extends AppTest {

    private void openWelcome() {
        // Every journey starts at the tour; one Next reaches welcome, which the tests then leave
        // by login, skip or register.
        launch();
        awaitScreen("tour");
        click(R.id.tourNextButton);
        awaitScreen("welcome");
    }

    private void openLogin() {
        openWelcome();
        click(R.id.welcomeLoginButton);
        awaitScreen("login");
    }

    /** The error text shown under a custom input. */
    private String errorOf(int inputId) {
        // Each custom input holds its own inputErrorLabel, so the lookup is scoped to that input
        // rather than to the screen.
        return String.valueOf(((TextView) view(inputId).findViewById(R.id.inputErrorLabel)).getText());
    }

    /** Types the code into the four digit fields of the OTP screen's pin, as a person does. */
    private void typeOtp(String code) {
        // Treats the pin's children, in order, as the digit EditTexts and sets one character in
        // each. The settle lets the pin react to the last digit.
        ViewGroup pin = (ViewGroup) view(R.id.otpInput).findViewById(R.id.pinInput);
        for (int i = 0; i < code.length(); i++) ((EditText) pin.getChildAt(i)).setText(code.substring(i, i + 1));
        settle(200);
    }

    /** Clicks the row of a list that shows this text. */
    private void clickRow(int listId, int titleRes) {
        // Only rows currently laid out are searched. A row scrolled out of view is not found, and
        // the helper throws.
        RecyclerView list = (RecyclerView) view(listId);
        String title = list.getContext().getString(titleRes);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (rowText(list.getChildAt(i)).contains(title)) {
                list.getChildAt(i).performClick();
                settle(300);
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Flattens a view tree's text depth-first, one line per child, so a row matches if any nested
     * TextView contains the title.
     */
    private static String rowText(View view) {
        if (view instanceof TextView) return String.valueOf(((TextView) view).getText());
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(rowText(((ViewGroup) view).getChildAt(i))).append('\n');
        }
        return out.toString();
    }

    // ---- log in ----

    @Test
    public void logInShowsTheMembersBalanceAtHome() {
        openLogin();
        type(R.id.loginEmailInput, EMAIL);
        type(R.id.loginPasswordInput, PASSWORD);
        // Away to the reset and back: each field keeps its own text.
        click(R.id.loginForgotPasswordButton);
        awaitScreen("password_reset");
        back();
        awaitScreen("login");
        assertEquals(EMAIL, String.valueOf(editText(view(R.id.loginEmailInput)).getText()));
        click(R.id.loginButton);
        awaitScreen("home");
        assertEquals(String.valueOf(server.balanceOf(EMAIL)), text(R.id.navigationProfilePointsAmountLabel).replaceAll("\\D", ""));
    }

    @Test
    public void logInErrors() {
        openLogin();
        // An e-mail the pattern rejects keeps the button off: nothing is sent.
        type(R.id.loginEmailInput, "demo@example");
        type(R.id.loginPasswordInput, PASSWORD);
        assertFalse(view(R.id.loginButton).isEnabled());
        // A wrong password: the server's message under the e-mail field.
        type(R.id.loginEmailInput, EMAIL);
        type(R.id.loginPasswordInput, "Wrong1234");
        assertTrue(view(R.id.loginButton).isEnabled());
        click(R.id.loginButton);
        settle(1000);
        assertEquals("Wrong e-mail or password", errorOf(R.id.loginEmailInput));
        assertEquals("login", shownTags().get(0));
        // Forgot password opens the reset.
        click(R.id.loginForgotPasswordButton);
        awaitScreen("password_reset");
    }

    // ---- guest, country ----

    @Test
    public void guestWithOneRegionGoesStraightToTheGuestHome() {
        // With a single country, skip bypasses the country screen and goes straight to the guest
        // screens.
        server.setSingleCountry(true);
        openWelcome();
        click(R.id.welcomeSkipButton);
        awaitScreen("anonymous");
        awaitScreen("offers_home");
    }

    /** The latest offers, all of them (offers home → see all). */
    private String allOffers() {
        click(R.id.offersHomeMoreOffersButton);
        awaitScreen("list_offers");
        settle(1000);
        RecyclerView list = (RecyclerView) view(R.id.listOffersRecycler);
        StringBuilder offers = new StringBuilder();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // Scrolls each position into view and appends the whole list's text every time. The
            // result repeats rows, but it contains every offer's text.
            list.scrollToPosition(position);
            settle(50);
            offers.append(rowText(list));
        }
        // Returns to offers home, so callers carry on from there.
        back();
        awaitScreen("offers_home");
        return offers.toString();
    }

    @Test
    public void guestChoosesKsaAndSeesItsOffers() {
        openWelcome();
        click(R.id.welcomeSkipButton);
        awaitScreen("country");
        click(R.id.countryKsaButton);
        click(R.id.countryStartButton);
        awaitScreen("anonymous");
        awaitScreen("offers_home");
        assertTrue(allOffers().contains("Welcome points in KSA"));
    }

    @Test
    public void memberChangesRegionFromMore() {
        logIn(EMAIL, PASSWORD);
        awaitScreen("offers_home");
        // Before the switch, the member's offers lack the KSA offer, so the later assertion shows
        // the region change took effect.
        assertFalse(allOffers().contains("Welcome points in KSA"));
        click(R.id.navigationMoreButton);
        awaitScreen("more");
        clickRow(R.id.moreRecycler, R.string.more_country);
        awaitScreen("country");
        click(R.id.countryKsaButton);
        click(R.id.countryStartButton);
        awaitScreen("home");
        awaitScreen("offers_home");
        // The member's offers come from the server by the region saved there.
        String offers = allOffers();
        assertTrue(offers.contains("Welcome points in KSA"));
    }

    // ---- register ----

    private void fillRegistration(String email, int birthYear) {
        openWelcome();
        click(R.id.welcomeRegisterButton);
        awaitScreen("register");
        type(R.id.registerFirstNameInput, "Omar");
        type(R.id.registerLastNameInput, "Nasser");
        Spinner prefixes = (Spinner) view(R.id.registerMobileDropdown);
        // Waits up to five seconds for the prefix list to hold more than its first entry before
        // choosing index 1.
        await(() -> prefixes.getCount() > 1 ? true : null, 5000);
        prefixes.setSelection(1);
        settle(200);
        type(R.id.registerMobileInput, "7654321");
        type(R.id.registerEmailInput, email);
        type(R.id.registerPasswordInput, "Newpass123");
        pickBirthYear(birthYear);
        click(R.id.registerFemaleRadio);
        click(R.id.registerTncCheckbox);
    }

    /** Opens the birth date picker, turns its year spinner to this year and confirms. */
    private void pickBirthYear(int birthYear) {
        click(R.id.registerDateInput);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Takes the third NumberPicker in the dialog's tree, in depth-first order, as the year
        // wheel.
        NumberPicker year = numberPickers(picker.getWindow().getDecorView())[2];
        int before = year.getValue();
        year.setValue(birthYear);
        // setValue does not notify the listener, so it is fired by hand for the dialog to take the
        // new year.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, before, birthYear);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(200);
    }

    private static NumberPicker[] numberPickers(View root) {
        java.util.List<NumberPicker> found = new java.util.ArrayList<>();
        collect(root, found);
        return found.toArray(new NumberPicker[0]);
    }

    /**
     * Depth-first walk: a NumberPicker is collected, and its children are not searched.
     */
    private static void collect(View view, java.util.List<NumberPicker> found) {
        if (view instanceof NumberPicker) found.add((NumberPicker) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
    }

    @Test
    public void registerWithTheOtpLogsTheNewMemberIn() {
        server.setSingleCountry(true);
        fillRegistration("omar@example.com", 1995);
        assertTrue(view(R.id.registerContinueButton).isEnabled());
        click(R.id.registerContinueButton);
        awaitScreen("register_otp");
        // A wrong code: its message, no member.
        typeOtp(server.lastOtp().equals("0000") ? "1111" : "0000");
        click(R.id.otpButton);
        settle(1000);
        assertTrue(screenText().contains(view(R.id.otpInput).getContext().getString(R.string.error_otp)));
        // No balance means the failed attempt enrolled no member.
        assertNull(server.balanceOf("omar@example.com"));
        typeOtp(server.lastOtp());
        click(R.id.otpButton);
        awaitScreen("home");
        // A new member starts at zero points, both on the server and on the home screen.
        assertEquals(Long.valueOf(0), server.balanceOf("omar@example.com"));
        assertEquals("0", text(R.id.navigationProfilePointsAmountLabel).replaceAll("\\D", ""));
    }

    @Test
    public void aCodeConfirmedAfterTheEmailWasTakenMeanwhileTellsWhy() throws Exception {
        server.setSingleCountry(true);
        fillRegistration("omar@example.com", 1995);
        click(R.id.registerContinueButton);
        awaitScreen("register_otp");
        // Read now, because the direct enrolment below asks the server for a new code, and lastOtp
        // then changes.
        String otp = server.lastOtp();
        // Meanwhile the same e-mail is enrolled elsewhere, straight at the server: asked for a code, then with it.
        String body = "{\"firstName\":\"Omar\",\"lastName\":\"Nasser\",\"password\":\"Newpass123\","
                + "\"extPhone\":\"+971501112233\",\"address\":{\"email\":\"omar@example.com\"}}";
        java.net.http.HttpClient http = java.net.http.HttpClient.newHttpClient();
        // The first request, without the header, gets a code. The second sends the latest code and
        // enrolls the e-mail. Both responses are discarded.
        for (boolean withCode : new boolean[]{false, true}) {
            java.net.http.HttpRequest.Builder request = java.net.http.HttpRequest.newBuilder(
                    java.net.URI.create("http://localhost:" + server.port() + "/b2c/enrollment"))
                    .header("Content-Type", "application/json").POST(java.net.http.HttpRequest.BodyPublishers.ofString(body));
            if (withCode) request.header("X-CLM-OTP-Token", server.lastOtp());
            http.send(request.build(), java.net.http.HttpResponse.BodyHandlers.discarding());
        }
        typeOtp(otp);
        click(R.id.otpButton);
        // The app's code was valid, but the e-mail is now taken, so the server's message appears.
        assertNotNull(await(() -> screenText().contains("A member with this e-mail already exists") ? true : null, 5000));
    }

    @Test
    public void registrationErrors() {
        fillRegistration(EMAIL, LocalDate.now().getYear() - 10);
        click(R.id.registerContinueButton);
        settle(1000);
        assertEquals("You must be at least 18 years old to join", errorOf(R.id.registerDateInput));
        pickBirthYear(1990);
        click(R.id.registerContinueButton);
        settle(1000);
        // With an adult birth year, the request reaches the server, which rejects the e-mail
        // already in use, and the screen stays on register.
        assertTrue(screenText().contains("A member with this e-mail already exists"));
        assertEquals("register", shownTags().get(0));
    }

    // ---- forgot password, new password ----

    private String snackbar() {
        // Polls up to three seconds for a visible snackbar and returns its text, or null if none
        // appeared.
        return await(() -> {
            View bar = controller.get().findViewById(com.google.android.material.R.id.snackbar_text);
            return bar != null && bar.isShown() ? String.valueOf(((TextView) bar).getText()) : null;
        }, 3000);
    }

    private void requestResetCode() {
        openLogin();
        click(R.id.loginForgotPasswordButton);
        awaitScreen("password_reset");
        type(R.id.passwordResetEmailInput, EMAIL);
        click(R.id.passwordResetContinueButton);
        awaitScreen("password_otp");
    }

    @Test
    public void forgotPasswordWithTheCodeOpensTheNewPassword() {
        openLogin();
        click(R.id.loginForgotPasswordButton);
        awaitScreen("password_reset");
        // An unknown e-mail: the server's message, no code.
        type(R.id.passwordResetEmailInput, "nobody@example.com");
        click(R.id.passwordResetContinueButton);
        // An unknown e-mail gets the generic answer, and no code is issued.
        assertEquals("If nobody@example.com belongs to a member, a reset link is on its way", snackbar());
        assertNull(server.lastOtp());
        type(R.id.passwordResetEmailInput, EMAIL);
        click(R.id.passwordResetContinueButton);
        awaitScreen("password_otp");
        // A wrong code: its message, no token.
        typeOtp(server.lastOtp().equals("0000") ? "1111" : "0000");
        click(R.id.otpButton);
        settle(1000);
        assertTrue(screenText().contains(view(R.id.otpInput).getContext().getString(R.string.error_otp)));
        // No reset token exists until the right code is sent.
        assertNull(server.lastResetToken());
        typeOtp(server.lastOtp());
        click(R.id.otpButton);
        awaitScreen("password_new");
        assertNotNull(server.lastResetToken());
    }

    @Test
    public void aNewPasswordAfterTheCodeReplacesTheOldOne() {
        requestResetCode();
        typeOtp(server.lastOtp());
        click(R.id.otpButton);
        awaitScreen("password_new");
        // Against the policy: the policy's message; a mismatch: the screen's own.
        type(R.id.passwordNewPasswordInput, "short");
        type(R.id.passwordNewConfirmInput, "short");
        // A policy error shows under the password input and keeps the button disabled.
        assertTrue(errorOf(R.id.passwordNewPasswordInput).startsWith("Use at least 8 characters"));
        assertFalse(view(R.id.passwordNewContinueButton).isEnabled());
        type(R.id.passwordNewPasswordInput, "Fresh1234");
        type(R.id.passwordNewConfirmInput, "Fresh1235");
        assertEquals(view(R.id.passwordNewContinueButton).getContext().getString(R.string.error_password_new),
                errorOf(R.id.passwordNewPasswordInput));
        assertFalse(view(R.id.passwordNewContinueButton).isEnabled());
        type(R.id.passwordNewConfirmInput, "Fresh1234");
        click(R.id.passwordNewContinueButton);
        // After saving, the OTP screen is shown again; two back presses return to login.
        awaitScreen("password_otp");
        back();
        back();
        awaitScreen("login");
        // The old password fails, the new one logs in.
        type(R.id.loginEmailInput, EMAIL);
        type(R.id.loginPasswordInput, PASSWORD);
        click(R.id.loginButton);
        settle(1000);
        // The old password is now rejected with the same message as any wrong password.
        assertEquals("Wrong e-mail or password", errorOf(R.id.loginEmailInput));
        type(R.id.loginPasswordInput, "Fresh1234");
        click(R.id.loginButton);
        awaitScreen("home");
    }
}
