/*
 * Drives the onboarding form end to end. Each test opens OnboardingActivity through Navigator,
 * swipes three pages to reach the form, fills it, and then checks either that home opened with a
 * stored session or the message text the server answered with. StoreServerRule provides the server
 * for each test, and its prefs() exposes the token and name the app persisted. The helpers wait
 * with ten-second limits instead of sleeping, because the answers arrive asynchronously.
 */
package com.quamedex.app.module.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.facebook.login.FacebookLoginAnswer;
import com.quamedex.app.R;
import com.quamedex.app.StoreServerRule;
import com.quamedex.app.module.home.HomeActivity;
import com.quamedex.app.start.Navigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

/** Onboarding's sign-in / register form, through OnboardingActivity and the store's server. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Rule
    public StoreServerRule rule = new StoreServerRule();

    /** Opens onboarding and swipes through the three pages to the form. */
    private static Navigator openForm() throws Exception {
        Navigator navigator = Navigator.start(OnboardingActivity.getIntent(RuntimeEnvironment.getApplication()));
        navigator.settle();
        // The form sits three swipes after the first page; the typing and clicks that follow
        // assume it is on screen.
        for (int page = 0; page < 3; page++) {
            navigator.swipe("viewPager");
        }
        return navigator;
    }

    /**
     * Both fields are typed before the click, so the request carries both values. The same helper
     * serves sign-in, forgot-password and register, because register mode reuses signInButton
     * after joinButton relabels it.
     */
    private static void submit(Navigator navigator, String button, String email, String password) {
        navigator.type("emailEditText", email);
        navigator.type("passwordEditText", password);
        navigator.click(button);
    }

    /** The form's error text, once the server's answer has come. */
    private static String error(Navigator navigator) {
        TextView errorView = navigator.current().findViewById(R.id.errorTextView);
        // Waits until the message is visible and only one window root is left, so no extra window
        // is still open. waitFor's result is ignored here, so a timeout surfaces as a wrong text
        // in the caller's assertEquals.
        navigator.waitFor(() -> errorView.isShown() && navigator.roots().size() == 1, 10000);
        return errorView.getText().toString();
    }

    private static String rejection(Navigator navigator, String button, String email, String password) {
        submit(navigator, button, email, password);
        return error(navigator);
    }

    private static boolean home(Navigator navigator) {
        // Returns false if HomeActivity is not current within ten seconds; the callers assert on
        // that result.
        return navigator.waitFor(() -> navigator.current() instanceof HomeActivity, 10000);
    }

    @Test
    public void signInWithRegisteredUserOpensHomeAndStoresSession() throws Exception {
        Navigator navigator = openForm();
        submit(navigator, "signInButton", "shopper@example.com", "secret1");
        assertTrue(home(navigator));
        // The stored token and name come from the sign-in answer. Exactly one push id shows that
        // the device was registered once for the new session.
        assertEquals(StoreServerRule.SHOPPER_TOKEN, StoreServerRule.prefs().getAuthToken());
        assertEquals("Sam Shopper", StoreServerRule.prefs().getUsername());
        assertEquals(1, rule.server.getPushIds(StoreServerRule.SHOPPER_TOKEN).size());
    }

    @Test
    public void signInWithWrongPasswordShowsServersError() throws Exception {
        Navigator navigator = openForm();
        assertEquals("Wrong email or password", rejection(navigator, "signInButton", "shopper@example.com", "wrong1"));
        assertTrue(navigator.current() instanceof OnboardingActivity);
        assertNull(StoreServerRule.prefs().getAuthToken());
    }

    @Test
    public void registerOpensHomeWithNewCustomersToken() throws Exception {
        Navigator navigator = openForm();
        navigator.click("joinButton");
        // joinButton switches the form to register mode by relabelling the submit button; the next
        // submit through signInButton therefore registers.
        assertEquals("Register", ((TextView) navigator.view("signInButton")).getText().toString());
        submit(navigator, "signInButton", "new@example.com", "secret2");
        assertTrue(home(navigator));
        // The expected token is looked up on the server by the new email, since the token is
        // generated there. No name is stored after registering, which is why the username stays
        // null.
        assertEquals(rule.server.getToken("new@example.com"), StoreServerRule.prefs().getAuthToken());
        assertTrue(StoreServerRule.prefs().getAuthToken() != null);
        assertNull(StoreServerRule.prefs().getUsername());
    }

    @Test
    public void facebookLoginResultOpensHomeWithFacebookCustomersSession() throws Exception {
        Navigator navigator = openForm();
        navigator.click("facebookButton");
        // The login request leaves the app as an outgoing intent, and the last one recorded is
        // taken. Its requested permissions are checked before a success result with a token is fed
        // back as the activity result.
        Intent login = navigator.outside().get(navigator.outside().size() - 1);
        assertEquals(new HashSet<>(Arrays.asList("public_profile", "email")), FacebookLoginAnswer.permissions(login));
        navigator.answer(Activity.RESULT_OK, FacebookLoginAnswer.success(login, "fb-token-1"));
        assertTrue(home(navigator));
        // The server keys this customer by "facebook:" plus the token it received, as
        // Store.loginFacebook does, so that key finds the account the app signed in to.
        assertEquals(rule.server.getToken("facebook:fb-token-1"), StoreServerRule.prefs().getAuthToken());
        assertEquals("Facebook Customer", StoreServerRule.prefs().getUsername());
    }

    @Test
    public void forgotPasswordShowsServersAnswer() throws Exception {
        Navigator navigator = openForm();
        navigator.type("emailEditText", "shopper@example.com");
        navigator.click("forgotPasswordButton");
        // The confirmation is shown in the same text view as failures, so error() reads it the
        // same way.
        assertEquals("We have sent instructions to reset your password to shopper@example.com", error(navigator));
    }

    @Test
    public void formRejectionsShowServersFieldMessagesInPlace() throws Exception {
        Navigator navigator = openForm();
        // An unknown email fails forgot-password. The empty password is typed but plays no part in
        // that request.
        assertEquals("We found no account for this email", rejection(navigator, "forgotPasswordButton", "nobody@example.com", ""));
        navigator.click("joinButton");
        // Field messages are joined with ", " in field order, email first, as Store.failFields
        // builds them. Two failing fields therefore show as one line, and an existing email with a
        // five-character password gives both messages again.
        assertEquals("Please enter a valid email address, The password needs at least 6 characters",
                rejection(navigator, "signInButton", "", ""));
        assertEquals("An account with this email already exists, The password needs at least 6 characters",
                rejection(navigator, "signInButton", "shopper@example.com", "short"));
        // Closing the register form returns to sign-in with the error cleared.
        navigator.click("closeButton");
        assertEquals("Sign in", ((TextView) navigator.view("signInButton")).getText().toString());
        assertEquals(View.GONE, navigator.current().findViewById(R.id.errorTextView).getVisibility());
        assertTrue(navigator.current() instanceof OnboardingActivity);
        assertNull(StoreServerRule.prefs().getAuthToken());
    }

    @Test
    public void lostConnectionShowsGenericErrorAndEndsProgress() throws Exception {
        Navigator navigator = openForm();
        // Stopping the server makes the request fail at the connection level, which the app shows
        // as one generic message instead of field errors. One root afterwards means no extra
        // window stays open after the failure.
        rule.server.stop();
        assertEquals("Something went wrong", rejection(navigator, "signInButton", "shopper@example.com", "secret1"));
        assertEquals(1, navigator.roots().size());
        assertNull(StoreServerRule.prefs().getAuthToken());
    }
}
