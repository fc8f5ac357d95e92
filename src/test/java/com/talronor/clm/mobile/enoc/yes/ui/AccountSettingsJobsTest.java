/*
 * Drives the account settings screens as a logged-in member would and checks each change against
 * the UI and the local server. openSettings logs in and opens settings from the profile toolbar
 * menu, and most tests start there. openAddress moves the pager to the address page. The email and
 * mobile tests then pass through an OTP screen filled by enterOtp with the code the server last
 * issued. serverAccepts posts a login straight to the server, so a test can prove a new email or
 * password took effect there and not only on screen.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.enoc.yesrewards.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The settings and the e-mail, mobile number and password changes. */
public class AccountSettingsJobsTest extends AppTest {

    private void openSettings() {
        logIn(EMAIL, PASSWORD);
        click(R.id.navigationProfileButton);
        awaitScreen("profile");
        ((Toolbar) view(R.id.profileToolbar)).getMenu().performIdentifierAction(R.id.action_settings, 0);
        awaitScreen("settings");
        // The predicate returns null while the name is empty, so await keeps running the looper
        // until the account data arrives or ten seconds pass; the result is not asserted, so a
        // timeout shows up later as a failed assertion.
        await(() -> text(R.id.accountNameValue).isEmpty() ? null : true, 10000);
    }

    private void openAddress() {
        ((ViewPager) view(R.id.settingsViewPager)).setCurrentItem(1);
        settle(300);
        // Waits until the saved address has filled the city field, which is Dubai for the seeded
        // member.
        await(() -> editText(R.id.addressCityInput).length() > 0 ? true : null, 10000);
    }

    private EditText editText(int id) {
        return find(view(id));
    }

    /**
     * Searches depth-first and checks every child before the view itself, so it returns the first
     * EditText in child order, or v itself only when nothing below it is an EditText.
     */
    private static EditText find(View v) {
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return v instanceof EditText ? (EditText) v : null;
    }

    private void select(int spinner, String title) {
        Spinner s = (Spinner) view(spinner);
        for (int i = 0; i < s.getCount(); i++) if (title.equals(s.getItemAtPosition(i))) s.setSelection(i);
        settle(300);
    }

    /** Types the code into the four fields of the OTP screen and continues. */
    private void enterOtp(String code) {
        ViewGroup pin = (ViewGroup) view(R.id.pinInput);
        // Puts one character of the code into each child of the pin layout, so the code must have
        // at least as many characters as there are children or substring throws.
        for (int i = 0; i < pin.getChildCount(); i++) ((EditText) pin.getChildAt(i)).setText(code.substring(i, i + 1));
        settle(100);
        click(R.id.otpButton);
        settle(1000);
    }

    /** Whether the stand-in lets this member log in with this password. */
    private boolean serverAccepts(String email, String password) throws Exception {
        // The response code alone decides the result: 200 means the login is accepted, and any
        // other status gives false.
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + server.port() + "/b2c/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // URLEncoder percent-encodes characters such as the '@' in the email so the form body
            // parses correctly.
            out.write(("channel=O&username=" + URLEncoder.encode(email, "UTF-8") + "&password="
                    + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        return c.getResponseCode() == 200;
    }

    @Test
    public void j38SettingsShowTheMembersAccount() {
        openSettings();
        assertEquals("Sara Haddad", text(R.id.accountNameValue));
        assertEquals("1990-04-12", text(R.id.accountBirthDateValue));
        // The gender is awaited on its own because it can still be empty after the name has
        // appeared.
        assertEquals("Female", await(() -> text(R.id.accountGenderValue).isEmpty() ? null : text(R.id.accountGenderValue), 5000));
        assertTrue(text(R.id.accountEmailChangeButton).contains(EMAIL));
        assertTrue(text(R.id.accountMobilePhoneChangeButton).contains("+971501234567"));
    }

    @Test
    public void j39AnAddressIsSavedAndShownAgain() {
        openSettings();
        openAddress();
        assertEquals("Dubai", editText(R.id.addressCityInput).getText().toString());
        select(R.id.addressCountryDropdown, "Saudi Arabia");
        type(R.id.addressCityInput, "Riyadh");
        type(R.id.addressStreetNoInput, "King Fahd Road 12");
        type(R.id.addressMobileInput, "+966551234567");
        assertTrue(view(R.id.addressSaveChangesButton).isEnabled());
        click(R.id.addressSaveChangesButton);
        awaitScreen("profile");
        ((Toolbar) view(R.id.profileToolbar)).getMenu().performIdentifierAction(R.id.action_settings, 0);
        awaitScreen("settings");
        openAddress();
        // Each saved value must come back after leaving and reopening the screen, which shows it
        // was stored and reloaded.
        assertEquals("Riyadh", editText(R.id.addressCityInput).getText().toString());
        assertEquals("King Fahd Road 12", editText(R.id.addressStreetNoInput).getText().toString());
        assertEquals("+966551234567", editText(R.id.addressMobileInput).getText().toString());
        assertEquals("Saudi Arabia", ((Spinner) view(R.id.addressCountryDropdown)).getSelectedItem());
    }

    @Test
    public void j39AnInvalidMobileNumberCannotBeSaved() {
        openSettings();
        openAddress();
        type(R.id.addressMobileInput, "12345");
        // Validation runs as the text changes, so a five-digit number disables saving without any
        // click.
        assertFalse(view(R.id.addressSaveChangesButton).isEnabled());
    }

    @Test
    public void j40ANewEmailIsSavedAfterItsCode() throws Exception {
        openSettings();
        click(R.id.accountEmailChangeButton);
        awaitScreen("change_email");
        type(R.id.changeEmailInput, "sara.new@example.com");
        click(R.id.changeEmailSaveButton);
        awaitScreen("change_email_otp");
        enterOtp(server.lastOtp());
        awaitScreen("settings");
        assertNotNull(server.balanceOf("sara.new@example.com"));
        assertTrue(serverAccepts("sara.new@example.com", PASSWORD));
        assertTrue(await(() -> text(R.id.accountEmailChangeButton).contains("sara.new@example.com") ? true : null, 5000));
    }

    @Test
    public void j40ABadEmailCannotBeSentAndAWrongCodeShowsTheServersMessage() {
        openSettings();
        click(R.id.accountEmailChangeButton);
        awaitScreen("change_email");
        // Without a top-level domain the address fails validation: saving stays disabled and no
        // code is sent, so lastOtp is still null.
        type(R.id.changeEmailInput, "sara.new@example");
        assertFalse(view(R.id.changeEmailSaveButton).isEnabled());
        assertNull(server.lastOtp());
        type(R.id.changeEmailInput, "sara.new@example.com");
        click(R.id.changeEmailSaveButton);
        awaitScreen("change_email_otp");
        // Picks a code that cannot match: if the issued code is 0000 it enters 1111, and otherwise
        // 0000.
        enterOtp(server.lastOtp().equals("0000") ? "1111" : "0000");
        assertNotNull(screenText(), await(() -> screenText().contains("wrong or has expired") ? true : null, 8000));
        assertTrue(shownTags().contains("change_email_otp"));
        // After the rejected code the account still has no entry under the new address.
        assertNull(server.balanceOf("sara.new@example.com"));
    }

    @Test
    public void j41ANewMobileNumberIsSavedAfterItsCode() {
        openSettings();
        click(R.id.accountMobilePhoneChangeButton);
        awaitScreen("change_mobile_phone");
        // Prefix +97155 plus 7654321 gives +971557654321, the number the description must show
        // afterwards.
        select(R.id.changeMobileDropdown, "+97155");
        type(R.id.changeMobileInput, "7654321");
        click(R.id.changeMobilePhoneSaveButton);
        awaitScreen("change_mobile_otp");
        enterOtp(server.lastOtp());
        // Back on the number screen, which now names the new number as the current one.
        awaitScreen("change_mobile_phone");
        assertNotNull(await(() -> text(R.id.changeMobileDescription).contains("+971557654321") ? true : null, 5000));
    }

    @Test
    public void j41ANumberInUseShowsTheServersMessage() {
        openSettings();
        click(R.id.accountMobilePhoneChangeButton);
        awaitScreen("change_mobile_phone");
        // +97150 plus 1234567 is +971501234567, the member's current number, so the server refuses
        // it and issues no code.
        select(R.id.changeMobileDropdown, "+97150");
        type(R.id.changeMobileInput, "1234567");
        click(R.id.changeMobilePhoneSaveButton);
        assertNotNull(screenText(), await(() -> screenText().contains("already used") ? true : null, 8000));
        assertNull(server.lastOtp());
    }

    @Test
    public void j42ANewPasswordIsSavedAndLogsIn() throws Exception {
        openSettings();
        click(R.id.accountPasswordChangeButton);
        awaitScreen("change_password");
        type(R.id.changePasswordOldInput, PASSWORD);
        type(R.id.changePasswordNewInput, "Newpass123");
        type(R.id.changePasswordRetypeInput, "Newpass123");
        click(R.id.changePasswordSaveButton);
        awaitScreen("settings");
        assertTrue(serverAccepts(EMAIL, "Newpass123"));
        // The old password must now be refused, which shows the change replaced it.
        assertFalse(serverAccepts(EMAIL, PASSWORD));
    }

    @Test
    public void j42AMismatchOrAWeakPasswordCannotBeSentAndAWrongOldOneShowsTheServersMessage() throws Exception {
        openSettings();
        click(R.id.accountPasswordChangeButton);
        awaitScreen("change_password");
        type(R.id.changePasswordOldInput, "Wrong1234");
        type(R.id.changePasswordNewInput, "Newpass123");
        // Newpass123 and Newpass124 differ, so saving stays disabled.
        type(R.id.changePasswordRetypeInput, "Newpass124");
        assertFalse(view(R.id.changePasswordSaveButton).isEnabled());
        type(R.id.changePasswordNewInput, "weak");
        type(R.id.changePasswordRetypeInput, "weak");
        assertFalse(view(R.id.changePasswordSaveButton).isEnabled());
        // text reads every shown text inside the custom input, which includes its error message.
        assertTrue(text(R.id.changePasswordNewInput).contains("at least 8 characters"));
        type(R.id.changePasswordNewInput, "Newpass123");
        type(R.id.changePasswordRetypeInput, "Newpass123");
        click(R.id.changePasswordSaveButton);
        // Saving is allowed here because only the server can tell that the old password is wrong,
        // and its message then appears inside the input.
        assertTrue(await(() -> text(R.id.changePasswordNewInput).contains("current password is wrong") ? true : null, 8000));
        assertTrue(shownTags().contains("change_password"));
        // The rejected change left the original password working.
        assertTrue(serverAccepts(EMAIL, PASSWORD));
    }
}
